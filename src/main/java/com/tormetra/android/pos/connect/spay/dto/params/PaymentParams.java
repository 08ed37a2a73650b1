/*
 * A payment request whose currency, amount, reference and receipt numbers go to
 * SPOSTransactionParamsBase, while the optional tip is kept here.
 */
package com.tormetra.android.pos.connect.spay.dto.params;

import com.tormetra.android.pos.connect.spay.dto.base.SPOSTransactionParamsBase;

public class PaymentParams extends SPOSTransactionParamsBase {

    /**
     * Boxed, so it can be null to mean no tip, unlike the primitive amount.
     */
    private Double tipAmount;

    public PaymentParams(long transferId, String currency, double amount, Double tipAmount, String referenceNumber, String receiptNumber) {
        super(transferId, currency, amount, referenceNumber, receiptNumber);
        this.tipAmount = tipAmount;
    }

    public Double getTipAmount() { return tipAmount; }

    public void setTipAmount(Double tipAmount) { this.tipAmount = tipAmount; }

}
