/*
 * Carries the four inputs of one transaction (client id, raw process data, process type and
 * operation) as final fields that the ITransactionRequest getters read back.
 */
package com.tormetra.android.pos.fiscalisation.de;

import com.tormetra.base.poji.tse.ITransactionRequest;

public class TransactionRequest implements ITransactionRequest {

    private final String clientId;
    private final byte[] processData;
    private final String processType;
    private final String operation;

    public TransactionRequest(String clientId, byte[] processData, String processType, String operation) {
        this.clientId = clientId;
        // The array is kept as passed, so later changes made by the caller show through
        // getProcessData.
        this.processData = processData;
        this.processType = processType;
        this.operation = operation;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public byte[] getProcessData() {
        return processData;
    }

    @Override
    public String getProcessType() {
        return processType;
    }

    @Override
    public String getOperation() {
        return operation;
    }
}
