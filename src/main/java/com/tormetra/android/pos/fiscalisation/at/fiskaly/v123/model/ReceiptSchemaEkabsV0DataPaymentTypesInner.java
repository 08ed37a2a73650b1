/*
 * Names one payment and its amount; a receipt lists these in the payment_types list of its body.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * One payment of an EKABS receipt.
 */
public class ReceiptSchemaEkabsV0DataPaymentTypesInner {
  @SerializedName("name")
  private String name;

  /**
   * An exact BigDecimal whose scale is kept when written.
   */
  @SerializedName("amount")
  private BigDecimal amount;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }
}
