/*
 * Wraps the split response parts in the shared result base and adds no fields of its own.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

public class CancelQueueResult extends WiEgenResultBase{

    public CancelQueueResult(String[] parts){
        super(parts);
    }

}
