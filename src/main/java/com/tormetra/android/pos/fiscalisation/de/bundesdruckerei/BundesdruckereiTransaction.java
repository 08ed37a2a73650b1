/*
 * Starts and finishes a fiscal transaction on the secure element held by a BundesdruckereiTSE,
 * running each device call through tse.doAsync so callers get a CompletableFuture. The start call
 * saves the device's transaction number in the inherited txNumber field, and the finish call reads
 * it back, so a start must succeed before a finish. tse.exceptionMapper turns any exception from
 * the device into a TSE exception, which is thrown inside a CompletionException and fails the
 * returned future. Updates are not supported and always fail at once.
 */
package com.tormetra.android.pos.fiscalisation.de.bundesdruckerei;

import com.cryptovision.SEAPI.TSE;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.de.Transaction;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.poji.tse.ITransactionResponse;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

import org.apache.commons.lang3.NotImplementedException;

public class BundesdruckereiTransaction extends Transaction<Long> {

    private static final String LOGTAG = BundesdruckereiTransaction.class.getCanonicalName();

    private final BundesdruckereiTSE tse;

    public BundesdruckereiTransaction(BundesdruckereiTSE tse) {
        super(tse);
        this.tse = tse;
    }

    @Override
    protected CompletableFuture<ITransactionResponse> doStartTransaction(ITransactionRequest request) {
        return tse.doAsync(() -> {
            try {
                TSE.StartTransactionResult result = tse.seTse.startTransaction(request.getClientId(), request.getProcessData(), request.getProcessType(), null);
                // Saved before setTxStarted so that doFinishTransaction and getTransactionNumber
                // can read the number once the start is recorded.
                txNumber = result.transactionNumber;
                setTxStarted();
                WiLog.d(LOGTAG, "Successfully started Transaction.");
                return new BundesdruckereiTransactionResponse(result, request, this);
            } catch (Exception e) {
                // The failure carries this transaction, the request and the mapped cause;
                // CompletionException is unchecked, so it can leave the lambda.
                throw new CompletionException(new Transaction.FailedStartTranscationException(this, request, tse.exceptionMapper.createTSEException(e)));
            }
        });
    }

    /**
     * Updating transactions is not supported. Therefore this returns a failing {@link CompletableFuture}.
     * @param request Request containing relevant information about the signature operation.
     * @return Failing {@link CompletableFuture}
     */
    @Override
    public CompletableFuture<ITransactionResponse> update(ITransactionRequest request) {
        return CompletableFuture.failedFuture(new NotImplementedException("Bundesdruckerei TSE Transaction update is not implemented yet."));
    }

    @Override
    protected CompletableFuture<ITransactionResponse> doFinishTransaction(ITransactionRequest request) {
        return tse.doAsync(() -> {
            try {
                // The cast relies on txNumber holding the Long stored by doStartTransaction.
                TSE.FinishTransactionResult result = tse.seTse.finishTransaction(request.getClientId(), (Long) this.txNumber, request.getProcessData(), request.getProcessType(), null);
                setTxFinished();
                return new BundesdruckereiTransactionResponse(result, request, this);
            } catch (Exception e) {
                throw new CompletionException(new Transaction.FailedFinishTranscationException(this, request, tse.exceptionMapper.createTSEException(e)));
            }
        });
    }

    @Override
    public CompletableFuture<Long> getTransactionNumber() {
        // A null start future means start was never requested, so there is no number to wait for.
        if (startFuture == null) {
            return CompletableFuture.failedFuture(new Transaction.NotStartedException(this));
        }

        // The number is read only after the start completes; if the start failed, this future
        // fails with the same cause.
        return startFuture.thenApplyAsync(response -> this.txNumber);
    }

    @Override
    public com.tormetra.android.pos.fiscalisation.de.TSE getTSE() {
        return this.tse;
    }
}
