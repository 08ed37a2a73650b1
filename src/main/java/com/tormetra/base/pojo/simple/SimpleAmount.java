/*
 * SimpleAmount holds only a stockorigin_id and, unlike most types here, does not extend SyncBase.
 */
package com.tormetra.base.pojo.simple;

public class SimpleAmount {
    private long stockorigin_id;

    public long getStockorigin_id() {
        return stockorigin_id;
    }

    public void setStockorigin_id(long stockorigin_id) {
        this.stockorigin_id = stockorigin_id;
    }
}
