/*
 * Serializable product record with its prices. Both VAT helpers split the VatType name on
 * underscores and return null when no VAT type is set.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** Product a coupon is sold as or can be spent on. */
@Getter
@Setter
public class SalesUnit implements java.io.Serializable {
    private String id;
    private String gtin;
    private String label;
    private String description;
    private VatType vatType;
    private String externalId;
    private List<Price> prices;
    /** Country of the VAT type, the first part of its name (DE_1_DEFAULT: "DE"). */
    public String getVatTypeCountryISOCode() { return vatType == null ? null : vatType.name().split("_")[0]; }
    /** VAT id of the VAT type, the second part of its name (DE_1_DEFAULT: "1"). */
    public String getVatTypeUstId() { return vatType == null ? null : vatType.name().split("_")[1]; }
    /**
     * Same parsing as in Redeeming: null or empty gives null, "123" gives 123, and non-numeric
     * text throws NumberFormatException.
     */
    public Long getExternalIdAsLong() { return externalId == null || externalId.isEmpty() ? null : Long.valueOf(externalId); }
}
