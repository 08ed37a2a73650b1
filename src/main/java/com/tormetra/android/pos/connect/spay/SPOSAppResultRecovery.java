/*
 * Plain holder for the id of the transaction to recover, set and read through its accessor pair;
 * it starts as null.
 */
package com.tormetra.android.pos.connect.spay;

/**
 * Recovery part of an S-POS app result: the transaction that is to be recovered.
 */
public class SPOSAppResultRecovery {

    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
