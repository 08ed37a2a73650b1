/*
 * Sums one VAT rate over the whole receipt: its rate class, its percentage, and the gross, net and
 * tax amounts.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * The amounts of one VAT rate over the whole receipt.
 */
public class ReceiptSchemaEkabsV0DataVatAmountsInner {
  /**
   * The rate class is a named constant that sits next to the numeric percentage; nothing here
   * checks that the two agree.
   */
  @SerializedName("vat_rate")
  private VatRateContainer vatRate;

  @SerializedName("percentage")
  private BigDecimal percentage;

  /**
   * The three amounts are strings while the percentage is a BigDecimal, so the caller sets their
   * text form.
   */
  @SerializedName("incl_vat")
  private String inclVat;

  @SerializedName("excl_vat")
  private String exclVat;

  @SerializedName("vat")
  private String vat;

  public VatRateContainer getVatRate() {
    return vatRate;
  }

  public void setVatRate(VatRateContainer vatRate) {
    this.vatRate = vatRate;
  }

  public BigDecimal getPercentage() {
    return percentage;
  }

  public void setPercentage(BigDecimal percentage) {
    this.percentage = percentage;
  }

  public String getInclVat() {
    return inclVat;
  }

  public void setInclVat(String inclVat) {
    this.inclVat = inclVat;
  }

  public String getExclVat() {
    return exclVat;
  }

  public void setExclVat(String exclVat) {
    this.exclVat = exclVat;
  }

  public String getVat() {
    return vat;
  }

  public void setVat(String vat) {
    this.vat = vat;
  }
}
