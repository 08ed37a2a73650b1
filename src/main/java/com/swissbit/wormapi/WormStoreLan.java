/*
 * Store variant created from a server IP and port. It adds selecting a store by serial number, a
 * lock and unlock pair, and listing connected stores. It holds its own handle beside the upcast
 * base handle and releases only its own, clearing swigCMemOwn before super.delete runs.
 */
package com.swissbit.wormapi;

public class WormStoreLan extends WormStore implements java.io.Closeable {
  private transient long swigCPtr;

  protected WormStoreLan(long cPtr, boolean cMemoryOwn) {
    super(WormAPIJNI.WormStoreLan_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormStoreLan obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormStoreLan(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void close() {
      delete();
  }

  public WormStoreLan(String serverIp, String serverPort) {
    this(WormAPIJNI.new_WormStoreLan(serverIp, serverPort), true);
  }

  public void tse_select(byte[] tseSerialNumber) {
    WormAPIJNI.WormStoreLan_tse_select(swigCPtr, this, tseSerialNumber);
  }

  public void lock() {
    WormAPIJNI.WormStoreLan_lock(swigCPtr, this);
  }

  public void unlock() {
    WormAPIJNI.WormStoreLan_unlock(swigCPtr, this);
  }

  /**
   * Returns one byte array for each listed entry.
   */
  public byte[][] tse_listConnectedTses() {
    return WormAPIJNI.WormStoreLan_tse_listConnectedTses(swigCPtr, this);
  }

}
