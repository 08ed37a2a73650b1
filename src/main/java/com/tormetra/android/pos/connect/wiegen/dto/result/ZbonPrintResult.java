/*
 * Passes the response parts to the shared result base and adds nothing else.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class ZbonPrintResult extends WiEgenResultBase{

    public ZbonPrintResult(String[] parts) {
        super(parts);
    }

}
