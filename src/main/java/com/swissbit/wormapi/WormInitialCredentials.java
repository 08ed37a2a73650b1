/*
 * Handle to a native set of initial device credentials, exposing the admin PUK, the admin PIN and
 * the time admin PIN as byte arrays. Each accessor forwards swigCPtr to WormAPIJNI. delete frees
 * the native object once when owned and zeroes the pointer; close and finalize call it.
 */
package com.swissbit.wormapi;

import java.io.Closeable;

/**
 * initial credentials of a WORM device
 */
public class WormInitialCredentials implements Closeable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WormInitialCredentials(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormInitialCredentials obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent close and finalizer calls cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormInitialCredentials(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
      delete();
  }

  /**
   * Each call fetches the bytes from the native object through WormAPIJNI.
   */
  public byte[] adminPuk() {
    return WormAPIJNI.WormInitialCredentials_adminPuk(swigCPtr, this);
  }

  public byte[] adminPin() {
    return WormAPIJNI.WormInitialCredentials_adminPin(swigCPtr, this);
  }

  public byte[] timeAdminPin() {
    return WormAPIJNI.WormInitialCredentials_timeAdminPin(swigCPtr, this);
  }

}
