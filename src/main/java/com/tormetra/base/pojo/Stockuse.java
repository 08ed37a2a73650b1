/*
 * Holds a Stockuse record with its stock id and an optional parent_id over SyncBase; parent_id is
 * a nullable Long, and stock_id is a primitive that reads 0 until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Stockuse extends SyncBase {
    private long stock_id;
    private Long parent_id;

    public long getStock_id() {
        return stock_id;
    }

    public void setStock_id(long stock_id) {
        this.stock_id = stock_id;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }
}
