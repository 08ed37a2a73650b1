/*
 * Wraps one native device-status object through a pointer and an ownership flag. Each query passes
 * swigCPtr and this to the matching WormAPIJNI call and returns the result unchanged; the one
 * exception is initializationState, which maps a native int through
 * WormInitializationState.swigToEnum. The native memory is released through delete, which close
 * (for try-with-resources) and finalize both reach.
 */
package com.swissbit.wormapi;

import java.io.Closeable;

/**
 * device status information of a WORM device
 */
public class WormInformation implements Closeable {
  /**
   * Status snapshot of the device; values come from native code after read refreshes them.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, another owner keeps it and delete only
   * forgets the address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores the pointer and the flag as given, with no native call and no check that cPtr is
   * nonzero.
   */
  protected WormInformation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so native code receives a zero pointer rather than Java throwing a
   * NullPointerException.
   */
  protected static long getCPtr(WormInformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // A safety net for when close was never called; if close already ran, the zeroed pointer makes
    // this call do nothing.
    delete();
  }

  /**
   * Frees the native object once and only if owned; the zeroed pointer makes later calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormInformation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void close() {
      // Closing more than once is harmless because it only forwards to delete.
      delete();
  }

  /**
   * Updates the native snapshot; the getters below return what the last read stored.
   */
  public void read() {
    // Passing this along with the pointer keeps the wrapper reachable during the native call, so
    // finalize cannot free the object while the call is still running.
    WormAPIJNI.WormInformation_read(swigCPtr, this);
  }

  /**
   * After delete, this and every later getter send a zero pointer to native code.
   */
  public byte[] customizationIdentifier() {
    return WormAPIJNI.WormInformation_customizationIdentifier(swigCPtr, this);
  }

  public boolean isDevelopmentFirmware() {
    return WormAPIJNI.WormInformation_isDevelopmentFirmware(swigCPtr, this);
  }

  public long capacity() {
    return WormAPIJNI.WormInformation_capacity(swigCPtr, this);
  }

  public long size() {
    return WormAPIJNI.WormInformation_size(swigCPtr, this);
  }

  public boolean hasValidTime() {
    return WormAPIJNI.WormInformation_hasValidTime(swigCPtr, this);
  }

  public boolean hasPassedSelfTest() {
    return WormAPIJNI.WormInformation_hasPassedSelfTest(swigCPtr, this);
  }

  public boolean isCtssInterfaceActive() {
    return WormAPIJNI.WormInformation_isCtssInterfaceActive(swigCPtr, this);
  }

  public boolean isExportEnabledIfCspTestFails() {
    return WormAPIJNI.WormInformation_isExportEnabledIfCspTestFails(swigCPtr, this);
  }

  public WormInitializationState initializationState() {
    // The native side reports the state as an int, which swigToEnum turns into the Java enum
    // constant.
    return WormInitializationState.swigToEnum(WormAPIJNI.WormInformation_initializationState(swigCPtr, this));
  }

  public boolean isDataImportInProgress() {
    return WormAPIJNI.WormInformation_isDataImportInProgress(swigCPtr, this);
  }

  public boolean hasChangedPuk() {
    return WormAPIJNI.WormInformation_hasChangedPuk(swigCPtr, this);
  }

  public boolean hasChangedAdminPin() {
    return WormAPIJNI.WormInformation_hasChangedAdminPin(swigCPtr, this);
  }

  public boolean hasChangedTimeAdminPin() {
    return WormAPIJNI.WormInformation_hasChangedTimeAdminPin(swigCPtr, this);
  }

  public long timeUntilNextSelfTest() {
    return WormAPIJNI.WormInformation_timeUntilNextSelfTest(swigCPtr, this);
  }

  /**
   * Together with maxStartedTransactions, this gives the used and the allowed count; each comes
   * from its own native call.
   */
  public long startedTransactions() {
    return WormAPIJNI.WormInformation_startedTransactions(swigCPtr, this);
  }

  public long maxStartedTransactions() {
    return WormAPIJNI.WormInformation_maxStartedTransactions(swigCPtr, this);
  }

  public long createdSignatures() {
    return WormAPIJNI.WormInformation_createdSignatures(swigCPtr, this);
  }

  public long maxSignatures() {
    return WormAPIJNI.WormInformation_maxSignatures(swigCPtr, this);
  }

  /**
   * Taken from the device as its own value, not computed here from maxSignatures and
   * createdSignatures.
   */
  public long remainingSignatures() {
    return WormAPIJNI.WormInformation_remainingSignatures(swigCPtr, this);
  }

  public long maxTimeSynchronizationDelay() {
    return WormAPIJNI.WormInformation_maxTimeSynchronizationDelay(swigCPtr, this);
  }

  public long maxUpdateDelay() {
    return WormAPIJNI.WormInformation_maxUpdateDelay(swigCPtr, this);
  }

  public byte[] tsePublicKey() {
    return WormAPIJNI.WormInformation_tsePublicKey(swigCPtr, this);
  }

  /**
   * Like timeUntilNextSelfTest, this is a stored value and only changes when read runs again.
   */
  public long timeUntilNextTimeSynchronization() {
    return WormAPIJNI.WormInformation_timeUntilNextTimeSynchronization(swigCPtr, this);
  }

  public byte[] tseSerialNumber() {
    return WormAPIJNI.WormInformation_tseSerialNumber(swigCPtr, this);
  }

  public String tseDescription() {
    return WormAPIJNI.WormInformation_tseDescription(swigCPtr, this);
  }

  public long registeredClients() {
    return WormAPIJNI.WormInformation_registeredClients(swigCPtr, this);
  }

  /**
   * This limit is read from native code and is not enforced in this wrapper.
   */
  public long maxRegisteredClients() {
    return WormAPIJNI.WormInformation_maxRegisteredClients(swigCPtr, this);
  }

  public long certificateExpirationDate() {
    return WormAPIJNI.WormInformation_certificateExpirationDate(swigCPtr, this);
  }

  /**
   * Size in sectors; tarExportSize gives the same export size as its own native value.
   */
  public long tarExportSizeInSectors() {
    return WormAPIJNI.WormInformation_tarExportSizeInSectors(swigCPtr, this);
  }

  public long tarExportSize() {
    return WormAPIJNI.WormInformation_tarExportSize(swigCPtr, this);
  }

  public long hardwareVersion() {
    return WormAPIJNI.WormInformation_hardwareVersion(swigCPtr, this);
  }

  public long softwareVersion() {
    return WormAPIJNI.WormInformation_softwareVersion(swigCPtr, this);
  }

  public String formFactor() {
    // The form factor comes back from native code as a String, while the version getters above
    // return plain long values.
    return WormAPIJNI.WormInformation_formFactor(swigCPtr, this);
  }

}
