/*
 * Request to print a payment provider receipt; it wraps one PaymentProviderReceiptPrint alongside
 * the clientParams held by WiEgenParamsBase.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenParamsBase;
import com.tormetra.android.print.pojo.PaymentProviderReceiptPrint;

public class PaymentProviderReceiptPrintParams extends WiEgenParamsBase {

    /**
     * Public as well as reachable through the getter and setter, so it can be replaced directly
     * without going through setPaymentProviderReceiptPrint.
     */
    public PaymentProviderReceiptPrint paymentProviderReceiptPrint;

    public PaymentProviderReceiptPrintParams(PaymentProviderReceiptPrint paymentProviderReceiptPrint, String[] clientParams){
        super(clientParams);
        this.paymentProviderReceiptPrint = paymentProviderReceiptPrint;
    }

    public PaymentProviderReceiptPrint getPaymentProviderReceiptPrint() {
        return paymentProviderReceiptPrint;
    }

    public void setPaymentProviderReceiptPrint(PaymentProviderReceiptPrint paymentProviderReceiptPrint) {
        this.paymentProviderReceiptPrint = paymentProviderReceiptPrint;
    }

    /**
     * Checks only that the receipt object is present; super.validate() is not called, so nothing
     * from WiEgenParamsBase is checked here.
     */
    @Override
    public void validate() throws IllegalArgumentException {
        if(paymentProviderReceiptPrint == null){
            throw new IllegalArgumentException("paymentProviderReceiptPrint must not be null!");
        }
    }

    /**
     * Compares receipts with the receipt type's own equals after the superclass comparison and
     * type check.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof PaymentProviderReceiptPrintParams
                && this.paymentProviderReceiptPrint.equals(((PaymentProviderReceiptPrintParams)other).getPaymentProviderReceiptPrint());
    }

}
