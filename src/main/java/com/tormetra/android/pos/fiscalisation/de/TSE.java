/*
 * Base class for a TSE backend. A single-thread executor named "tse_thread" takes all work passed
 * to doAsync, so those tasks run one at a time in submission order. A map keyed by transaction ID
 * holds live Transaction objects between putTransactionByID and releaseTransactionRef. Start and
 * finish requests are built from the cash desk serial that the owning TSEService supplies. Nested
 * classes hold the process-type and action strings used in requests, plus TSEException subclasses
 * with fixed messages. Subclasses supply createTransaction.
 */
package com.tormetra.android.pos.fiscalisation.de;

import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.system.Transactiontype;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;
import java9.util.function.Supplier;

public abstract class TSE implements Closeable, ITSE {

    private static final String LOGTAG = TSE.class.getSimpleName();
    /**
     * One worker thread, created in the constructor; work queued here never runs in parallel with
     * other queued TSE work.
     */
    private final ExecutorService tseExecutorService;
    protected static final byte[] failedTransactionProcessData = "tsetransactionerror:1".getBytes();

    protected final TSEService service;
    /**
     * A lookup of an unknown or released ID returns null; entries stay until releaseTransactionRef
     * removes them.
     */
    private final Map<Long, Transaction> transactionLookup;



    protected TSE(TSEService service)
    {
        transactionLookup = new HashMap<>();
        tseExecutorService = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "tse_thread"));
        this.service = service;
    }

    /**
     * The supplier runs on the tse thread. The identity thenApplyAsync then passes the result to
     * the default async executor, so stages that callers chain on the returned future run there
     * and do not hold up the tse thread.
     */
    public <T> CompletableFuture<T> doAsync(Supplier<T> function)
    {
        return
        CompletableFuture.
                supplyAsync(function, tseExecutorService).
                thenApplyAsync(o->o);
    }

    public ExecutorService getTseExecutorService()
    {
        return this.tseExecutorService;
    }

    public Transaction getTransactionByID(Long transactionID)
    {
        return transactionLookup.get(transactionID);
    }

    public void putTransactionByID(Long transactionID, Transaction transaction)
    {
        transactionLookup.put(transactionID, transaction);
    }

    public void releaseTransactionRef(Long transactionId)
    {
        transactionLookup.remove(transactionId);
    }

    public abstract CompletableFuture<ITSETransaction> createTransaction();

    /**
     * In training mode the process type is the AVTRAINING description instead of Kassenbeleg-V1;
     * the action is always Start.
     */
    public ITransactionRequest createStartTransactionRequest(boolean trainingmode)
    {
        TransactionRequest request = new TransactionRequest(getCashdeskSerial(), "".getBytes(),
                trainingmode ? Transactiontype.AVTRAINING.getDescription() : ProcessType.KASSENBELEG_V1, ActionType.START);
        return request;
    }

    /**
     * The order is ignored, so this gives exactly the same request as the overload without it.
     */
    public ITransactionRequest createStartTransactionRequest(boolean trainingmode, Productorder productorder)
    {
        return createStartTransactionRequest(trainingmode);
    }

    /**
     * Unlike the start request, the finish request keeps Kassenbeleg-V1 even in training mode; the
     * training flag only reaches the order's own process-data builder.
     */
    public ITransactionRequest createEndTransactionRequest(boolean trainingmode, Productorder productorder)
    {
        TransactionRequest request = new TransactionRequest(getCashdeskSerial(), productorder.buildProcessData(trainingmode),
                ProcessType.KASSENBELEG_V1, ActionType.FINISH);
        return request;
    }

    /**
     * Same as the order variant, except that the process data describes a deposit or withdrawal
     * built from the cash transit.
     */
    public ITransactionRequest createEndTransactionRequest(boolean trainingmode, Cashtransit cashtransit)
    {
        TransactionRequest request = new TransactionRequest(getCashdeskSerial(), cashtransit.buildDepositOrWithdrawlProcessData(trainingmode),
                ProcessType.KASSENBELEG_V1, ActionType.FINISH);
        return request;
    }

    @Override
    public String getCashdeskSerial()
    {
        return service.getCashdeskSerial();
    }

    public long getCashdeskId(){return service.getCashdeskId();}

    public String getEncoding()
    {
        return "UTF-8";
    }

    /**
     * String values written into the process-type and action fields of TransactionRequest.
     */
    public static class ProcessType
    {
        public static final String KASSENBELEG_V1 = "Kassenbeleg-V1";
        public static final String BESTELLUNG_V1 = "Bestellung-V1";
        public static final String SONSTIGER_VORGANG = "SonstigerVorgang";
    }

    public static class ActionType
    {
        public static final String START = "Start";
        public static final String FINISH = "Finish";
        public static final String OTHER = "Other";
    }

    public static class NoTSEInsertedException extends TSEException
    {
        public NoTSEInsertedException(TSE tse) {
            super(tse);
        }

        @Override
        public String getMessage()
        {
            return "No TSE inserted.";
        }
    }
    public static class TSETarExportException extends TSEException
    {
        public TSETarExportException(TSE tse, Exception e)
        {
            super(tse,e);
        }

        @Override
        public String getMessage()
        {
            return "Could not export TSE Tar Files.";
        }
    }

    /**
     * Its fixIssue tries to repair the error by running setup on the TSE that raised it.
     */
    public static class TSENotInitialized extends TSEException
    {
        public TSENotInitialized(TSE tse) {
            super(tse);
        }
        public TSENotInitialized() { super(null);}
        @Override
        public String getMessage()
        {
            return "TSE is not initialized";
        }

        @Override
        public <T> CompletableFuture<T> fixIssue(T arg) {
            // Completes with the caller's arg once setup finishes; a ClassCastException raised
            // while starting setup comes back as a failed future instead of being thrown.
            try {
                return tse.setup().thenApplyAsync(i -> arg);
            } catch (ClassCastException e)
            {
                return CompletableFuture.failedFuture(new CompletionException(e));
            }
        }
    }

    public static class TSEExportDataUnavailable extends TSEException
    {
        public TSEExportDataUnavailable(TSE tse, Throwable e) {
            super(tse, e);
        }

        @Override
        public String getMessage()
        {
            return "TSE Export Data is unavailable";
        }
    }

    public static class TSENeedsRemountException extends TSEException
    {
        public TSENeedsRemountException(TSE tse) {
            super(tse);
        }

        @Override
        public String getMessage()
        {
            return "TSE needs Remount.";
        }
    }
}
