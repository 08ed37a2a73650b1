/*
 * Records one goods issue: a quantity of a packing unit, a discount id, the issue time and the
 * person who created it.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Goodsissue extends SyncBase {

    private Double quantity;
    private long packingunit_id;
    /**
     * Primitive long, so a Goodsissue always carries some discount id, reading 0 when none was
     * set.
     */
    private long discount_id;
    /**
     * Stored as a plain long; this class fixes no unit or time zone for it.
     */
    private long issuedate;
    /**
     * Boxed, so the creator may be null, unlike the primitive packing unit and discount ids.
     */
    private Long creator_person_id;

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public long getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(long discount_id) {
        this.discount_id = discount_id;
    }

    public long getIssuedate() {
        return issuedate;
    }

    public void setIssuedate(long issuedate) {
        this.issuedate = issuedate;
    }

    public Long getCreator_person_id() {
        return creator_person_id;
    }

    public void setCreator_person_id(Long creator_person_id) {
        this.creator_person_id = creator_person_id;
    }
}
