/*
 * Adds no fields, so equality, hashing and queue id handling all come from QueueIdParamsBase and
 * its parents.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueueIdParamsBase;

/**
 * Brings a weighing queue to the front in the WiEgen app.
 */
public class ShowQueueParams extends QueueIdParamsBase {

    public ShowQueueParams(String queueId, String[] clientParams) {
        super(queueId, clientParams);
    }
}
