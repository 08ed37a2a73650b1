/*
 * Holds what a receipt line sold: an article number as text, plus the quantity and unit price as
 * BigDecimal.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * The article of a receipt line: its number, quantity and price per unit.
 */
public class ReceiptSchemaEkabsV0DataLinesInnerItem {
  @SerializedName("number")
  private String number;

  /**
   * BigDecimal keeps fractions exact; for example, 0.25 times 4.00 gives 1.0000. Nothing here
   * multiplies the two.
   */
  @SerializedName("quantity")
  private BigDecimal quantity;

  @SerializedName("price_per_unit")
  private BigDecimal pricePerUnit;

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public BigDecimal getPricePerUnit() {
    return pricePerUnit;
  }

  public void setPricePerUnit(BigDecimal pricePerUnit) {
    this.pricePerUnit = pricePerUnit;
  }
}
