/*
 * Wrapper whose read and write methods take caller buffers, with a sector index for store access,
 * and return a WormError mapped from an integer code. The constructor registers the new object as
 * a director, and ownership can be handed to or taken back from WormAPIJNI, which changes whether
 * delete releases the handle.
 */
package com.swissbit.wormapi;

public class WormTSEReaderWriter implements java.io.Closeable {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected WormTSEReaderWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormTSEReaderWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormTSEReaderWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so the handle is only forgotten, not released.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the local flag and the WormAPIJNI side in step; after this, delete and finalize no
   * longer free the handle.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WormAPIJNI.WormTSEReaderWriter_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WormAPIJNI.WormTSEReaderWriter_change_ownership(this, swigCPtr, true);
  }

  public void close() {
      delete();
  }

  public WormError readInfo(byte[] data) {
    return WormError.swigToEnum(WormAPIJNI.WormTSEReaderWriter_readInfo(swigCPtr, this, data));
  }

  public WormError readComm(byte[] data) {
    return WormError.swigToEnum(WormAPIJNI.WormTSEReaderWriter_readComm(swigCPtr, this, data));
  }

  public WormError writeComm(byte[] data) {
    return WormError.swigToEnum(WormAPIJNI.WormTSEReaderWriter_writeComm(swigCPtr, this, data));
  }

  public WormError readStore(long sector, byte[] data) {
    return WormError.swigToEnum(WormAPIJNI.WormTSEReaderWriter_readStore(swigCPtr, this, sector, data));
  }

  public WormError writeStore(long sector, byte[] data) {
    return WormError.swigToEnum(WormAPIJNI.WormTSEReaderWriter_writeStore(swigCPtr, this, sector, data));
  }

  public WormTSEReaderWriter() {
    this(WormAPIJNI.new_WormTSEReaderWriter(), true);
    // Must follow this(...), because director_connect receives the swigCPtr that call has just
    // set.
    WormAPIJNI.WormTSEReaderWriter_director_connect(this, swigCPtr, true, true);
  }

}
