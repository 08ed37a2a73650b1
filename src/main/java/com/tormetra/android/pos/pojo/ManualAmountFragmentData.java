/*
 * Mutable holder for one item in a manual-amount step: the preorder and preorder item ids, a
 * Productviewgroupitem, a Packingunit and a quantity. It has plain getters and setters and no
 * logic.
 */
package com.tormetra.android.pos.pojo;

import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;

/**
 * Umfasst die notwendigen Datenmengen, um einen für ManualAmountFragment Item auszuführen.
 */
public class ManualAmountFragmentData {
    private long preorderId;
    private long preorderitemId;
    private Productviewgroupitem pvgi;
    private Packingunit pu;
    /**
     * Boxed so it can be null, unlike the primitive ids, which default to 0.
     */
    private Double quantity;

    public long getPreorderId() {
        return preorderId;
    }

    public void setPreorderId(long preorderId) {
        this.preorderId = preorderId;
    }

    public Productviewgroupitem getPvgi() {
        return pvgi;
    }

    public void setPvgi(Productviewgroupitem pvgi) {
        this.pvgi = pvgi;
    }

    public Packingunit getPu() {
        return pu;
    }

    public void setPu(Packingunit pu) {
        this.pu = pu;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public long getPreorderitemId() {
        return preorderitemId;
    }

    public void setPreorderitemId(long preorderitemId) {
        this.preorderitemId = preorderitemId;
    }
}
