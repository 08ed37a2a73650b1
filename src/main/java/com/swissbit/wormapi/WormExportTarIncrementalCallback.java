/*
 * Callback object for incremental TAR export data. It is built like the plain TAR callback: the
 * public constructor allocates a native object and registers this instance through
 * director_connect. swigCMemOwn decides whether delete frees it. onNewData also passes the pair of
 * counters that a chunk covers.
 */
package com.swissbit.wormapi;

import java.io.Closeable;

/**
 * Receives the data of an incremental TAR export.
 */
public class WormExportTarIncrementalCallback implements Closeable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WormExportTarIncrementalCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormExportTarIncrementalCallback obj) {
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
        WormAPIJNI.delete_WormExportTarIncrementalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so disconnecting never frees the native object from this
    // side.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Tells the native side that it, not this object, now owns the native callback; a later close
   * leaves it allocated.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WormAPIJNI.WormExportTarIncrementalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WormAPIJNI.WormExportTarIncrementalCallback_change_ownership(this, swigCPtr, true);
  }

  public void close() {
      delete();
  }

  /**
   * The chunk and both counters are passed to the native implementation unchanged.
   */
  public int onNewData(byte[] newData, long coveredStartCounter, long coveredEndCounter) {
    return WormAPIJNI.WormExportTarIncrementalCallback_onNewData(swigCPtr, this, newData, coveredStartCounter, coveredEndCounter);
  }

  public WormExportTarIncrementalCallback() {
    this(WormAPIJNI.new_WormExportTarIncrementalCallback(), true);
    WormAPIJNI.WormExportTarIncrementalCallback_director_connect(this, swigCPtr, true, true);
  }

}
