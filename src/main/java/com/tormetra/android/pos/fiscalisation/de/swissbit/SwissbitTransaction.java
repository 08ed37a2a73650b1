/*
 * Drives one card transaction as a chain of futures. doStartTransaction starts it and registers it
 * with the TSE under the card's number. Each update, and then the finish, waits for the previous
 * step and the transaction number before calling the card on the TSE's executor, so card calls run
 * in call order. Every card response is appended to responses. update and getTransactionNumber
 * fail with NotStartedException until a start has been issued.
 */
package com.tormetra.android.pos.fiscalisation.de.swissbit;

import com.swissbit.wormapi.WormException;
import com.swissbit.wormapi.WormStore;
import com.swissbit.wormapi.WormTransactionResponse;
import com.tormetra.android.pos.fiscalisation.de.TSE;
import com.tormetra.android.pos.fiscalisation.de.TSEException;
import com.tormetra.android.pos.fiscalisation.de.Transaction;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.poji.tse.ITransactionResponse;

import java9.util.concurrent.CompletableFuture;
import java9.util.concurrent.CompletionException;

public class SwissbitTransaction extends Transaction<Long> {

    private final WormStore wormStore;
    private final SwissbitTSE tse;

    public SwissbitTransaction(SwissbitTSE tse) {
        super(tse);
        // Copies the store reference at creation, so a later setup or close on the TSE does not
        // change the store used here.
        this.wormStore = tse.wormStore;
        this.tse = tse;
    }

    @Override
    protected CompletableFuture<ITransactionResponse> doStartTransaction(ITransactionRequest request) {
        return tse.doAsync(() -> {
            ITransactionResponse result;
            try {
                WormTransactionResponse response = wormStore.transaction_start(request.getClientId(), request.getProcessData(), request.getProcessType());
                // Registers this transaction with the TSE under the card's number before recording
                // the response.
                tse.putTransactionByID(response.transactionNumber(), this);
                ITransactionResponse txResponse = new SwissbitTransactionResponse(response, request, this);
                responses.add(txResponse);
                setTxStarted();
                result = txResponse;
            } catch(WormException e) {
                // Clearing startFuture makes later update and getTransactionNumber calls fail with
                // NotStartedException.
                startFuture = null;
                throw new CompletionException(new TSEException(tse, e));
            }
            return result;
        });
    }

    @Override
    public CompletableFuture<ITransactionResponse> update(ITransactionRequest request) {
        if(startFuture == null) {
            return CompletableFuture.failedFuture(new NotStartedException(this));
        } else {
            if(finishFuture != null) {
                return CompletableFuture.failedFuture(new AlreadyFinishedException(this));
            }
        }
        CompletableFuture<ITransactionResponse> out;
        CompletableFuture<ITransactionResponse> before;
        // Chains after the latest update, or after the start when there is none, so updates reach
        // the card in call order.
        if(updateFutures.size() > 0) {
            before = updateFutures.get(updateFutures.size() - 1);
        } else {
            before = startFuture;
        }
        // Runs once both the previous step and the transaction number are available; the previous
        // response itself is ignored.
        CompletableFuture<ITransactionResponse> after = before.thenCombineAsync(getTransactionNumber(), (startResponse, transactionNumber) -> {
            try {
                WormTransactionResponse updateResponse = wormStore.transaction_update(request.getClientId(), transactionNumber, request.getProcessData(), request.getProcessType());
                ITransactionResponse txResponse = new SwissbitTransactionResponse(updateResponse, request, this);
                responses.add(txResponse);
                return txResponse;
            } catch(WormException e) {
                throw new CompletionException(new TSEException(tse, e));
            }
        }, tse.getTseExecutorService());
        updateFutures.add(after);
        // The stage stored in updateFutures is what the next update or the finish chains on;
        // callers get a separate stage derived from it.
        out = after.thenApplyAsync(ur -> ur);
        return out;
    }

    @Override
    protected CompletableFuture<ITransactionResponse> doFinishTransaction(ITransactionRequest request) {
        CompletableFuture<ITransactionResponse> before;
        // Same ordering as update: the finish waits for the last update, or for the start.
        if(updateFutures.size() > 0) {
            before = updateFutures.get(updateFutures.size() - 1);
        } else {
            before = startFuture;
        }
        finishFuture = before.thenCombineAsync(getTransactionNumber(), (startResponse, transactionNumber) -> {
            try {
                WormTransactionResponse finishResponse = wormStore.transaction_finish(request.getClientId(), transactionNumber, request.getProcessData(), request.getProcessType());
                ITransactionResponse txResponse = new SwissbitTransactionResponse(finishResponse, request, this);
                responses.add(txResponse);
                setTxFinished();
                return txResponse;
            } catch(WormException e) {
                // A failed finish clears finishFuture, so update no longer refuses with
                // AlreadyFinishedException.
                finishFuture = null;
                throw new CompletionException(new TSEException(tse, e));
            }
        }, tse.getTseExecutorService());

        return finishFuture.thenApplyAsync(fr -> fr);

    }

    @Override
    public TSE getTSE() {
        return tse;
    }

    @Override
    public CompletableFuture<Long> getTransactionNumber() {
        CompletableFuture<Long> out;
        if(startFuture == null) {
            return CompletableFuture.failedFuture(new NotStartedException(this));
        }
        // Derived from the start response, so it completes only after the start has completed.
        out = startFuture.thenApplyAsync(ITransactionResponse::getTransactionNumber);
        return out;
    }

}
