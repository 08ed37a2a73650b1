/*
 * Wraps a base transaction request together with the revision, target state, client id and TSS id
 * that an upsert needs. The base fields are copied from the given request when it is constructed,
 * and the added fields are final.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly;

import com.tormetra.android.pos.fiscalisation.de.TransactionRequest;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.TxState;
import com.tormetra.base.poji.tse.ITransactionRequest;

import java.util.UUID;

public class FiskalyTransactionRequest extends TransactionRequest {

    private final Integer revision;
    private final TxState txState;
    private final UUID fiskalyClientId;
    private final UUID tseId;

    public FiskalyTransactionRequest(ITransactionRequest transactionRequest, Integer revision, TxState txState, UUID fiskalyClientId, UUID tseId) {
        // Copies the client id, process data, process type and operation, in that order, from the
        // base request. A null request throws NullPointerException.
        super(transactionRequest.getClientId(), transactionRequest.getProcessData(), transactionRequest.getProcessType(), transactionRequest.getOperation());

        this.revision = revision;
        this.txState = txState;
        this.fiskalyClientId = fiskalyClientId;
        this.tseId = tseId;
    }

    public Integer getRevision() {
        return revision;
    }

    public TxState getTxState() {
        return txState;
    }

    public UUID getFiskalyClientId() {
        return fiskalyClientId;
    }

    public UUID getTseId() {
        return tseId;
    }
}
