/*
 * Ties a product to its base packing unit, by id and optionally as a loaded Packingunit object,
 * together with a base unit type id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class ProductBaseunit extends SyncBase {

    /**
     * Kept out of Jackson's JSON handling, so only packingunit_id carries the link there; the
     * object and the id are set separately and nothing here keeps them in step.
     */
    @JsonIgnore
    private Packingunit basePackingunit;
    private Long packingunit_id;
    private Long product_id;
    private Long productbaseunittype_id;

    public Packingunit getBasePackingunit() {
        return basePackingunit;
    }

    public void setBasePackingunit(Packingunit basePackingunit) {
        this.basePackingunit = basePackingunit;
    }

    public Long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(Long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public Long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public Long getProductbaseunittype_id() {
        return productbaseunittype_id;
    }

    public void setProductbaseunittype_id(Long productbaseunittype_id) {
        this.productbaseunittype_id = productbaseunittype_id;
    }
}
