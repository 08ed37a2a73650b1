/*
 * Runs a transaction on the cloud TSE in which starting and finishing are each a single upsert
 * through the TSE's API controller. The TSE's current client and TSS ids go into both upserts.
 * Start sends revision 1 in state ACTIVE, and finish sends revision 2 in state FINISHED. The
 * started or finished flag is set only after the matching upsert succeeds.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.fiscalisation.de.Transaction;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.TxState;
import com.tormetra.base.poji.tse.ITransactionRequest;
import com.tormetra.base.poji.tse.ITransactionResponse;

import java.util.UUID;

import java9.util.concurrent.CompletableFuture;

public class FiskalyTransaction extends Transaction<UUID> {

    private static final String LOGTAG = FiskalyTransaction.class.getName();

    private final FiskalyCloudTSE tse;

    public FiskalyTransaction(FiskalyCloudTSE tse){
        super(tse);
        this.tse = tse;
    }

    @Override
    protected CompletableFuture<ITransactionResponse> doStartTransaction(ITransactionRequest transactionRequest) {
        WiLog.w("TSE", "FiskalyTransaction.doStartTransaction: TSS-ID:" + tse.getTssId() + " | Client-ID: " + tse.getClientId());
        // The ids are read from the TSE at call time, so they are null unless setup has filled
        // them.
        return upsertTransaction(new FiskalyTransactionRequest(
                transactionRequest,
                1,
                TxState.ACTIVE,
                tse.getClientId(),
                tse.getTssId())).thenApply(iTransactionResponse -> {
                    setTxStarted();
                    return iTransactionResponse;
        });
    }

    CompletableFuture<ITransactionResponse> upsertTransaction(FiskalyTransactionRequest fiskalyTransactionRequest){
        return tse.getFiskalyApiController().upsertTransaction(fiskalyTransactionRequest, this);
    }

    @Override
    protected CompletableFuture<ITransactionResponse> doFinishTransaction(ITransactionRequest transactionRequest) {
        FiskalyTransactionRequest finishRequest = new FiskalyTransactionRequest(
                transactionRequest,
                2,
                TxState.FINISHED,
                tse.getClientId(),
                tse.getTssId());
        // If the upsert fails, setTxFinished is skipped and the failure reaches the caller through
        // the returned future.
        return upsertTransaction(finishRequest).thenApply(transactionResponse -> {
            setTxFinished();
            return transactionResponse;
        });
    }

    @Override
    public FiskalyCloudTSE getTSE() {
        return tse;
    }

    @Override
    public CompletableFuture<ITransactionResponse> update(ITransactionRequest transactionRequest) {
        return null;
    }
}
