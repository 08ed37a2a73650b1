/*
 * Owned result of a WormStore transaction call that exposes the log time, serial number, signature
 * counter, signature and transaction number. Each getter queries WormAPIJNI with the held handle
 * on every call, so the getters stop being meaningful once the handle is zeroed.
 */
package com.swissbit.wormapi;

public class WormTransactionResponse implements java.io.Closeable {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected WormTransactionResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WormTransactionResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent; the ownership flag is cleared before the release, so close
   * followed by finalize frees the handle only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormTransactionResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
      delete();
  }

  public long logTime() {
    return WormAPIJNI.WormTransactionResponse_logTime(swigCPtr, this);
  }

  public byte[] serialNumber() {
    return WormAPIJNI.WormTransactionResponse_serialNumber(swigCPtr, this);
  }

  public long signatureCounter() {
    return WormAPIJNI.WormTransactionResponse_signatureCounter(swigCPtr, this);
  }

  public byte[] signature() {
    return WormAPIJNI.WormTransactionResponse_signature(swigCPtr, this);
  }

  public long transactionNumber() {
    return WormAPIJNI.WormTransactionResponse_transactionNumber(swigCPtr, this);
  }

}
