/*
 * Store variant built over a WormTSEReaderWriter. It keeps its own handle next to the upcast one
 * held by WormStore; delete releases its own handle if owned, clearing swigCMemOwn first, so the
 * following super.delete only zeroes the base handle.
 */
package com.swissbit.wormapi;

public class WormStoreInternal extends WormStore implements java.io.Closeable {
  private transient long swigCPtr;

  protected WormStoreInternal(long cPtr, boolean cMemoryOwn) {
    super(WormAPIJNI.WormStoreInternal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormStoreInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormStoreInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void close() {
      delete();
  }

  public WormStoreInternal(WormTSEReaderWriter tse) {
    this(WormAPIJNI.new_WormStoreInternal(WormTSEReaderWriter.getCPtr(tse), tse), true);
  }

}
