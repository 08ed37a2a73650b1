/*
 * SimpleProcessingLocation extends SyncBase with one processingorigin_id, the same kind of id that
 * ProcessingtypeActivation holds.
 */
package com.tormetra.base.pojo.simple;

import com.tormetra.android.synclog.pojo.SyncBase;

public class SimpleProcessingLocation extends SyncBase {
    private long processingorigin_id;

    public long getProcessingorigin_id() {
        return processingorigin_id;
    }

    public void setProcessingorigin_id(long processingorigin_id) {
        this.processingorigin_id = processingorigin_id;
    }
}
