/*
 * Holds a Stockuseprotocol record over SyncBase that ties a stock, and optionally a Stockuse and
 * an operation processing, together by id. Only stock_id is primitive and reads 0 until set;
 * operation_processing_id and stockuse_id are nullable Longs that stay null until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Stockuseprotocol extends SyncBase {
    private Long operation_processing_id;
    private long stock_id;
    private Long stockuse_id;

    public Long getOperation_processing_id() {
        return operation_processing_id;
    }

    public void setOperation_processing_id(Long operation_processing_id) {
        this.operation_processing_id = operation_processing_id;
    }

    public long getStock_id() {
        return stock_id;
    }

    public void setStock_id(long stock_id) {
        this.stock_id = stock_id;
    }

    public Long getStockuse_id() {
        return stockuse_id;
    }

    public void setStockuse_id(Long stockuse_id) {
        this.stockuse_id = stockuse_id;
    }
}
