/*
 * A part of an article with its own identifiers, quantity, goods group and a single VatAmount,
 * whereas Item carries lists per VAT id.
 */
package com.tormetra.dfka2dsfinvk.v1.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * A sub-item (part) of an article.
 */
@Data
public class SubItem {
    @JsonProperty("number")
    private String number;

    @JsonProperty("gtin")
    private String gtin;

    @JsonProperty("name")
    private String name;

    @JsonProperty("quantity")
    private Quantity quantity;

    @JsonProperty("quantity_factor")
    private BigDecimal quantityFactor;

    @JsonProperty("quantity_measure")
    private String quantityMeasure;

    @JsonProperty("group_id")
    private String groupId;

    @JsonProperty("group_name")
    private String groupName;

    /**
     * Because this is a single VatAmount, a sub-item is booked under one VAT id only.
     */
    @JsonProperty("amount_per_vat_id")
    private VatAmount amountPerVatId;
}
