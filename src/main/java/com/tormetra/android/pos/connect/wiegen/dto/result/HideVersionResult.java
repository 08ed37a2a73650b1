/*
 * Adds nothing to the shared result base; the constructor only forwards the response parts.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class HideVersionResult extends WiEgenResultBase{

    public HideVersionResult(String[] parts){
        super(parts);
    }

}
