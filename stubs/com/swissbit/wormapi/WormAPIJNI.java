package com.swissbit.wormapi;

// Stand-in for the Swissbit WORM API's native bridge (SWIG JNI class of the vendor SDK, whose
// native library cannot be had here). Opening a TSE reports that no device is found; no other
// native call can be reached without an opened TSE, and each one refuses if called.
public class WormAPIJNI {

  private static final String NO_NATIVE = "Swissbit WORM native library is not available";

  public static long WormEntry_id(long a0, WormEntry a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormEntry_isValid(long a0, WormEntry a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormEntry_logMessageLength(long a0, WormEntry a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormEntry_next(long a0, WormEntry a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormEntry_processDataLength(long a0, WormEntry a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormEntry_readLogMessage(long a0, WormEntry a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormEntry_readProcessData(long a0, WormEntry a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static int WormEntry_type(long a0, WormEntry a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  /**
   * In SWIG-generated bridges, change_ownership passes the native object's memory to or from the
   * Java side, and director_connect ties a Java subclass to its native director so that native
   * code can call back into Java. Here both do nothing and never throw.
   */
  public static void WormExportTarCallback_change_ownership(WormExportTarCallback a0, long a1, boolean a2) { }
  public static void WormExportTarCallback_director_connect(WormExportTarCallback a0, long a1, boolean a2, boolean a3) { }
  public static int WormExportTarCallback_onNewData(long a0, WormExportTarCallback a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  /**
   * As with the export-tar callback above, ownership changes and director connections are no-ops
   * here.
   */
  public static void WormExportTarIncrementalCallback_change_ownership(WormExportTarIncrementalCallback a0, long a1, boolean a2) { }
  public static void WormExportTarIncrementalCallback_director_connect(WormExportTarIncrementalCallback a0, long a1, boolean a2, boolean a3) { }
  public static int WormExportTarIncrementalCallback_onNewData(long a0, WormExportTarIncrementalCallback a1, byte[] a2, long a3, long a4) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormExportTarIncrementalResponse_allDataExported(long a0, WormExportTarIncrementalResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormExportTarIncrementalResponse_firstSignatureCounter(long a0, WormExportTarIncrementalResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormExportTarIncrementalResponse_lastSignatureCounter(long a0, WormExportTarIncrementalResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormExportTarIncrementalResponse_newState(long a0, WormExportTarIncrementalResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static String WormFirmwareUpdateCheckResponse_downloadUrl(long a0, WormFirmwareUpdateCheckResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormFirmwareUpdateCheckResponse_isAvailable(long a0, WormFirmwareUpdateCheckResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormFlashHealthSummary_needsReplacement(long a0, WormFlashHealthSummary a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static short WormFlashHealthSummary_percentageRemainingEraseCounts(long a0, WormFlashHealthSummary a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static short WormFlashHealthSummary_percentageRemainingSpareBlocks(long a0, WormFlashHealthSummary a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static short WormFlashHealthSummary_percentageRemainingTenYearsDataRetention(long a0, WormFlashHealthSummary a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormFlashHealthSummary_uncorrectableEccErrors(long a0, WormFlashHealthSummary a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_capacity(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_certificateExpirationDate(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_createdSignatures(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormInformation_customizationIdentifier(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static String WormInformation_formFactor(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_hardwareVersion(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_hasChangedAdminPin(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_hasChangedPuk(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_hasChangedTimeAdminPin(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_hasPassedSelfTest(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_hasValidTime(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static int WormInformation_initializationState(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_isCtssInterfaceActive(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_isDataImportInProgress(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_isDevelopmentFirmware(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static boolean WormInformation_isExportEnabledIfCspTestFails(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_maxRegisteredClients(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_maxSignatures(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_maxStartedTransactions(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_maxTimeSynchronizationDelay(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_maxUpdateDelay(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormInformation_read(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_registeredClients(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_remainingSignatures(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_size(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_softwareVersion(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_startedTransactions(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_tarExportSize(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_tarExportSizeInSectors(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_timeUntilNextSelfTest(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormInformation_timeUntilNextTimeSynchronization(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static String WormInformation_tseDescription(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormInformation_tsePublicKey(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormInformation_tseSerialNumber(long a0, WormInformation a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormInitialCredentials_adminPin(long a0, WormInitialCredentials a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormInitialCredentials_adminPuk(long a0, WormInitialCredentials a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormInitialCredentials_timeAdminPin(long a0, WormInitialCredentials a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  /**
   * A SWIG upcast converts the derived class's native pointer to its base-class pointer in native
   * code. This stub returns the handle unchanged instead.
   */
  public static long WormStoreInternal_SWIGUpcast(long a0) { return a0; }
  public static long WormStoreLan_SWIGUpcast(long a0) { return a0; }
  public static void WormStoreLan_lock(long a0, WormStoreLan a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[][] WormStoreLan_tse_listConnectedTses(long a0, WormStoreLan a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStoreLan_tse_select(long a0, WormStoreLan a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStoreLan_unlock(long a0, WormStoreLan a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_entryForId(long a0, WormStore a1, long a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_export_deleteStoredData(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static String WormStore_export_lcm_file(long a0, WormStore a1, String a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_export_tar(long a0, WormStore a1, long a2, WormExportTarCallback a3) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_export_tar_filtered_time(long a0, WormStore a1, long a2, long a3, String a4, long a5, WormExportTarCallback a6) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_export_tar_filtered_transaction(long a0, WormStore a1, long a2, long a3, String a4, long a5, WormExportTarCallback a6) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_export_tar_incremental(long a0, WormStore a1, byte[] a2, long a3, WormExportTarIncrementalCallback a4) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_export_tar_incremental_ex(long a0, WormStore a1, byte[] a2, long a3, long a4, WormExportTarIncrementalCallback a5) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_export_tar_incremental_size(long a0, WormStore a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_export_tar_incremental_sizeInSectors(long a0, WormStore a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_firstEntry(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_flashHealthSummary(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormStore_getLogMessageCertificate(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_info(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  /**
   * These static queries need no opened TSE, unlike the handle-bound calls. The native library
   * answers them, but here they throw UnsupportedOperationException all the same.
   */
  public static boolean WormStore_isOnlineSdk() { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_keepAliveConfigure(long a0, WormStore a1, int a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_keepAliveDisable(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_lastEntry(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static String WormStore_logTimeFormat() { throw new UnsupportedOperationException(NO_NATIVE); }
  public static String WormStore_signatureAlgorithm() { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_transaction_finish(long a0, WormStore a1, String a2, long a3, byte[] a4, String a5) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_transaction_lastResponse__SWIG_0(long a0, WormStore a1, String a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_transaction_lastResponse__SWIG_1(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long[] WormStore_transaction_listStartedTransactions__SWIG_0(long a0, WormStore a1, String a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long[] WormStore_transaction_listStartedTransactions__SWIG_1(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_transaction_start(long a0, WormStore a1, String a2, byte[] a3, String a4) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_transaction_update(long a0, WormStore a1, String a2, long a3, byte[] a4, String a5) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_ctss_disable(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_ctss_enable(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_decommission(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_deregisterClient(long a0, WormStore a1, String a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_disableExportIfCspTestFails(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_enableExportIfCspTestFails(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_factoryReset(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_firmwareUpdate(long a0, WormStore a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_firmwareUpdate_applyBundled(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_tse_firmwareUpdate_check(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static int WormStore_tse_firmwareUpdate_isBundledAvailable(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_initialize(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static String[] WormStore_tse_listRegisteredClients(long a0, WormStore a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_registerClient(long a0, WormStore a1, String a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_runSelfTest(long a0, WormStore a1, String a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_setup(long a0, WormStore a1, byte[] a2, byte[] a3, byte[] a4, byte[] a5, String a6) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_tse_updateTime(long a0, WormStore a1, long a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_user_change_pin(long a0, WormStore a1, int a2, byte[] a3, byte[] a4) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_user_change_puk(long a0, WormStore a1, byte[] a2, byte[] a3) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormStore_user_deriveInitialCredentials(long a0, WormStore a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_user_login(long a0, WormStore a1, int a2, byte[] a3) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_user_logout(long a0, WormStore a1, int a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static void WormStore_user_unblock(long a0, WormStore a1, int a2, byte[] a3, byte[] a4) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static String WormStore_version() { throw new UnsupportedOperationException(NO_NATIVE); }
  /**
   * As with the callbacks above, ownership changes and director connections for the reader-writer
   * do nothing here.
   */
  public static void WormTSEReaderWriter_change_ownership(WormTSEReaderWriter a0, long a1, boolean a2) { }
  public static void WormTSEReaderWriter_director_connect(WormTSEReaderWriter a0, long a1, boolean a2, boolean a3) { }
  public static int WormTSEReaderWriter_readComm(long a0, WormTSEReaderWriter a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static int WormTSEReaderWriter_readInfo(long a0, WormTSEReaderWriter a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static int WormTSEReaderWriter_readStore(long a0, WormTSEReaderWriter a1, long a2, byte[] a3) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static int WormTSEReaderWriter_writeComm(long a0, WormTSEReaderWriter a1, byte[] a2) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static int WormTSEReaderWriter_writeStore(long a0, WormTSEReaderWriter a1, long a2, byte[] a3) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormTransactionResponse_logTime(long a0, WormTransactionResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormTransactionResponse_serialNumber(long a0, WormTransactionResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static byte[] WormTransactionResponse_signature(long a0, WormTransactionResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormTransactionResponse_signatureCounter(long a0, WormTransactionResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long WormTransactionResponse_transactionNumber(long a0, WormTransactionResponse a1) { throw new UnsupportedOperationException(NO_NATIVE); }
  /**
   * This reset takes only an int and needs no opened store. The native library performs it, but
   * here it throws.
   */
  public static int WormUSB_resetDevice(int a0) { throw new UnsupportedOperationException(NO_NATIVE); }
  /**
   * SWIG proxies call these delete functions to free the native object when a proxy is released.
   * Here they free nothing and return quietly, so releasing a proxy never throws.
   */
  public static void delete_WormEntry(long a0) { }
  public static void delete_WormExportTarCallback(long a0) { }
  public static void delete_WormExportTarIncrementalCallback(long a0) { }
  public static void delete_WormExportTarIncrementalResponse(long a0) { }
  public static void delete_WormFirmwareUpdateCheckResponse(long a0) { }
  public static void delete_WormFlashHealthSummary(long a0) { }
  public static void delete_WormInformation(long a0) { }
  public static void delete_WormInitialCredentials(long a0) { }
  public static void delete_WormStore(long a0) { }
  public static void delete_WormStoreInternal(long a0) { }
  public static void delete_WormStoreLan(long a0) { }
  public static void delete_WormTSEReaderWriter(long a0) { }
  public static void delete_WormTransactionResponse(long a0) { }
  public static void delete_WormUSB(long a0) { }
  /**
   * In SWIG, a proxy constructor calls its new_ function to create the native object before
   * connecting the director. Here, even building a callback or reader-writer object throws,
   * without any TSE being involved.
   */
  public static long new_WormExportTarCallback() { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long new_WormExportTarIncrementalCallback() { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long new_WormStore(String a0) { throw new WormException("No Swissbit TSE found: " + NO_NATIVE); }
  public static long new_WormStoreInternal(long a0, WormTSEReaderWriter a1) { throw new WormException("No Swissbit TSE found: " + NO_NATIVE); }
  public static long new_WormStoreLan(String a0, String a1) { throw new WormException("No Swissbit TSE found: " + NO_NATIVE); }
  public static long new_WormTSEReaderWriter() { throw new UnsupportedOperationException(NO_NATIVE); }
  public static long new_WormUSB() { throw new WormException("No Swissbit TSE found: " + NO_NATIVE); }
}
