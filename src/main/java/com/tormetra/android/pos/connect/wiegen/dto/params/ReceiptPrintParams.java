/*
 * Request to print a receipt; it wraps one ReceiptPrint alongside the clientParams held by
 * WiEgenParamsBase.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenParamsBase;
import com.tormetra.android.print.pojo.ReceiptPrint;

public class ReceiptPrintParams extends WiEgenParamsBase {

    public ReceiptPrint receiptPrint;

    public ReceiptPrintParams(ReceiptPrint receiptPrint, String[] clientParams){
        super(clientParams);
        this.receiptPrint = receiptPrint;
    }

    public ReceiptPrint getReceiptPrint() {
        return receiptPrint;
    }

    public void setReceiptPrint(ReceiptPrint receiptPrint) {
        this.receiptPrint = receiptPrint;
    }

    /**
     * Requires only the receipt; super.validate() is not called, so nothing from WiEgenParamsBase
     * is checked here.
     */
    @Override
    public void validate() throws IllegalArgumentException {
        if(receiptPrint == null){
            throw new IllegalArgumentException("receiptPrint must not be null!");
        }
    }

    /**
     * Compares receipts with ReceiptPrint's own equals after the superclass comparison and type
     * check.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof ReceiptPrintParams
                && this.receiptPrint.equals(((ReceiptPrintParams)other).getReceiptPrint());
    }

}
