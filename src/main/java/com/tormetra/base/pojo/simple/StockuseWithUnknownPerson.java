/*
 * Holds a single stockuse_id and, unlike most types here, does not extend SyncBase.
 */
package com.tormetra.base.pojo.simple;

public class StockuseWithUnknownPerson {
    private long stockuse_id;

    public long getStockuse_id() {
        return stockuse_id;
    }

    public void setStockuse_id(long stockuse_id) {
        this.stockuse_id = stockuse_id;
    }
}
