/*
 * LocationStock holds an amount for one packingunit_id plus a last_update long, on top of
 * SyncBase.
 */
package com.tormetra.base.pojo.simple;

import com.tormetra.android.synclog.pojo.SyncBase;

public class LocationStock extends SyncBase {

    /**
     * A double, so fractional amounts are kept but sums of amounts may carry floating-point
     * rounding.
     */
    private double amount;
    private long packingunit_id;
    private long last_update;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public long getLast_update() {
        return last_update;
    }

    public void setLast_update(long last_update) {
        this.last_update = last_update;
    }
}
