/*
 * Wraps a store handle and exposes its operations as Java methods, each forwarding the handle and
 * the wrapper itself to a matching static method on WormAPIJNI. The constructor sets the handle
 * and an ownership flag once; delete, close and finalize share them, so the handle is released at
 * most once and only when this wrapper owns it. Static methods query library-wide values and need
 * no instance. Methods returning result objects wrap the returned handle with ownership, so the
 * caller must close each result separately.
 */
package com.swissbit.wormapi;

public class WormStore implements java.io.Closeable {
  /**
   * When true, delete releases the handle through WormAPIJNI.delete_WormStore; it is cleared
   * before that release, and it is protected so subclasses can clear it before calling
   * super.delete, which prevents a second release.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Handle passed to every instance call; it becomes zero once delete has run.
   */
  private transient long swigCPtr;

  /**
   * Takes an existing handle, and cMemoryOwn decides whether this wrapper releases it later;
   * subclasses pass their upcast handle here.
   */
  protected WormStore(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing wrapper as a zero handle.
   */
  protected static long getCPtr(WormStore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the wrapper is garbage collected without having been closed; after an earlier
   * close this does nothing because delete is idempotent.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that close and finalize cannot both see a non-zero handle and release it
   * twice. The flag is cleared before the release call and the handle is zeroed afterward, so a
   * second call, such as close followed by finalize, finds swigCPtr == 0 and returns. A non-owning
   * wrapper only forgets its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WormAPIJNI.delete_WormStore(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets the store be used in try-with-resources; it behaves exactly like delete.
   */
  public void close() {
      delete();
  }

  /**
   * These static queries call WormAPIJNI without any handle, so they work before any store is
   * constructed.
   */
  public static String version() {
    return WormAPIJNI.WormStore_version();
  }

  public static boolean isOnlineSdk() {
    return WormAPIJNI.WormStore_isOnlineSdk();
  }

  public static String signatureAlgorithm() {
    return WormAPIJNI.WormStore_signatureAlgorithm();
  }

  public static String logTimeFormat() {
    return WormAPIJNI.WormStore_logTimeFormat();
  }

  /**
   * Opens the store named by deviceFileName and owns the resulting handle, so close or finalize
   * releases it.
   */
  public WormStore(String deviceFileName) {
    this(WormAPIJNI.new_WormStore(deviceFileName), true);
  }

  /**
   * Like every instance method, this passes this next to the handle, which keeps the wrapper
   * referenced for the length of the call; refresh_rate_ms is passed through without checks.
   */
  public void keepAliveConfigure(int refresh_rate_ms) {
    WormAPIJNI.WormStore_keepAliveConfigure(swigCPtr, this, refresh_rate_ms);
  }

  public void keepAliveDisable() {
    WormAPIJNI.WormStore_keepAliveDisable(swigCPtr, this);
  }

  /**
   * Wraps the returned handle with ownership true, so the returned WormInformation must be closed
   * separately from this store; the other result-returning methods below follow the same rule.
   */
  public WormInformation info() {
    return new WormInformation(WormAPIJNI.WormStore_info(swigCPtr, this), true);
  }

  public WormFlashHealthSummary flashHealthSummary() {
    return new WormFlashHealthSummary(WormAPIJNI.WormStore_flashHealthSummary(swigCPtr, this), true);
  }

  public void tse_factoryReset() {
    WormAPIJNI.WormStore_tse_factoryReset(swigCPtr, this);
  }

  /**
   * Credentials are passed as raw byte arrays, with no length or null checks on the Java side.
   */
  public void tse_setup(byte[] adminPuk, byte[] adminPin, byte[] timeAdminPuk, byte[] timeAdminPin, String description) {
    WormAPIJNI.WormStore_tse_setup(swigCPtr, this, adminPuk, adminPin, timeAdminPuk, timeAdminPin, description);
  }

  public void tse_ctss_enable() {
    WormAPIJNI.WormStore_tse_ctss_enable(swigCPtr, this);
  }

  public void tse_ctss_disable() {
    WormAPIJNI.WormStore_tse_ctss_disable(swigCPtr, this);
  }

  public void tse_initialize() {
    WormAPIJNI.WormStore_tse_initialize(swigCPtr, this);
  }

  public void tse_decommission() {
    WormAPIJNI.WormStore_tse_decommission(swigCPtr, this);
  }

  public void tse_updateTime(long deviceTime) {
    WormAPIJNI.WormStore_tse_updateTime(swigCPtr, this, deviceTime);
  }

  public WormFirmwareUpdateCheckResponse tse_firmwareUpdate_check() {
    return new WormFirmwareUpdateCheckResponse(WormAPIJNI.WormStore_tse_firmwareUpdate_check(swigCPtr, this), true);
  }

  public void tse_firmwareUpdate(byte[] firmware) {
    WormAPIJNI.WormStore_tse_firmwareUpdate(swigCPtr, this, firmware);
  }

  /**
   * Converts the integer result into a WormTseFirmwareUpdate constant through swigToEnum.
   */
  public WormTseFirmwareUpdate tse_firmwareUpdate_isBundledAvailable() {
    return WormTseFirmwareUpdate.swigToEnum(WormAPIJNI.WormStore_tse_firmwareUpdate_isBundledAvailable(swigCPtr, this));
  }

  public void tse_firmwareUpdate_applyBundled() {
    WormAPIJNI.WormStore_tse_firmwareUpdate_applyBundled(swigCPtr, this);
  }

  public void tse_enableExportIfCspTestFails() {
    WormAPIJNI.WormStore_tse_enableExportIfCspTestFails(swigCPtr, this);
  }

  public void tse_disableExportIfCspTestFails() {
    WormAPIJNI.WormStore_tse_disableExportIfCspTestFails(swigCPtr, this);
  }

  public void tse_runSelfTest(String command) {
    WormAPIJNI.WormStore_tse_runSelfTest(swigCPtr, this, command);
  }

  public void tse_registerClient(String clientName) {
    WormAPIJNI.WormStore_tse_registerClient(swigCPtr, this, clientName);
  }

  public void tse_deregisterClient(String clientName) {
    WormAPIJNI.WormStore_tse_deregisterClient(swigCPtr, this, clientName);
  }

  public String[] tse_listRegisteredClients() {
    return WormAPIJNI.WormStore_tse_listRegisteredClients(swigCPtr, this);
  }

  /**
   * userId is converted with swigValue before the call, so a null userId throws
   * NullPointerException in Java and never reaches WormAPIJNI; the same holds for the other user
   * methods that take a WormUserId.
   */
  public void user_login(WormUserId userId, byte[] pin) {
    WormAPIJNI.WormStore_user_login(swigCPtr, this, userId.swigValue(), pin);
  }

  public void user_logout(WormUserId userId) {
    WormAPIJNI.WormStore_user_logout(swigCPtr, this, userId.swigValue());
  }

  public void user_unblock(WormUserId userId, byte[] puk, byte[] newPin) {
    WormAPIJNI.WormStore_user_unblock(swigCPtr, this, userId.swigValue(), puk, newPin);
  }

  public void user_change_puk(byte[] oldPuk, byte[] newPuk) {
    WormAPIJNI.WormStore_user_change_puk(swigCPtr, this, oldPuk, newPuk);
  }

  public void user_change_pin(WormUserId userId, byte[] oldPin, byte[] newPin) {
    WormAPIJNI.WormStore_user_change_pin(swigCPtr, this, userId.swigValue(), oldPin, newPin);
  }

  public WormInitialCredentials user_deriveInitialCredentials(byte[] puk) {
    return new WormInitialCredentials(WormAPIJNI.WormStore_user_deriveInitialCredentials(swigCPtr, this, puk), true);
  }

  /**
   * Each transaction call returns a new owned WormTransactionResponse; tx_number in update and
   * finish is passed through as a long.
   */
  public WormTransactionResponse transaction_start(String clientId, byte[] application_data, String proccess_type) {
    return new WormTransactionResponse(WormAPIJNI.WormStore_transaction_start(swigCPtr, this, clientId, application_data, proccess_type), true);
  }

  public WormTransactionResponse transaction_update(String clientId, long tx_number, byte[] application_data, String proccess_type) {
    return new WormTransactionResponse(WormAPIJNI.WormStore_transaction_update(swigCPtr, this, clientId, tx_number, application_data, proccess_type), true);
  }

  public WormTransactionResponse transaction_finish(String clientId, long tx_number, byte[] application_data, String proccess_type) {
    return new WormTransactionResponse(WormAPIJNI.WormStore_transaction_finish(swigCPtr, this, clientId, tx_number, application_data, proccess_type), true);
  }

  /**
   * The two overloads map to distinct entry points, __SWIG_0 with a clientId and __SWIG_1 without;
   * transaction_listStartedTransactions is split the same way.
   */
  public WormTransactionResponse transaction_lastResponse(String clientId) {
    return new WormTransactionResponse(WormAPIJNI.WormStore_transaction_lastResponse__SWIG_0(swigCPtr, this, clientId), true);
  }

  public WormTransactionResponse transaction_lastResponse() {
    return new WormTransactionResponse(WormAPIJNI.WormStore_transaction_lastResponse__SWIG_1(swigCPtr, this), true);
  }

  public long[] transaction_listStartedTransactions(String clientId) {
    return WormAPIJNI.WormStore_transaction_listStartedTransactions__SWIG_0(swigCPtr, this, clientId);
  }

  public long[] transaction_listStartedTransactions() {
    return WormAPIJNI.WormStore_transaction_listStartedTransactions__SWIG_1(swigCPtr, this);
  }

  /**
   * firstEntry, lastEntry and entryForId each wrap the returned handle as an owned WormEntry.
   */
  public WormEntry firstEntry() {
    return new WormEntry(WormAPIJNI.WormStore_firstEntry(swigCPtr, this), true);
  }

  public WormEntry lastEntry() {
    return new WormEntry(WormAPIJNI.WormStore_lastEntry(swigCPtr, this), true);
  }

  public WormEntry entryForId(long logMessageId) {
    return new WormEntry(WormAPIJNI.WormStore_entryForId(swigCPtr, this, logMessageId), true);
  }

  public byte[] getLogMessageCertificate() {
    return WormAPIJNI.WormStore_getLogMessageCertificate(swigCPtr, this);
  }

  /**
   * Passes the callback twice: once as its handle, which getCPtr turns into 0 for null, and once
   * as the object itself.
   */
  public void export_tar(WormExportTarCallback callback) {
    WormAPIJNI.WormStore_export_tar(swigCPtr, this, WormExportTarCallback.getCPtr(callback), callback);
  }

  public WormExportTarIncrementalResponse export_tar_incremental(byte[] inputState, WormExportTarIncrementalCallback callback) {
    return new WormExportTarIncrementalResponse(WormAPIJNI.WormStore_export_tar_incremental(swigCPtr, this, inputState, WormExportTarIncrementalCallback.getCPtr(callback), callback), true);
  }

  /**
   * Same as export_tar_incremental, except that it also passes limit as a long.
   */
  public WormExportTarIncrementalResponse export_tar_incremental_ex(byte[] inputState, long limit, WormExportTarIncrementalCallback callback) {
    return new WormExportTarIncrementalResponse(WormAPIJNI.WormStore_export_tar_incremental_ex(swigCPtr, this, inputState, limit, WormExportTarIncrementalCallback.getCPtr(callback), callback), true);
  }

  public long export_tar_incremental_sizeInSectors(byte[] inputState) {
    return WormAPIJNI.WormStore_export_tar_incremental_sizeInSectors(swigCPtr, this, inputState);
  }

  public long export_tar_incremental_size(byte[] inputState) {
    return WormAPIJNI.WormStore_export_tar_incremental_size(swigCPtr, this, inputState);
  }

  /**
   * from and to are passed as long values; the time and transaction variants share one signature
   * and differ only in the entry point they call.
   */
  public void export_tar_filtered_time(long from, long to, String clientId, WormExportTarCallback callback) {
    WormAPIJNI.WormStore_export_tar_filtered_time(swigCPtr, this, from, to, clientId, WormExportTarCallback.getCPtr(callback), callback);
  }

  public void export_tar_filtered_transaction(long from, long to, String clientId, WormExportTarCallback callback) {
    WormAPIJNI.WormStore_export_tar_filtered_transaction(swigCPtr, this, from, to, clientId, WormExportTarCallback.getCPtr(callback), callback);
  }

  public String export_lcm_file(String file_name) {
    return WormAPIJNI.WormStore_export_lcm_file(swigCPtr, this, file_name);
  }

  public void export_deleteStoredData() {
    WormAPIJNI.WormStore_export_deleteStoredData(swigCPtr, this);
  }

}
