/*
 * Builds a transaction response from a secure-element result by copying its log time, serial
 * number, signature counter and signature value into the inherited response fields. The three
 * constructors differ only in where the transaction number comes from: the start result itself,
 * the transaction's own number future, or an explicit argument.
 */
package com.tormetra.android.pos.fiscalisation.de.bundesdruckerei;

import com.cryptovision.SEAPI.TSE;
import com.tormetra.android.pos.fiscalisation.de.TransactionResponse;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionRequest;

public class BundesdruckereiTransactionResponse extends TransactionResponse {

    public BundesdruckereiTransactionResponse(TSE.StartTransactionResult result,
                                              ITransactionRequest request,
                                              ITSETransaction transaction) {
        this.transaction = transaction;
        this.transactionNumber = result.transactionNumber;
        this.logTime = result.logTime;
        this.serialNumber = result.serialNumber;
        this.signatureCounter = result.signatureCounter;
        this.signature = result.signatureValue;
        this.request = request;
    }

    public BundesdruckereiTransactionResponse(TSE.FinishTransactionResult result,
                                              ITransactionRequest request,
                                              ITSETransaction transaction) {
        this.transaction = transaction;
        // join blocks until the transaction's start has completed, and throws a
        // CompletionException if the start failed or was never made.
        this.transactionNumber = transaction.getTransactionNumber().join();
        this.logTime = result.logTime;
        this.serialNumber = result.serialNumber;
        this.signatureCounter = result.signatureCounter;
        this.signature = result.signatureValue;
        this.request = request;
    }

    /**
     * Sets no transaction object, so only the given number links this response to its transaction.
     */
    public BundesdruckereiTransactionResponse(TSE.FinishTransactionResult result,
                                              ITransactionRequest request,
                                              Long transactionNumber) {
        this.transactionNumber = transactionNumber;
        this.logTime = result.logTime;
        this.serialNumber = result.serialNumber;
        this.signatureCounter = result.signatureCounter;
        this.signature = result.signatureValue;
        this.request = request;
    }
}
