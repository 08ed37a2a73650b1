/*
 * Forwards the split response parts to the shared result base and declares no further members.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class ShowTypePlateResult extends WiEgenResultBase{

    public ShowTypePlateResult(String[] parts){
        super(parts);
    }

}
