/*
 * One entry of an Offergroup: a packing unit id and a quantity of it. Both are boxed and null
 * until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Offeritem extends SyncBase {
    private Long offergroup_id;

    private Long packingunit_id;
    private Double quantity;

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
}
