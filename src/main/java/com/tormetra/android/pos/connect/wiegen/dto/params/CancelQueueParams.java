/*
 * Queue cancellation request; the one-argument constructor leaves popup settings and client
 * parameters to QueuePopupParamsBase's single-argument constructor.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueuePopupParamsBase;

/**
 * Drops a weighing queue without finishing it.
 */
public class CancelQueueParams extends QueuePopupParamsBase {

    public CancelQueueParams(String queueId, Long popupDuration, Boolean closeAfterPopup, String[] clientParams) {
        super(queueId, popupDuration, closeAfterPopup, clientParams);
    }

    public CancelQueueParams(String queueId) {
        super(queueId);
    }
}
