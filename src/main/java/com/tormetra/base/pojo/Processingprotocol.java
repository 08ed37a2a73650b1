/*
 * Relates a record to two processing runs by id, processing_id and operation_processing_id; both
 * are boxed, so either may be null, and the getters return null rather than 0 when unset.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Processingprotocol extends SyncBase {
    private Long operation_processing_id;
    private Long processing_id;

    public Long getOperation_processing_id() {
        return operation_processing_id;
    }

    public void setOperation_processing_id(Long operation_processing_id) {
        this.operation_processing_id = operation_processing_id;
    }

    public Long getProcessing_id() {
        return processing_id;
    }

    public void setProcessing_id(Long processing_id) {
        this.processing_id = processing_id;
    }
}
