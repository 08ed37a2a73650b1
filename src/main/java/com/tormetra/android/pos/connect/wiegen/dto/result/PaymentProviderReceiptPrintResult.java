/*
 * Adds no fields and hands the split response parts directly to the shared result base.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class PaymentProviderReceiptPrintResult extends WiEgenResultBase{

    public PaymentProviderReceiptPrintResult(String[] parts) {
        super(parts);
    }

}
