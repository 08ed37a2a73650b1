/*
 * Holds a unit price for a packing unit, with a validity window and a minimum quantity.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Price extends SyncBase {
    private Long pricecategory_id;
    private Long location_id;

    private Long packingunit_id;
    private Double unitprice;
    /**
     * The start is a primitive long and reads 0 until set, while the end is a boxed Long that may
     * stay null, so only the end can be absent.
     */
    private long validfrom;
    private Long validtill;
    /**
     * Primitive, so an unset minimum reads 0.0.
     */
    private double minimumquantity;

    public Long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(Long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public Double getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(Double unitprice) {
        this.unitprice = unitprice;
    }

    public long getValidfrom() {
        return validfrom;
    }

    public void setValidfrom(long validfrom) {
        this.validfrom = validfrom;
    }

    public Long getValidtill() {
        return validtill;
    }

    public void setValidtill(Long validtill) {
        this.validtill = validtill;
    }

    public double getMinimumquantity() {
        return minimumquantity;
    }

    public void setMinimumquantity(double minimumquantity) {
        this.minimumquantity = minimumquantity;
    }
}
