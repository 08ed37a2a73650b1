/*
 * Forwards only the response parts to the shared result base and keeps no other state.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class InitQueueResult extends WiEgenResultBase{

    public InitQueueResult(String[] parts){
        super(parts);
    }

}
