/*
 * Article of a receipt line: identity, quantity, group, unit price and amounts per VAT id, plus
 * optional sub-items. The three per-VAT-id lists share their names with the three PreisfindungTyp
 * kinds: base amount, discount and extra amount.
 */
package com.tormetra.dfka2dsfinvk.v2.dfka.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/**
 * The article of a receipt line.
 */
@Data
public class Item {
    @JsonProperty("number")
    private String number;

    @JsonProperty("gtin")
    private String gtin;

    /**
     * The quantity is wrapped in its own object, while quantityFactor stays a bare BigDecimal.
     */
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
     * Unit price with five places, read from price_per_unit.
     */
    @JsonProperty("price_per_unit")
    private AmountFiveDigit ppu;

    /**
     * Each entry is one VAT id with amounts including and excluding VAT, plus the VAT itself.
     */
    @JsonProperty("base_amounts_per_vat_id")
    private List<VatAmountFiveDigit> baseAmountsPerVatId;

    @JsonProperty("discounts_per_vat_id")
    private List<VatAmountFiveDigit> discountsPerVatId;

    @JsonProperty("extra_amounts_per_vat_id")
    private List<VatAmountFiveDigit> extraAmountsPerVatId;

    /**
     * Parts of this article, each with one amount entry of its own.
     */
    @JsonProperty("sub_items")
    private List<SubItem> subItems;
}
