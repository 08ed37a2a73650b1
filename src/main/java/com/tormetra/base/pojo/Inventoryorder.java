/*
 * Records an order against an inventory at a location, with an optional person and an order time.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Inventoryorder extends SyncBase {

    private long inventory_id;
    private long location_id;
    /**
     * The only boxed id here, so the person may be null, while inventory_id and location_id read
     * as 0 when unset.
     */
    private Long person_id;
    /**
     * A plain long; this class enforces no unit for the time.
     */
    private long ordertime;

    public long getInventory_id() {
        return inventory_id;
    }

    public void setInventory_id(long inventory_id) {
        this.inventory_id = inventory_id;
    }

    public long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(long location_id) {
        this.location_id = location_id;
    }

    public Long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(Long person_id) {
        this.person_id = person_id;
    }

    public long getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(long ordertime) {
        this.ordertime = ordertime;
    }
}
