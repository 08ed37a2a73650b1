/*
 * Keeps no state of its own and passes the response parts to the shared result base.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class ReceiptPrintResult extends WiEgenResultBase{

    public ReceiptPrintResult(String[] parts) {
        super(parts);
    }

}
