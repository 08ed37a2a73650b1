/*
 * Pairs a VAT percentage with the gross amount of a line at that rate, both as exact BigDecimal
 * values.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * The VAT rate and gross amount of one receipt line.
 */
public class ReceiptSchemaEkabsV0DataLinesInnerVatAmountsInner {
  @SerializedName("percentage")
  private BigDecimal percentage;

  /**
   * The gross amount is a BigDecimal, whereas the receipt-wide VAT entry keeps its amounts as
   * strings.
   */
  @SerializedName("incl_vat")
  private BigDecimal inclVat;

  public BigDecimal getPercentage() {
    return percentage;
  }

  public void setPercentage(BigDecimal percentage) {
    this.percentage = percentage;
  }

  public BigDecimal getInclVat() {
    return inclVat;
  }

  public void setInclVat(BigDecimal inclVat) {
    this.inclVat = inclVat;
  }
}
