/*
 * Holds a native USB WORM object through a raw pointer and frees it in delete, which close and
 * finalization both call.
 */
package com.swissbit.wormapi;

import java.io.Closeable;

public class WormUSB implements Closeable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WormUSB(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormUSB obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing once the pointer is zeroed; the native free runs only if this wrapper
   * owns the memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormUSB(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
	  delete();
  }

  public static int resetDevice(int iNum) {
    return WormAPIJNI.WormUSB_resetDevice(iNum);
  }

  public WormUSB() {
    this(WormAPIJNI.new_WormUSB(), true);
  }

}
