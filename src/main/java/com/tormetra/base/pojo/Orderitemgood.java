/*
 * One line of an Ordering: a packing unit id, a quantity, a status id and the id of its Ordering.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Orderitemgood extends SyncBase {

    /**
     * Boxed, so a line may have no status at all.
     */
    private Long orderitemstatus_id;
    private Long packingunit_id;
    private Double quantity;
    /**
     * Primitive long, so a line not yet tied to an Ordering reads 0 rather than null.
     */
    private long ordering_id;

    public Long getOrderitemstatus_id() {
        return orderitemstatus_id;
    }

    public void setOrderitemstatus_id(Long orderitemstatus_id) {
        this.orderitemstatus_id = orderitemstatus_id;
    }

    public Long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(Long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public long getOrdering_id() {
        return ordering_id;
    }

    public void setOrdering_id(long ordering_id) {
        this.ordering_id = ordering_id;
    }
}
