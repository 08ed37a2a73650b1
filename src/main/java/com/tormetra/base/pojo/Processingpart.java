/*
 * Holds one part of a processing run, linked by a primitive processing_id that reads 0 until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Processingpart extends SyncBase {
    private long processing_id;

    public long getProcessing_id() {
        return processing_id;
    }

    public void setProcessing_id(long processing_id) {
        this.processing_id = processing_id;
    }
}
