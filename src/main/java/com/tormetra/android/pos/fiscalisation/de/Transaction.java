/*
 * Base for a TSE transaction that goes through start, optional updates and finish, with subclasses
 * making the device calls. It keeps the start and finish futures plus a state enum that can also
 * be set from outside. start and finish are guarded so each succeeds at most once unless an
 * attempt failed. Getters derive the transaction number, serial and signed data from those
 * futures, adding the signature algorithm, public key and log time format from the TSE. Nested
 * exceptions report misuse or wrap a TSE failure with a fixIssue that repairs the cause and
 * retries the failed step.
 */
package com.tormetra.android.pos.fiscalisation.de;

import com.tormetra.android.common.util.CodecUtils;
import com.tormetra.base.poji.tse.ITSE;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.poji.tse.ITransactionResponse;
import com.tormetra.base.pojo.TSETransactionData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

/**
 * @param <T> transcationNumber Type
 */
public abstract class Transaction<T> implements ITSETransaction {

    protected T txNumber;

    public void setTxNumber(T txNumber) {
        this.txNumber = txNumber;
    }

    public T getTxNumber() {
        return txNumber;
    }

    /**
     * Counts as started either after start() was called here, unless that start failed, or when
     * the state was set externally via setTxStarted.
     */
    private boolean isStarted(){
        // A start still pending counts as started, so a second start while the first is in flight
        // is refused.
        return (startFuture != null && !startFuture.isCompletedExceptionally()) || txState == TransactionState.STARTED;
    }

    private boolean isFinished() {
        // Unlike isStarted, any finish future counts here, even a failed one.
        return finishFuture != null || txState == TransactionState.FINISHED;
    }

    public void setTxStarted(){
        // Marks a transaction begun elsewhere, so finish works without calling start here.
        setTxState(TransactionState.STARTED);
    }

    public void setTxFinished(){
        setTxState(TransactionState.FINISHED);
    }

    private void setTxState(TransactionState state){
        this.txState = state;
    }

    public CompletableFuture<ITransactionResponse> start(ITransactionRequest request){
        // Refused once started, and also once any finish future exists, even a failed one; only a
        // failed start allows calling start again.
        if(isStarted() || isFinished()){
            return CompletableFuture.failedFuture(new AlreadyStartedException(this));
        }
        return startFuture = doStartTransaction(request);

    }

    public CompletableFuture<ITransactionResponse> finish(ITransactionRequest request){
        // A pending start already counts, so finish can be requested before start completes; a
        // failed start yields NotStartedException.
        if(!isStarted()){
            return CompletableFuture.failedFuture(new NotStartedException(this));
        }
        // Only a finish future that is pending or succeeded blocks, so a failed finish may be
        // retried; an externally set FINISHED state blocks too.
        if(txState == TransactionState.FINISHED || (finishFuture != null && !finishFuture.isCompletedExceptionally())){
            return CompletableFuture.failedFuture(new AlreadyFinishedException(this));
        }
        return finishFuture = doFinishTransaction(request);
    }

    @Override
    public String getSignatureAlgorithm() {
        // Value read from the TSE once in the constructor.
        return signatureAlgorithm;
    }

    @Override
    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public String getLogtimeFormat() {
        return logtimeFormat;
    }

    public CompletableFuture<ITransactionResponse> getStartTransactionFuture(){
        // These getters return failed futures instead of null, so callers can always chain on
        // them.
        return startFuture != null? startFuture : CompletableFuture.failedFuture(new NotStartedException(this));
    }

    public CompletableFuture<ITransactionResponse> getFinishTransactionFuture() {
        return finishFuture != null? finishFuture : CompletableFuture.failedFuture(new NotFinishedException(this));
    }

    @Override
    public CompletableFuture<Long> getTransactionNumber(){
        // Maps the start response asynchronously; a failed start fails this result too.
        return startFuture != null? startFuture.thenApplyAsync(ITransactionResponse::getTransactionNumber) : CompletableFuture.failedFuture(new NotStartedException(this));
    }

    public CompletableFuture<String> getSerialNumber(){
        // The serial number bytes of the start response are converted with CodecUtils.toHex.
        return startFuture != null? startFuture.thenApplyAsync(t -> CodecUtils.toHex(t.getSerialNumber())) : CompletableFuture.failedFuture(new NotStartedException(this));
    }

    public CompletableFuture<List<ITransactionResponse>> getResponseList(){
        // Waits for finish, then yields the responses field itself, which subclasses fill, rather
        // than the finish response.
        return finishFuture != null? finishFuture.thenApplyAsync(b -> responses) : CompletableFuture.failedFuture(new NotFinishedException(this));
    }

    public CompletableFuture<List<TSETransactionData>> getTransactionDataList(){
        return getResponseList().
                thenApplyAsync(list -> {
                    try {
                        List<TSETransactionData> transactionDataList = new ArrayList<>();
                        // Reads the three TSE values again with blocking get calls on the async
                        // stage's thread and stamps each response's data with them.
                        String signatureAlgorithm = getTSE().getSignatureAlgorithm().get();
                        String publicKey = getTSE().getPublicKey().get();
                        String logtimeFormat = getTSE().getLogtimeFormat().get();
                        for(ITransactionResponse response : list){
                            TSETransactionData data = response.getTransactionData();
                            data.setAlgorithm(signatureAlgorithm);
                            data.setPublickey(publicKey);
                            data.setLogtimeFormat(logtimeFormat);
                            transactionDataList.add(data);
                        }
                        return transactionDataList;
                    } catch (InterruptedException | ExecutionException e) {
                        // Checked exceptions from get are wrapped so the stage fails with a
                        // TSEException.
                        throw new CompletionException(new TSEException(getTSE(), e));
                    }
                });
    }

    protected enum TransactionState {NEW, STARTED, FINISHED};
    /**
     * Stays NEW until setTxStarted or setTxFinished changes it; start and finish do not touch it
     * and rely on the futures.
     */
    protected TransactionState txState = TransactionState.NEW;
    protected CompletableFuture<ITransactionResponse> startFuture = null;
    protected List<CompletableFuture<ITransactionResponse>> updateFutures = new ArrayList<>();
    protected CompletableFuture<ITransactionResponse> finishFuture = null;
    /**
     * Filled by subclasses; getResponseList hands it out once finish completes.
     */
    protected List<ITransactionResponse> responses= new ArrayList<>();

    private final String signatureAlgorithm;
    private final String publicKey;
    private final String logtimeFormat;

    /**
     * Blocks on three TSE calls, so constructing a transaction waits for them and throws if any of
     * them fails.
     */
    public Transaction(ITSE tse) {
        this.signatureAlgorithm = tse.getSignatureAlgorithm().join();
        this.publicKey = tse.getPublicKey().join();
        this.logtimeFormat= tse.getLogtimeFormat().join();
    }

    protected abstract CompletableFuture<ITransactionResponse> doFinishTransaction(ITransactionRequest request);
    protected abstract CompletableFuture<ITransactionResponse> doStartTransaction(ITransactionRequest request);
    public abstract CompletableFuture<ITransactionResponse> update(ITransactionRequest request);

    @Override
    public abstract TSE getTSE();

    /**
     * Misuse errors like this one come back from the guards above as failed futures, not thrown,
     * with a fixed message.
     */
    public static class AlreadyStartedException extends TSEException {
        private final Transaction sig;

        public AlreadyStartedException(Transaction transaction) {
            super(transaction.getTSE());
            this.sig = transaction;
        }

        @Override
        public String getMessage() {
            return "The tse transcation is already started";
        }
    }

    public static class NotStartedException extends TSEException {
        private final Transaction sig;

        public NotStartedException(Transaction transaction) {
            super(transaction.getTSE());
            this.sig = transaction;
        }

        @Override
        public String getMessage() {
            return "The tse transaction is not started";
        }
    }

    public static class AlreadyFinishedException extends TSEException {
        private final Transaction sig;

        public AlreadyFinishedException(Transaction transaction) {
            super(transaction.getTSE());
            this.sig = transaction;
        }

        @Override
        public String getMessage() {
            return "The tse transaction is already finished";
        }
    }

    public static class NotFinishedException extends TSEException {
        private final Transaction sig;

        public NotFinishedException(Transaction transaction) {
            super(transaction.getTSE());
            this.sig = transaction;
        }

        @Override
        public String getMessage() {
            return "The tse transction is not finished";
        }
    }

    public static class FailedFinishTranscationException extends TSEException {
        private final Transaction sig;
        private final TSEException tseCause;
        private final ITransactionRequest request;

        public FailedFinishTranscationException(Transaction sig, ITransactionRequest request, TSEException tseCause) {
            super(sig.getTSE(), tseCause);
            this.sig = sig;
            this.tseCause = tseCause;
            this.request = request;
        }

        @Override
        public <T> CompletableFuture<T> fixIssue(T param) {
            // fixIssue runs the cause's repair, then finishes again with the same request and
            // resolves to param; this retry passes because a failed finish no longer blocks
            // finish.
            return tseCause.fixIssue(param).thenComposeAsync(t -> sig.finish(request).thenApplyAsync(b -> param));
        }
    }

    public static class FailedUpdateTranscationException extends TSEException {
        private final Transaction sig;
        private final TSEException tseCause;
        private final ITransactionRequest request;

        public FailedUpdateTranscationException(Transaction sig, ITransactionRequest request, TSEException tseCause) {
            super(sig.getTSE(), tseCause);
            this.sig = sig;
            this.tseCause = tseCause;
            this.request = request;
        }

        @Override
        public <T> CompletableFuture<T> fixIssue(T param) {
            // Repairs the cause, then re-sends the same request through the subclass's update.
            return tseCause.fixIssue(param).thenComposeAsync(t -> sig.update(request).thenApplyAsync(b -> param));
        }
    }

    /**
     * Retrying start is possible because a start future that failed no longer counts as started.
     */
    public static class FailedStartTranscationException extends TSEException {
        private final Transaction sig;
        private final TSEException tseCause;
        private final ITransactionRequest request;

        public FailedStartTranscationException(Transaction sig, ITransactionRequest request, TSEException tseCause) {
            super(sig.getTSE(), tseCause);
            this.sig = sig;
            this.tseCause = tseCause;
            this.request = request;
        }

        @Override
        public <T> CompletableFuture<T> fixIssue(T param){
            // Resolves to param only after the retried start completes; a failed retry fails the
            // result.
            return tseCause.fixIssue(param).thenComposeAsync(t -> sig.start(request).thenApplyAsync(b -> param));
        }
    }
}
