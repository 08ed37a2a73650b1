/*
 * Builds a transaction response from the transaction the API returned. It picks the log time by
 * revision and stores the serial and signature as bytes, and its transaction data gives the
 * signature back as text.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly;

import com.tormetra.android.pos.fiscalisation.de.TransactionResponse;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model.RetrieveTransaction200Response;
import com.tormetra.base.poji.tse.ITSETransaction;
import com.tormetra.base.pojo.TSETransactionData;

import java.nio.charset.StandardCharsets;

public class FiskalyTransactionResponse extends TransactionResponse {

    public FiskalyTransactionResponse(RetrieveTransaction200Response response, FiskalyTransactionRequest request, ITSETransaction transaction){

        // The number is narrowed via intValue before it is widened to long.
        this.transactionNumber = (long) response.getNumber().intValue();
        // Revision 1 is the start upsert, so its start time is used. Any other revision, e.g. 2
        // after finishing, uses the end time.
        if(response.getLatestRevision().intValue() == 1){
            logTime = response.getTimeStart().longValue(); //get start time
        } else {
            logTime = response.getTimeEnd().longValue(); //get end time
        }
        // getBytes uses the default charset, and convertSerialToString decodes with the same
        // default.
        serialNumber = response.getTssSerialNumber().getBytes();
        signatureCounter = Long.valueOf(response.getSignature().getCounter());
        // The signature string is stored as UTF-8 bytes, and getTransactionData decodes it back
        // with the default charset.
        signature = response.getSignature().getValue().getBytes(StandardCharsets.UTF_8);

        this.transaction = transaction;
        this.request = request;

    }

    @Override
    protected String convertSerialToString() {
        return new String(serialNumber);
    }

    @Override
    public TSETransactionData getTransactionData(){
        TSETransactionData transactionData = super.getTransactionData();
        transactionData.setSignature(new String(signature));
        return transactionData;
    }

}
