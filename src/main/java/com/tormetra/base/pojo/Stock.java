/*
 * Holds a Stock record's stock type id over SyncBase; the id is primitive and reads 0 until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Stock extends SyncBase {
    private long stocktype_id;

    public long getStocktype_id() {
        return stocktype_id;
    }

    public void setStocktype_id(long stocktype_id) {
        this.stocktype_id = stocktype_id;
    }
}
