/*
 * Carries a queue id and queue index through the index-aware base class. The parts-only
 * constructor passes only the parts and leaves the id and index to that base.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueueIndexResultBase;

public class PrintResult extends QueueIndexResultBase{

    public PrintResult(String queueId, int queueIndex, String[] parts){
        super(queueId, queueIndex, parts);
    }

    public PrintResult(String[] parts){
        super(parts);
    }

}
