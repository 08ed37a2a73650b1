/*
 * Holds a product's name, pictogram bytes and product group id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Product extends SyncBase {
    private Long vat_id;

    private String name;
    /**
     * The array is stored and returned as the same reference, so changes a caller makes to it show
     * in the product.
     */
    private byte[] pictogram;
    /**
     * Boxed, so a product may have no group id.
     */
    private Long productgroup_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getPictogram() {
        return pictogram;
    }

    public void setPictogram(byte[] pictogram) {
        this.pictogram = pictogram;
    }

    public Long getProductgroup_id() {
        return productgroup_id;
    }

    public void setProductgroup_id(Long productgroup_id) {
        this.productgroup_id = productgroup_id;
    }
}
