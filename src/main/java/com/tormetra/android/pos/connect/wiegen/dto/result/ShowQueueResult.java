/*
 * Adds nothing beyond the shared result base, to which it forwards the response parts.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class ShowQueueResult extends WiEgenResultBase{

    public ShowQueueResult(String[] parts){
        super(parts);
    }

}
