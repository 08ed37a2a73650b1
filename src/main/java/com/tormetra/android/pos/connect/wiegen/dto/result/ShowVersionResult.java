/*
 * Has no fields of its own; its constructor only passes the response parts to the base.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class ShowVersionResult extends WiEgenResultBase{

    public ShowVersionResult(String[] parts){
        super(parts);
    }

}
