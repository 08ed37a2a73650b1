/*
 * Read-only handle to the result of an incremental TAR export: the new state bytes, the first and
 * last signature counters, and whether all data was exported. Each accessor forwards swigCPtr to
 * WormAPIJNI. delete frees the native result once, when owned, and then zeroes the pointer, so
 * accessors called after close pass 0.
 */
package com.swissbit.wormapi;

import java.io.Closeable;

public class WormExportTarIncrementalResponse implements Closeable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WormExportTarIncrementalResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormExportTarIncrementalResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with ownership cleared before the native free, so repeated close or finalize
   * calls free the result at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormExportTarIncrementalResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
      delete();
  }

  public byte[] newState() {
    return WormAPIJNI.WormExportTarIncrementalResponse_newState(swigCPtr, this);
  }

  public long firstSignatureCounter() {
    return WormAPIJNI.WormExportTarIncrementalResponse_firstSignatureCounter(swigCPtr, this);
  }

  public long lastSignatureCounter() {
    return WormAPIJNI.WormExportTarIncrementalResponse_lastSignatureCounter(swigCPtr, this);
  }

  public boolean allDataExported() {
    return WormAPIJNI.WormExportTarIncrementalResponse_allDataExported(swigCPtr, this);
  }

}
