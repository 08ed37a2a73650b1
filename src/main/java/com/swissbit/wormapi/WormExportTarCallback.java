/*
 * Callback object for TAR export data. The public constructor allocates a native counterpart and
 * registers this instance with it through director_connect. onNewData as written forwards each
 * chunk to the native implementation. swigCMemOwn decides whether delete frees the native object,
 * and the release and take ownership methods flip it and inform the native side.
 */
package com.swissbit.wormapi;

import java.io.Closeable;

/**
 * Receives the data of a TAR export.
 */
public class WormExportTarCallback implements Closeable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WormExportTarCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormExportTarCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormExportTarCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, close and delete no longer free the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WormAPIJNI.WormExportTarCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WormAPIJNI.WormExportTarCallback_change_ownership(this, swigCPtr, true);
  }

  public void close() {
      delete();
  }

  public int onNewData(byte[] newData) {
    return WormAPIJNI.WormExportTarCallback_onNewData(swigCPtr, this, newData);
  }

  /**
   * The native object must exist before director_connect, because registration needs its address
   * in swigCPtr.
   */
  public WormExportTarCallback() {
    this(WormAPIJNI.new_WormExportTarCallback(), true);
    WormAPIJNI.WormExportTarCallback_director_connect(this, swigCPtr, true, true);
  }

}
