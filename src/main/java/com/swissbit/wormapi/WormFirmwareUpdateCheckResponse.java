/*
 * Handle to the native result of a firmware update check, exposing whether an update is available
 * and a download URL string. Both accessors forward swigCPtr to WormAPIJNI. delete frees the
 * native result only when this object owns it, then zeroes the pointer; close and finalize route
 * there.
 */
package com.swissbit.wormapi;

import java.io.Closeable;

/**
 * result of a firmware update check of a WORM device
 */
public class WormFirmwareUpdateCheckResponse implements Closeable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WormFirmwareUpdateCheckResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormFirmwareUpdateCheckResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free and the pointer reset after, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormFirmwareUpdateCheckResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
      delete();
  }

  public boolean isAvailable() {
    return WormAPIJNI.WormFirmwareUpdateCheckResponse_isAvailable(swigCPtr, this);
  }

  public String downloadUrl() {
    return WormAPIJNI.WormFirmwareUpdateCheckResponse_downloadUrl(swigCPtr, this);
  }

}
