/*
 * Joins a processing part to a stock use by their ids, one pair per record; both ids are primitive
 * and read 0 until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class ProcessingpartStockuse extends SyncBase {
    private long processingpart_id;
    private long stockuse_id;

    public long getProcessingpart_id() {
        return processingpart_id;
    }

    public void setProcessingpart_id(long processingpart_id) {
        this.processingpart_id = processingpart_id;
    }

    public long getStockuse_id() {
        return stockuse_id;
    }

    public void setStockuse_id(long stockuse_id) {
        this.stockuse_id = stockuse_id;
    }
}
