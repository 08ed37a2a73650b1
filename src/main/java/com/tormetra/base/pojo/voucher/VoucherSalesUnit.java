/*
 * A sellable unit a voucher refers to, with its ids, GTIN, texts and a list of prices per
 * currency. The VAT type is marked @JsonIgnore, so Jackson 1.x leaves it out of its mapping.
 */
package com.tormetra.base.pojo.voucher;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class VoucherSalesUnit {

    private String description;
    private String externalId;
    private String gtin;
    private String id;
    private String label;
    /**
     * The list is stored and returned by reference, not copied, so callers share it with this
     * object.
     */
    private List<VoucherPrice> prices;
    @JsonIgnore
    private VoucherVatType vatType;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getGtin() {
        return gtin;
    }

    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<VoucherPrice> getPrices() {
        return prices;
    }

    public void setPrices(List<VoucherPrice> prices) {
        this.prices = prices;
    }

    public VoucherVatType getVatType() {
        return vatType;
    }

    public void setVatType(VoucherVatType vatType) {
        this.vatType = vatType;
    }
}
