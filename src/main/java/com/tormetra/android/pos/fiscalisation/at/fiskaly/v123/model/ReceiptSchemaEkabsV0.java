/*
 * Joins the head and body of one receipt under the head and data keys.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;

/**
 * A receipt in the EKABS v0 schema.
 */
public class ReceiptSchemaEkabsV0 {
  @SerializedName("head")
  private ReceiptSchemaEkabsV0Head head;

  @SerializedName("data")
  private ReceiptSchemaEkabsV0Data data;

  public ReceiptSchemaEkabsV0Head getHead() {
    return head;
  }

  public void setHead(ReceiptSchemaEkabsV0Head head) {
    this.head = head;
  }

  public ReceiptSchemaEkabsV0Data getData() {
    return data;
  }

  public void setData(ReceiptSchemaEkabsV0Data data) {
    this.data = data;
  }

  /**
   * Does the same as setData but returns this, so calls can be chained; head has no such method.
   */
  public ReceiptSchemaEkabsV0 data(ReceiptSchemaEkabsV0Data data) {
    this.data = data;
    return this;
  }
}
