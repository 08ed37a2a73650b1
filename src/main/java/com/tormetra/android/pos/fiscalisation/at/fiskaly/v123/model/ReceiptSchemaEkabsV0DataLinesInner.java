/*
 * Describes one receipt line: its text, the item sold, its share of each VAT rate, and an optional
 * rounding and discount. The per-line vat_amounts list starts empty and grows through
 * addVatAmountsItem, which returns this for chaining.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One line of an EKABS receipt.
 */
public class ReceiptSchemaEkabsV0DataLinesInner {
  @SerializedName("text")
  private String text;

  /**
   * One entry for each VAT rate the line carries; Gson writes an empty list as [].
   */
  @SerializedName("vat_amounts")
  private List<ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner> vatAmounts = new ArrayList<>();

  @SerializedName("item")
  private ReceiptSchemaEkabsV0DataLinesInnerItem item;

  /**
   * Optional: when left null, JSON's Gson omits the key. BigDecimal keeps its scale, so 0.50 is
   * written as 0.50.
   */
  @SerializedName("rounding_value")
  private BigDecimal roundingValue;

  @SerializedName("discount_value")
  private BigDecimal discountValue;

  @SerializedName("discount_text")
  private String discountText;

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public List<ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner> getVatAmounts() {
    return vatAmounts;
  }

  public void setVatAmounts(List<ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner> vatAmounts) {
    this.vatAmounts = vatAmounts;
  }

  /**
   * Appends to the current list and returns this; the list must not be null.
   */
  public ReceiptSchemaEkabsV0DataLinesInner addVatAmountsItem(ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner item) {
    this.vatAmounts.add(item);
    return this;
  }

  public ReceiptSchemaEkabsV0DataLinesInnerItem getItem() {
    return item;
  }

  public void setItem(ReceiptSchemaEkabsV0DataLinesInnerItem item) {
    this.item = item;
  }

  public BigDecimal getRoundingValue() {
    return roundingValue;
  }

  public void setRoundingValue(BigDecimal roundingValue) {
    this.roundingValue = roundingValue;
  }

  public BigDecimal getDiscountValue() {
    return discountValue;
  }

  public void setDiscountValue(BigDecimal discountValue) {
    this.discountValue = discountValue;
  }

  public String getDiscountText() {
    return discountText;
  }

  public void setDiscountText(String discountText) {
    this.discountText = discountText;
  }
}
