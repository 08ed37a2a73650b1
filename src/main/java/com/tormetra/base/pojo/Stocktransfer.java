/*
 * Holds a Stocktransfer record's processing id over SyncBase; the id is a nullable Long and stays
 * null until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Stocktransfer extends SyncBase {
    private Long processing_id;

    public Long getProcessing_id() {
        return processing_id;
    }

    public void setProcessing_id(Long processing_id) {
        this.processing_id = processing_id;
    }
}
