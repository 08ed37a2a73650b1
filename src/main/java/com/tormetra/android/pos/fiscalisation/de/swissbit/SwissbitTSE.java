/*
 * Wraps a WORM-API secure element on an SD card behind the TSE base class. setup opens the store
 * and reads the card's time-sync limit. It then runs the self test and enables the CTSS interface;
 * when the card reports this client as unregistered, it registers the client or runs first-time
 * setup instead. Most operations run through doAsync and wrap a WormException in a TSEException
 * inside a CompletionException, so failures reach callers through the returned future. The
 * wormStore field is shared with SwissbitTransaction, stays null until setup creates it and is
 * null again after close, which also releases the wake lock that setup acquires.
 */
package com.tormetra.android.pos.fiscalisation.de.swissbit;

import android.content.Context;
import android.os.Environment;
import android.os.PowerManager;

import com.swissbit.wormapi.WormError;
import com.swissbit.wormapi.WormException;
import com.swissbit.wormapi.WormExportTarCallback;
import com.swissbit.wormapi.WormExportTarIncrementalCallback;
import com.swissbit.wormapi.WormExportTarIncrementalResponse;
import com.swissbit.wormapi.WormInformation;
import com.swissbit.wormapi.WormInitializationState;
import com.swissbit.wormapi.WormStore;
import com.swissbit.wormapi.WormStoreAndroidCompat;
import com.swissbit.wormapi.WormTransactionResponse;
import com.swissbit.wormapi.WormUserId;
import com.tormetra.android.common.util.CodecUtils;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.de.TSE;
import com.tormetra.android.pos.fiscalisation.de.TSEException;
import com.tormetra.android.pos.fiscalisation.de.TSEService;
import com.tormetra.android.pos.fiscalisation.de.TransactionRequest;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionResponse;
import com.tormetra.base.pojo.TSEType;
import com.tormetra.dfka2dsfinvk.v2.shared.types.SignatureAlgorithm;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

import org.apache.commons.codec.binary.Base64;

public class SwissbitTSE extends TSE {

    private static final String TAG = SwissbitTSE.class.getName();

    /**
     * Fixed credentials. tse_setup uses the seed, PUK and PIN on an uninitialized card, and later
     * admin and time-admin logins reuse the same PIN, so changing them breaks login on cards set
     * up with these values.
     */
    private static final String CREDENTIAL_SEED = "SwissbitSwissbit";
    private static final byte[] pin = {1,2,3,4,5};
    private static final byte[] puk = {1,2,3,4,5,6};
    /**
     * Fallback limit of 1500 seconds (25 * 60), kept until setup reads the card's own value and
     * restored when the card reports zero or less.
     */
    private static final long MAX_TIME_SYNC_DELAY_SECONDS = 25 * 60;

    protected WormStore wormStore;
    private PowerManager.WakeLock wakeLock;
    private final WormExceptionMapper exceptionMapper = new WormExceptionMapper(this);
    /**
     * Read by getUpdateSyncTimeInterval; set by setupTimeSyncDelay during setup.
     */
    private long maxTimeSyncDelaySeconds = MAX_TIME_SYNC_DELAY_SECONDS;

    public SwissbitTSE(TSEService service) {
        super(service);
    }

    /**
     * Copies the card's maximum time-synchronization delay into maxTimeSyncDelaySeconds. It keeps
     * the default when info() returns null and falls back to it when the card reports 0 or a
     * negative value. It needs wormStore to be created first.
     */
    private synchronized void setupTimeSyncDelay() throws TSEException {
        try {
            WormInformation wormInfo = wormStore.info();
            if(wormInfo != null) {
                maxTimeSyncDelaySeconds = wormInfo.maxTimeSynchronizationDelay();
                WiLog.v(TAG, "wormInfo maxTimeSynchromizationDelay is: " + maxTimeSyncDelaySeconds);
                if(maxTimeSyncDelaySeconds <= 0) {
                    WiLog.w(TAG, "maxTimeSyncDelay is below or equal 0: " + maxTimeSyncDelaySeconds);
                    maxTimeSyncDelaySeconds = MAX_TIME_SYNC_DELAY_SECONDS;
                }
                wormInfo.close();
            } else {
                WiLog.w(TAG, "wormInfo is null. Fallback to MAX_TIME_SYNC_DELAY_SECONDS");
            }
        } catch (WormException e) {
            // Goes through the mapper, which chooses the TSEException to throw, rather than
            // wrapping in a plain TSEException.
            throw exceptionMapper.createTSEException(e);
        }
    }

    /**
     * True only when storage is mounted read-write. MEDIA_MOUNTED_READ_ONLY passes the first
     * combined check but is then removed, and any other state yields false.
     */
    private boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        boolean mExternalStorageMounted = Environment.MEDIA_MOUNTED.equals(extStorageState);
        boolean mExternalStorageAvailable = mExternalStorageMounted || Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
        // a read-only mounted card is not accepted
        mExternalStorageAvailable = mExternalStorageAvailable && mExternalStorageMounted;
        return mExternalStorageAvailable;
    }

    /**
     * Writes the key, the value when it is non-null, then a newline, so a null value leaves only
     * the label on its line.
     */
    private void appendLine(StringBuilder sb, String key, String value) {
        sb.append(key);
        if(value != null) {
            sb.append(value);
        }
        sb.append("\n");
    }

    /**
     * Builds a German multi-line status text with one labelled card value per line; when info()
     * returns null, the text is a single error sentence instead.
     */
    public CompletableFuture<String> getInfo() {
        return doAsync(() -> {
            StringBuilder sb = new StringBuilder();
            WormInformation information = wormStore.info();
            if(information != null) {
                appendLine(sb, "Beschreibung: ", information.tseDescription());
                appendLine(sb, "Aktueller Stand Signatur-Zähler: ", String.valueOf(information.createdSignatures()));
                appendLine(sb, "Maximale Anzahl Signaturen: ", String.valueOf(information.maxSignatures()));
                appendLine(sb, "Verbleibende Signaturen: ", String.valueOf(information.remainingSignatures()));
                appendLine(sb, "Freier Speicher in Bytes: ", String.valueOf(information.capacity()));
                appendLine(sb, "Hardware-Version: ", String.valueOf(information.hardwareVersion()));
                appendLine(sb, "Software-Version: ", String.valueOf(information.softwareVersion()));
                appendLine(sb, "Anzahl Clients: ", String.valueOf(information.registeredClients()));
                appendLine(sb, "Maximale Anzahl Clients: ", String.valueOf(information.maxRegisteredClients()));
                // The card gives the expiry in seconds, so it is multiplied by 1000L into long
                // milliseconds before formatting, e.g. 2 s becomes 2000 ms.
                appendLine(sb, "Gültig bis: ", WicashDatetimeUtils.formatTimestamp(information.certificateExpirationDate() * 1000L, "dd.MM.yyyy HH:mm:ss"));
            } else {
                sb.append("Fehler beim Abrufen der TSE-Informationen");
            }
            return sb.toString();
        });
    }

    /**
     * Resolves to this TSE once the store is open, self-tested and CTSS-enabled and the wake lock
     * is held.
     */
    @Override
    public CompletableFuture<ITSE> setup() {
        WiLog.v(TAG,"Started Setup of Swissbit TSE");
        return doAsync(() -> {
            try {
                // If no writable storage is mounted, there is no card, so setup fails before any
                // store is created.
                if(isExternalStorageAvailable() == false) {
                    throw new CompletionException(new NoTSEInsertedException(this));
                }
                wormStore = WormStoreAndroidCompat.createWormStore(service);
                // Runs before the self test, so the limit is already read if the self test then
                // throws the not-registered error.
                setupTimeSyncDelay();
                String deviceId = getCashdeskSerial();
                WiLog.v(TAG, "Setup with deviceId: " + deviceId);
                // The cash desk serial serves as the client id. An unregistered client surfaces
                // here as WORM_ERROR_CLIENT_NOT_REGISTERED and sends control to the recovery
                // branch.
                wormStore.tse_runSelfTest(deviceId);
                WormInformation tseInfo = wormStore.info();
                // CTSS is enabled only when the card reports it inactive.
                if (tseInfo.isCtssInterfaceActive() == false) {
                    wormStore.tse_ctss_enable();
                }
                acquireWakeLock();
            } catch (WormException e) {
                try {
                    if (e.error() == WormError.WORM_ERROR_CLIENT_NOT_REGISTERED) {
                        // client not yet registered: register it or set up an uninitialized TSE
                        String deviceId = getCashdeskSerial();
                        WormInformation tseInfo = wormStore.info();
                        WormInitializationState tseState = tseInfo.initializationState();
                        // Initialized card: log in as admin with the PIN, register this client,
                        // rerun the self test and enable CTSS.
                        if (tseState == WormInitializationState.WORM_INIT_INITIALIZED) {
                            wormStore.user_login(WormUserId.WORM_USER_ADMIN, pin);
                            wormStore.tse_registerClient(deviceId);
                            wormStore.tse_runSelfTest(deviceId);
                            wormStore.tse_ctss_enable();
                        } else if (tseState == WormInitializationState.WORM_INIT_UNINITIALIZED) {
                            wormStore.tse_setup(CREDENTIAL_SEED.getBytes(), puk, pin, pin, deviceId);
                        }
                        tseInfo.close();
                        acquireWakeLock();
                    } else {
                        // Other card errors fail the future with a plain TSEException, not the
                        // mapped one.
                        throw new CompletionException(new TSEException(this, e));
                    }
                } catch (IllegalArgumentException arge) {
                    if (wormStore != null) {
                        wormStore.close();
                        wormStore = null;
                    }
                    if ("WORM card must be remounted".equals(arge.getMessage())) {
                        throw new CompletionException(new TSENeedsRemountException(this));
                    } else {
                        throw new CompletionException(new TSEException(this, e));
                    }
                }
            } catch (TSEException e) {
                throw new CompletionException(e);
            }
            return this;
        });
    }

    /**
     * Acquires a partial wake lock with no timeout, so it is held until close releases it. While
     * wakeLock is non-null, later calls do nothing; once close clears it, the next setup acquires
     * a new lock.
     */
    private void acquireWakeLock() {
        if(wakeLock == null) {
            WiLog.d(TAG, "Acquiring Wake Lock");
            PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wakeLock.acquire();
        }
    }

    /**
     * Reads the card's self-test flag and starts runSelfTest only when the flag shows the test has
     * not passed.
     */
    @Override
    public CompletableFuture<ITSE> ping() {
        return doAsync(() -> {
            try {
                WormInformation info = wormStore.info();
                if (info.hasPassedSelfTest() == false) {
                    runSelfTest();
                }
                info.close();
            } catch (WormException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            } catch (TSEException e) {
                throw new CompletionException(e);
            }
            return this;
        });
    }

    @Override
    public CompletableFuture<ITSE> updateTime() {
        return doAsync(()-> {
            try {
                // Logs in as time admin with the PIN before each update.
                wormStore.user_login(WormUserId.WORM_USER_TIME_ADMIN, pin);
                // Converts to whole seconds by integer division, e.g. 12345 ms becomes 12 s.
                long utcSeconds = DatetimeUtils.currentTimeMillisUTC()/1000;
                wormStore.tse_updateTime(utcSeconds);
            } catch (WormException e) {
                throw new CompletionException(new TSEException(this, e));
            }
            return this;
        });
    }

    /**
     * Uses supplyAsync without the TSE's executor. The new transaction captures the current
     * wormStore, so it must be created after setup.
     */
    @Override
    public CompletableFuture<ITSETransaction> createTransaction() {
        return CompletableFuture.supplyAsync(() -> new SwissbitTransaction(this));
    }

    /**
     * Streams an incremental TAR export into file: each chunk is written to the stream and then
     * forwarded to callback. The future resolves to null, not to the file.
     */
    public CompletableFuture<File> exportTAR(File file, ExportCallback callback) {
        return doAsync(() -> {
            WormExportTarIncrementalResponse exportInfo;
            try {
                WiLog.d(TAG, "export_tar_incremental");
                FileOutputStream fos = new FileOutputStream(file);
                exportInfo = wormStore.export_tar_incremental(null, new WormExportTarIncrementalCallback() {
                    @Override
                    public int onNewData(byte[] data, long remainingBlocks, long totalBlocks) {
                        WiLog.d(LOGTAG, "export.onNewData: processedBlocks/totalBlocks = " + remainingBlocks + "/" + totalBlocks);
                        try {
                            fos.write(data);
                            callback.onNextData(data, remainingBlocks, totalBlocks);
                            // 0 reports the chunk as handled; a write failure returns -1 to the
                            // export call instead.
                            return 0;
                        } catch (IOException e) {
                            WiLog.e(LOGTAG, "Export failed ", e);
                            return -1;
                        }
                    }
                });
                fos.close();
                WiLog.d(LOGTAG, "Export finished. allDataExported = " + exportInfo.allDataExported() + ", firstSignatureCounter = " + exportInfo.firstSignatureCounter() + ", lastSignatureCounter = " + exportInfo.lastSignatureCounter());
            } catch (WormException | IOException e) {
                throw new CompletionException(new TSEException(this, e));
            }
            return null;
        });
    }

    /**
     * Same value as TAG.
     */
    private final static String LOGTAG = SwissbitTSE.class.getName();

    /**
     * Appends each chunk to exportFile, opening it in append mode per chunk, so existing content
     * is extended. A write failure is kept in exception and reported by returning -1.
     */
    private class SwissbitTarCallback extends WormExportTarCallback {

        private final File exportFile;
        private TSEException exception = null;

        public SwissbitTarCallback(File exportFile) {
            super();
            this.exportFile = exportFile;
        }

        @Override
        public int onNewData(byte[] data) {
            try (FileOutputStream fos = new FileOutputStream(exportFile, true)) {
                fos.write(data);
                return 0;
            } catch (IOException e) {
                WiLog.e(TAG, "exportTAR", e);
                exception = new TSETarExportException(SwissbitTSE.this, e);
                return -1;
            }
        }
    }

    /**
     * Parses the log-message certificate as X.509 and maps ECDSA names with SHA224, 256, 384 or
     * 512 (case-insensitive) to the plain-ECDSA constant value, e.g. "sha256withecdsa" becomes
     * ECDSA_PLAIN_SHA256.getValue(). Any other non-empty name is returned unchanged; a null
     * certificate or an empty name gives null.
     */
    @Override
    public CompletableFuture<String> getSignatureAlgorithm() {
        return doAsync(() -> {
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                byte[] certBytes = wormStore.getLogMessageCertificate();
                String signatureAlgorithm = null;
                if(certBytes != null) {
                    X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certBytes));
                    cert.getPublicKey();
                    String sigAlgName = cert.getSigAlgName();
                    if (sigAlgName.isEmpty() == false) {
                        signatureAlgorithm = sigAlgName;
                        if(signatureAlgorithm.equalsIgnoreCase("SHA384withECDSA")) {
                            signatureAlgorithm = SignatureAlgorithm.ECDSA_PLAIN_SHA384.getValue();
                        } else if(signatureAlgorithm.equalsIgnoreCase("SHA224withECDSA")) {
                            signatureAlgorithm = SignatureAlgorithm.ECDSA_PLAIN_SHA224.getValue();
                        } else if(signatureAlgorithm.equalsIgnoreCase("SHA256withECDSA")) {
                            signatureAlgorithm = SignatureAlgorithm.ECDSA_PLAIN_SHA256.getValue();
                        } else if(signatureAlgorithm.equalsIgnoreCase("SHA512withECDSA")) {
                            signatureAlgorithm = SignatureAlgorithm.ECDSA_PLAIN_SHA512.getValue();
                        }
                    }
                }
                return signatureAlgorithm;
            } catch (CertificateException | WormException e) {
                throw new CompletionException(new TSEException(this, e));
            }
        });
    }

    /**
     * Base64 text of the card's public key; try-with-resources closes info. A WormException fails
     * the future unwrapped, not as a TSEException.
     */
    @Override
    public CompletableFuture<String> getPublicKey() {
        return doAsync(() -> {
            String result;
            try (WormInformation info = wormStore.info()) {
                result = new String(Base64.encodeBase64(info.tsePublicKey()));
            } catch (WormException e) {
                throw new CompletionException(e);
            }
            return result;
        });
    }

    @Override
    public CompletableFuture<String> getLogtimeFormat() {
        // A static method reference, so it does not use the wormStore field.
        return doAsync(WormStore::logTimeFormat);
    }

    /**
     * Fails with TSENotInitialized before setup or after close; otherwise returns the serial
     * number bytes as hex, with any exception wrapped in TSEException.
     */
    @Override
    public CompletableFuture<String> getSerial() {
        return doAsync(() -> {
            if(wormStore == null) {
                throw new CompletionException(new TSENotInitialized(this));
            }
            String serialHex;
            try{
                WormInformation information = wormStore.info();
                serialHex = CodecUtils.toHex(information.tseSerialNumber());
                information.close();
            } catch(Exception e) {
                throw new CompletionException(new TSEException(this, e));
            }
            return serialHex;
        });
    }

    @Override
    public CompletableFuture<String> getCertificate() {
        return doAsync(() -> {
            if(wormStore == null) {
                throw new CompletionException(new TSENotInitialized(this));
            }
            String certificate;
            try{
                // Base64 text of the raw log-message certificate bytes.
                certificate = new String(Base64.encodeBase64(wormStore.getLogMessageCertificate()));
            } catch(Exception e) {
                throw new CompletionException(new TSEException(this, e));
            }
            return certificate;
        });
    }

    @Override
    public CompletableFuture<Long> getUpdateSyncTimeInterval() {
        // One second below the card's limit, in milliseconds: a 1500 s limit gives (1500 - 1) *
        // 1000 = 1499000 ms, so the interval stays under the limit.
        return doAsync(() -> (maxTimeSyncDelaySeconds - 1) * 1000);
    }

    public CompletableFuture<Long> openTransactions() {
        return doAsync(() -> {
            long openTransactions = 0l;
            try {
                // Number of transactions the card currently reports as started; errors go through
                // the mapper.
                openTransactions = wormStore.info().startedTransactions();
            } catch (WormException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
            return openTransactions;
        });
    }

    public CompletableFuture<Long> maxOpenTransactions() {
        return doAsync(() -> {
            long maxOpenTransactions = 0l;
            try {
                // The card's capacity for simultaneously started transactions.
                maxOpenTransactions = wormStore.info().maxStartedTransactions();
            } catch (WormException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
            return maxOpenTransactions;
        });
    }

    @Override
    public CompletableFuture<List<String>> getOpenedTransactionIDs() {
        return doAsync(() -> {
            List<String> startedTransactionsAsList = null;
            try {
                // Each number becomes a decimal string in the store's order; an empty array gives
                // an empty list.
                long[] startedTransactions = wormStore.transaction_listStartedTransactions();
                startedTransactionsAsList = new ArrayList<>();
                for(Long startedTransaction : startedTransactions) {
                    startedTransactionsAsList.add(String.valueOf(startedTransaction));
                }
            } catch (WormException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
            return startedTransactionsAsList;
        });
    }

    /**
     * Finishes a transaction left open, given by its decimal number, using
     * failedTransactionProcessData and process type "SonstigerVorgang". The response has no
     * transaction object attached. A non-decimal id throws NumberFormatException from
     * Long.parseLong, which this block does not catch.
     */
    @Override
    public CompletableFuture<ITransactionResponse> closeOpenedTransactionByID(String clientId, String openedTransactionId) {
        return doAsync(() -> {
            ITransactionResponse transactionResponse = null;
            try {
                TransactionRequest request = new TransactionRequest(clientId, failedTransactionProcessData, "SonstigerVorgang", "Other");
                WormTransactionResponse wormTransactionResponse = wormStore.transaction_finish(request.getClientId(), Long.parseLong(openedTransactionId), request.getProcessData(), request.getProcessType());
                transactionResponse = new SwissbitTransactionResponse(wormTransactionResponse, request, null);
            } catch (WormException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
            return transactionResponse;
        });
    }

    /**
     * Safe to call repeatedly: each resource is closed at most once and its field nulled.
     * Afterwards getSerial and getCertificate report TSENotInitialized, and setup can open the
     * store and acquire the lock again.
     */
    @Override
    public synchronized void close() {
        if(wormStore != null) {
            wormStore.close();
            wormStore = null;
        }
        if(wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Reruns the self test for this cash desk, then calls updateTime to set the card clock.
     */
    private CompletableFuture<Void> runSelfTest() throws TSEException {
        return doAsync(()-> {
            try {
                WiLog.i(TAG, "startSelftest");
                wormStore.tse_runSelfTest(getCashdeskSerial());
                WiLog.i(TAG, "finishdSelftest");
                updateTime();
            } catch (WormException e) {
                throw new CompletionException(new TSEException(this, e));
            }
            return null;
        });
    }

    @Override
    public CompletableFuture<String> getBSICertificationId() {
        // The card's description text is returned as the certification id.
        return doAsync(()-> wormStore.info().tseDescription());
    }

    @Override
    public TSEType getType() {
        return TSEType.SD_CARD;
    }
}
