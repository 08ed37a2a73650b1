/*
 * Wraps the receipt schema and the receipt type into the body of the sign call; Gson writes the
 * enum as the string in its SerializedName.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request to sign a receipt: its schema and its receipt type.
 */
public class SignReceiptRequest {
  @SerializedName("schema")
  private ReceiptSchema schema;

  @SerializedName("receipt_type")
  private ReceiptTypeEnum receiptType;

  /**
   * A type of its own, separate from SignReceiptResponse.ReceiptTypeEnum even though the strings
   * match; getValue and fromValue convert between the two.
   */
  public enum ReceiptTypeEnum {
    @SerializedName("NORMAL")
    NORMAL("NORMAL"),

    @SerializedName("CANCELLATION")
    CANCELLATION("CANCELLATION"),

    @SerializedName("TRAINING")
    TRAINING("TRAINING"),

    @SerializedName("ABORTION")
    ABORTION("ABORTION");

    private final String value;

    ReceiptTypeEnum(String value) {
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
     * A case-sensitive scan: fromValue("TRAINING") gives TRAINING, while "training" or null throws
     * IllegalArgumentException.
     */
    public static ReceiptTypeEnum fromValue(String value) {
      for (ReceiptTypeEnum b : ReceiptTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public ReceiptSchema getSchema() {
    return schema;
  }

  public void setSchema(ReceiptSchema schema) {
    this.schema = schema;
  }

  public ReceiptTypeEnum getReceiptType() {
    return receiptType;
  }

  public void setReceiptType(ReceiptTypeEnum receiptType) {
    this.receiptType = receiptType;
  }
}
