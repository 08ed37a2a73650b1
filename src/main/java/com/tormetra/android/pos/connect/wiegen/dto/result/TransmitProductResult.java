/*
 * Declares no fields and forwards the split response parts unchanged to the shared result base.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class TransmitProductResult extends WiEgenResultBase{

    public TransmitProductResult(String[] parts){
        super(parts);
    }

}
