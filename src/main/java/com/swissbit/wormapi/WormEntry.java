/*
 * Java handle to a native log entry: swigCPtr holds the native address and swigCMemOwn says
 * whether this object must free it. Every accessor, including next(), passes swigCPtr and this
 * object to WormAPIJNI. delete frees the native entry only when owned and then zeroes the pointer.
 * close and finalize both go through delete.
 */
package com.swissbit.wormapi;

import java.io.Closeable;

public class WormEntry implements Closeable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WormEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null handle maps to address 0 when passed to the native side.
   */
  protected static long getCPtr(WormEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it clears ownership before the native free, so calls from close and the
   * finalizer release the entry at most once. Afterwards swigCPtr is 0, and later accessors hand 0
   * to WormAPIJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
      delete();
  }

  public boolean isValid() {
    return WormAPIJNI.WormEntry_isValid(swigCPtr, this);
  }

  public long id() {
    return WormAPIJNI.WormEntry_id(swigCPtr, this);
  }

  public WormEntryType type() {
    return WormEntryType.swigToEnum(WormAPIJNI.WormEntry_type(swigCPtr, this));
  }

  public long logMessageLength() {
    return WormAPIJNI.WormEntry_logMessageLength(swigCPtr, this);
  }

  public byte[] readLogMessage() {
    return WormAPIJNI.WormEntry_readLogMessage(swigCPtr, this);
  }

  public long processDataLength() {
    return WormAPIJNI.WormEntry_processDataLength(swigCPtr, this);
  }

  public byte[] readProcessData() {
    return WormAPIJNI.WormEntry_readProcessData(swigCPtr, this);
  }

  public void next() {
    WormAPIJNI.WormEntry_next(swigCPtr, this);
  }

}
