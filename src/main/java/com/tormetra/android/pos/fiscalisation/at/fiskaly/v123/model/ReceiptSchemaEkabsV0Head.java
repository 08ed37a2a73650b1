/*
 * Holds the identifying part of an EKABS receipt, all as strings, so the caller decides their
 * exact text.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;

/**
 * Head of an EKABS receipt: its number, its date (UTC, ISO 8601) and the number of the receipt it cancels.
 */
public class ReceiptSchemaEkabsV0Head {
  @SerializedName("number")
  private String number;

  /**
   * Kept as text; nothing here formats or parses it.
   */
  @SerializedName("date")
  private String date;

  /**
   * When left null, JSON's Gson omits the cancelled_number key.
   */
  @SerializedName("cancelled_number")
  private String cancelledNumber;

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getCancelledNumber() {
    return cancelledNumber;
  }

  public void setCancelledNumber(String cancelledNumber) {
    this.cancelledNumber = cancelledNumber;
  }
}
