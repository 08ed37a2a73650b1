/*
 * Names the VAT rate classes as constants whose JSON string equals the constant name; the
 * receipt-wide VAT amounts use them.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;

/**
 * The Austrian VAT rate classes of the RKSV (Normal 20 %, ermäßigt 1 10 %, ermäßigt 2 13 %, besonders 19 %, null 0 %).
 */
public enum VatRateContainer {
  @SerializedName("STANDARD")
  STANDARD("STANDARD"),

  @SerializedName("REDUCED_1")
  REDUCED_1("REDUCED_1"),

  @SerializedName("REDUCED_2")
  REDUCED_2("REDUCED_2"),

  @SerializedName("SPECIAL")
  SPECIAL("SPECIAL"),

  @SerializedName("ZERO")
  ZERO("ZERO");

  private final String value;

  VatRateContainer(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return value;
  }

  /**
   * A case-sensitive scan over values(): fromValue("REDUCED_1") gives REDUCED_1, while "reduced_1"
   * or null throws IllegalArgumentException. Gson matches by SerializedName and does not call this
   * method.
   */
  public static VatRateContainer fromValue(String value) {
    for (VatRateContainer b : VatRateContainer.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
