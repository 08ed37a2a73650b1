/*
 * Fills the shared TransactionResponse fields from one Swissbit card response, keeping the request
 * that produced it and the owning transaction alongside the card's signature data.
 */
package com.tormetra.android.pos.fiscalisation.de.swissbit;

import com.swissbit.wormapi.WormTransactionResponse;
import com.tormetra.android.pos.fiscalisation.de.TransactionResponse;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.poji.tse.ITransactionRequest;

public class SwissbitTransactionResponse extends TransactionResponse {

    /**
     * Copies the signature data from the card response. transaction may be null, as it is in
     * closeOpenedTransactionByID.
     */
    SwissbitTransactionResponse(WormTransactionResponse response, ITransactionRequest request, ITSETransaction transaction) {
        // Every signature field comes from the card response, so the request supplies none of them
        // and only travels along for reference.
        this.transactionNumber = response.transactionNumber();
        this.logTime = response.logTime();
        this.serialNumber = response.serialNumber();
        this.signatureCounter = response.signatureCounter();
        this.signature = response.signature();
        this.request = request;
        this.transaction = transaction;
    }

}
