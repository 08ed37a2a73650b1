/*
 * A reversal request whose shared transaction fields go to SPOSTransactionParamsBase, while it
 * also keeps a transaction-data string and an optional tip.
 */
package com.tormetra.android.pos.connect.spay.dto.params;

import com.tormetra.android.pos.connect.spay.dto.base.SPOSTransactionParamsBase;

public class ReversalParams extends SPOSTransactionParamsBase {

    private String transactionData;
    /**
     * Boxed, so it can be null to mean no tip, unlike the primitive amount.
     */
    private Double tipAmount;

    /**
     * The argument order differs from PaymentParams: transactionData sits between currency and
     * amount, and tipAmount follows amount, so positional calls must not be copied from
     * PaymentParams.
     */
    public ReversalParams(long transferId, String currency, String transactionData, double amount, Double tipAmount, String referenceNumber, String receiptNumber) {
        super(transferId, currency, amount, referenceNumber, receiptNumber);
        this.transactionData = transactionData;
        this.tipAmount = tipAmount;
    }

    public String getTransactionData() { return transactionData; }

    public void setTransactionData(String transactionData) { this.transactionData = transactionData; }

    public Double getTipAmount() { return tipAmount; }

    public void setTipAmount(Double tipAmount) { this.tipAmount = tipAmount; }

}
