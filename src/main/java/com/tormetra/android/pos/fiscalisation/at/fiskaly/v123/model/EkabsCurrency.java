/*
 * Lists the single currency a receipt can carry, together with the JSON string Gson writes for it.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;

/**
 * Currency of an EKABS receipt (ISO 4217).
 */
public enum EkabsCurrency {
  @SerializedName("EUR")
  EUR("EUR");

  private final String value;

  EkabsCurrency(String value) {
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
   * Matches exactly and case-sensitively: "EUR" gives EUR, while "eur" or null throws
   * IllegalArgumentException.
   */
  public static EkabsCurrency fromValue(String value) {
    for (EkabsCurrency b : EkabsCurrency.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
