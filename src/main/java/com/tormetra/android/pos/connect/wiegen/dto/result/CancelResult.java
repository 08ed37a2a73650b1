/*
 * Passes the split response parts straight to the shared result base, with nothing added here.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class CancelResult extends WiEgenResultBase{

    public CancelResult(String[] parts){
        super(parts);
    }

}
