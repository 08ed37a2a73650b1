/*
 * Wraps an EKABS v0 receipt under the ekabs_v0 key of the sign request.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;

/**
 * The schema of a receipt to sign; the app sends EKABS v0.
 */
public class ReceiptSchema {
  @SerializedName("ekabs_v0")
  private ReceiptSchemaEkabsV0 ekabsV0;

  /**
   * The no-arg form leaves ekabsV0 null, and with JSON's Gson the key is then omitted.
   */
  public ReceiptSchema() {
  }

  public ReceiptSchema(ReceiptSchemaEkabsV0 ekabsV0) {
    this.ekabsV0 = ekabsV0;
  }

  public ReceiptSchemaEkabsV0 getEkabsV0() {
    return ekabsV0;
  }

  public void setEkabsV0(ReceiptSchemaEkabsV0 ekabsV0) {
    this.ekabsV0 = ekabsV0;
  }
}
