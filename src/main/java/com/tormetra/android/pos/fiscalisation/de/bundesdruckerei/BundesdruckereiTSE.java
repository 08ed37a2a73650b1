/*
 * Implements the TSE operations on one card handle, seTse, which setup opens and close releases.
 * Every other operation reads the handle through openedSeTse, which fails with TSENotInitialized
 * while no handle is open. Each operation wraps its card call in a lambda handed to doAsync, and
 * passes any SEException through exceptionMapper inside that lambda, so the checked exception
 * never escapes it. Transactions are separate BundesdruckereiTransaction objects that receive this
 * instance. getOpenedTransactionIDs and closeOpenedTransactionByID let transactions left open on
 * the card be listed and finished.
 */
package com.tormetra.android.pos.fiscalisation.de.bundesdruckerei;

import com.cryptovision.SEAPI.exceptions.SEException;
import com.tormetra.android.common.util.CodecUtils;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.de.TSE;
import com.tormetra.android.pos.fiscalisation.de.TSEService;
import com.tormetra.android.pos.fiscalisation.de.TransactionRequest;
import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionResponse;
import com.tormetra.base.pojo.TSEType;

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

/**
 * TSE backed by a Bundesdruckerei (D-Trust) SD card, reached through the card's TSE-IO.bin in the
 * given directory. Card access runs through doAsync; failures reach callers as a
 * CompletionException wrapping a TSEException.
 */
public class BundesdruckereiTSE extends TSE {

    private static final String TAG = BundesdruckereiTSE.class.getName();

    private final String tseDirectory;
    /**
     * The card handle: null until setup opens it, and null again after close. It is
     * package-private, so other classes in this package can reach it.
     */
    com.cryptovision.SEAPI.TSE seTse;
    /**
     * Shared by all operations to turn SEException and CertificateException into this TSE's
     * exceptions; package-private like seTse.
     */
    final SEExceptionMapper exceptionMapper = new SEExceptionMapper(this);

    public BundesdruckereiTSE(TSEService service, String tseDirectory) {
        super(service);
        this.tseDirectory = tseDirectory;
    }

    /**
     * Opens the card and runs its self test for this cash desk serial as client.
     */
    @Override
    public CompletableFuture<ITSE> setup() {
        WiLog.v(TAG, "Started Setup of Bundesdruckerei TSE in " + tseDirectory);
        return doAsync(() -> {
            try {
                // An existing handle is reused, so calling setup again after a failed self test
                // does not reopen the card. After close, seTse is null and the card is opened
                // anew.
                if (seTse == null) {
                    seTse = com.cryptovision.SEAPI.TSE.getInstance(tseDirectory);
                }
                // The self test runs on every setup, even when the handle was already open.
                seTse.runSelfTest(getCashdeskSerial());
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
            return this;
        });
    }

    @Override
    public CompletableFuture<ITSE> ping() {
        return doAsync(() -> {
            try {
                // Unlike setup, this never opens the card: before setup or after close it fails
                // with TSENotInitialized.
                openedSeTse().runSelfTest(getCashdeskSerial());
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
            return this;
        });
    }

    @Override
    public CompletableFuture<ITSE> updateTime() {
        return doAsync(() -> {
            try {
                // Whole seconds by integer division; for example, 12345 ms gives 12.
                openedSeTse().updateTime(DatetimeUtils.currentTimeMillisUTC() / 1000);
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
            return this;
        });
    }

    @Override
    public CompletableFuture<ITSETransaction> createTransaction() {
        // Uses supplyAsync without an executor argument instead of doAsync, so it does not take
        // doAsync's path.
        return CompletableFuture.supplyAsync(() -> new BundesdruckereiTransaction(this));
    }

    @Override
    public CompletableFuture<String> getSerial() {
        return doAsync(() -> {
            try {
                // Hex text of the card's serial bytes, the same serial that readCertificate uses
                // to pick the certificate.
                return CodecUtils.toHex(openedSeTse().getSerialNumber());
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    @Override
    public CompletableFuture<String> getPublicKey() {
        return doAsync(() -> {
            try {
                // Base64 of the raw key bytes in the standard alphabet, on one line, because the
                // one-argument encodeBase64 does not chunk its output.
                return new String(Base64.encodeBase64(openedSeTse().getPublicKey()));
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    /**
     * The certificate whose name starts with the TSE's serial, Base64-encoded.
     */
    @Override
    public CompletableFuture<String> getCertificate() {
        // Reads the certificate from the card on every call; nothing is cached.
        return doAsync(() -> new String(Base64.encodeBase64(readCertificate())));
    }

    /**
     * Maps the certificate's Java algorithm name to the DSFinV-K form, e.g. SHA384withECDSA gives
     * ecdsa-plain-SHA384. Other names are returned unchanged.
     */
    @Override
    public CompletableFuture<String> getSignatureAlgorithm() {
        return doAsync(() -> {
            try {
                X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(readCertificate()));
                String sigAlgName = cert.getSigAlgName();
                // The match ignores case: SHA256withECDSA has WITHECDSA at index 6 and becomes
                // ecdsa-plain-SHA256, while SHA256withRSA gives -1 and is returned unchanged. A
                // name that starts with withECDSA (index 0) is also returned unchanged.
                int with = sigAlgName.toUpperCase().indexOf("WITHECDSA");
                return with > 0 ? "ecdsa-plain-" + sigAlgName.substring(0, with).toUpperCase() : sigAlgName;
            } catch (CertificateException e) {
                // A certificate that X.509 parsing rejects goes through the same mapper as card
                // errors.
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    @Override
    public CompletableFuture<String> getLogtimeFormat() {
        return doAsync(() -> {
            try {
                return openedSeTse().getLogTimeFormat();
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    @Override
    public CompletableFuture<String> getBSICertificationId() {
        return doAsync(() -> {
            try {
                return openedSeTse().getCertificationId();
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    @Override
    public CompletableFuture<String> getInfo() {
        return doAsync(() -> {
            try {
                // openedSeTse checks the handle once, and the next two reads use seTse directly.
                // Every line, including the last, ends with a newline.
                return "Seriennummer: " + CodecUtils.toHex(openedSeTse().getSerialNumber()) + "\n"
                        + "BSI-Zertifizierung: " + seTse.getCertificationId() + "\n"
                        + "Offene Transaktionen: " + seTse.getOpenTransactions().length + "\n";
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    /**
     * One second less than the card's limit, in milliseconds.
     */
    @Override
    public CompletableFuture<Long> getUpdateSyncTimeInterval() {
        return doAsync(() -> {
            try {
                // For example, a card interval of 60 gives (60 - 1) * 1000 = 59000.
                return (openedSeTse().getTimeSyncInterval() - 1) * 1000;
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    @Override
    public CompletableFuture<List<String>> getOpenedTransactionIDs() {
        return doAsync(() -> {
            try {
                List<String> result = new ArrayList<>();
                // The IDs are decimal transaction numbers, so 42 becomes "42", and
                // closeOpenedTransactionByID parses them back. An empty array gives an empty list.
                for (long transactionNumber : openedSeTse().getOpenTransactions()) {
                    result.add(String.valueOf(transactionNumber));
                }
                return result;
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    @Override
    public CompletableFuture<Long> openTransactions() {
        return doAsync(() -> {
            try {
                // Counts the same array that getOpenedTransactionIDs lists, read afresh from the
                // card on each call.
                return (long) openedSeTse().getOpenTransactions().length;
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    @Override
    public CompletableFuture<Long> maxOpenTransactions() {
        return doAsync(() -> {
            try {
                return openedSeTse().getMaxStartedTransactions();
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    /**
     * Finishes an open transaction with failedTransactionProcessData as "SonstigerVorgang". The
     * response has no transaction attached.
     */
    @Override
    public CompletableFuture<ITransactionResponse> closeOpenedTransactionByID(String clientId, String openedTransactionId) {
        return doAsync(() -> {
            try {
                // The client id comes from the caller; the process data and both types are fixed
                // for every transaction closed this way.
                TransactionRequest request = new TransactionRequest(clientId, failedTransactionProcessData,
                        ProcessType.SONSTIGER_VORGANG, ActionType.OTHER);
                // Expects the decimal form that getOpenedTransactionIDs produces. A non-numeric id
                // throws NumberFormatException, which the catch below does not map.
                long transactionNumber = Long.parseLong(openedTransactionId);
                com.cryptovision.SEAPI.TSE.FinishTransactionResult result = openedSeTse().finishTransaction(
                        request.getClientId(), transactionNumber, request.getProcessData(), request.getProcessType(), null);
                // Combines the card's finish result with the request and the parsed transaction
                // number.
                return new BundesdruckereiTransactionResponse(result, request, transactionNumber);
            } catch (SEException e) {
                throw new CompletionException(exceptionMapper.createTSEException(e));
            }
        });
    }

    /**
     * Writes the card's whole export (a TAR file) to file and hands it to the callback as one block.
     */
    @Override
    public CompletableFuture<File> exportTAR(File file, ExportCallback callback) {
        return doAsync(() -> {
            // Opening the stream creates or empties the file before the card is read, so a failed
            // export leaves it empty. Try-with-resources closes the stream on every path.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                byte[] data = openedSeTse().exportData();
                fos.write(data);
                // Called only after the whole export has been written to the file, with the full
                // array and the values 0 and 1.
                callback.onNextData(data, 0, 1);
                return file;
            } catch (SEException | IOException e) {
                // Card errors and file errors alike are wrapped in TSETarExportException rather
                // than passed through exceptionMapper.
                throw new CompletionException(new TSETarExportException(this, e));
            }
        });
    }

    @Override
    public synchronized void close() {
        // The null check makes a second close do nothing. Clearing seTse makes later calls fail
        // with TSENotInitialized until setup opens the card again.
        if (seTse != null) {
            seTse.close();
            seTse = null;
        }
    }

    @Override
    public TSEType getType() {
        return TSEType.SD_CARD;
    }

    private com.cryptovision.SEAPI.TSE openedSeTse() {
        if (seTse == null) {
            // This is already a CompletionException, so the lambdas that call openedSeTse need not
            // wrap it again.
            throw new CompletionException(new TSENotInitialized(this));
        }
        return seTse;
    }

    private byte[] readCertificate() {
        try {
            // Picks the certificate by the card's serial bytes; openedSeTse is checked before each
            // of the two card calls.
            return BundesdruckereiUtils.exportCertificate(openedSeTse(), openedSeTse().getSerialNumber());
        } catch (SEException e) {
            throw new CompletionException(exceptionMapper.createTSEException(e));
        }
    }
}
