/*
 * Gson maps a sign-receipt reply onto these fields by their SerializedName, and each nested enum
 * reads and writes the exact strings of its constants. Every field is boxed or a reference, so any
 * key the reply leaves out stays null. The nested ReceiptTypeEnum is a type of its own, apart from
 * SignReceiptRequest.ReceiptTypeEnum, so moving a type between them goes through getValue and
 * fromValue. fromValue in every nested enum matches case-sensitively and throws
 * IllegalArgumentException on anything else, including null.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.UUID;

/**
 * A signed receipt as fiskaly SIGN AT returns it.
 */
public class SignReceiptResponse {
  /**
   * Read from the reply's _id key; a string that is not a valid UUID makes Gson fail the whole
   * read.
   */
  @SerializedName("_id")
  private UUID id;

  @SerializedName("receipt_type")
  private ReceiptTypeEnum receiptType;

  @SerializedName("cash_register_id")
  private UUID cashRegisterId;

  /**
   * Kept as a String exactly as the service sends it; nothing here parses it as a number.
   */
  @SerializedName("receipt_number")
  private String receiptNumber;

  /**
   * A boxed Long that is null when the key is missing, so unboxing it to long without a check
   * throws NullPointerException.
   */
  @SerializedName("time_signature")
  private Long timeSignature;

  @SerializedName("cash_register_serial_number")
  private String cashRegisterSerialNumber;

  /**
   * Passed on as received; this class neither builds nor checks it.
   */
  @SerializedName("qr_code_data")
  private String qrCodeData;

  /**
   * A boxed Boolean with three states: true, false, or null when absent.
   * Boolean.TRUE.equals(getSigned()) treats null as false.
   */
  @SerializedName("signed")
  private Boolean signed;

  @SerializedName("signature_creation_unit_id")
  private UUID signatureCreationUnitId;

  /**
   * May be null or empty. Gson reads a hint string that has no matching constant as a null element
   * in the list.
   */
  @SerializedName("hints")
  private List<HintsEnum> hints;

  @SerializedName("_type")
  private TypeEnum type;

  @SerializedName("_env")
  private EnvEnum env;

  @SerializedName("_version")
  private String version;

  /**
   * Has the same four constants and strings as the request's enum, but is a distinct type.
   * SignReceiptRequest.ReceiptTypeEnum.fromValue(response.getReceiptType().getValue()) converts
   * from this type to that one.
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
     * A linear scan over values(): fromValue("NORMAL") returns NORMAL, while fromValue("normal")
     * throws.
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

  public enum HintsEnum {
    @SerializedName("SIGNATURE_CREATION_UNIT_FAILURE")
    SIGNATURE_CREATION_UNIT_FAILURE("SIGNATURE_CREATION_UNIT_FAILURE"),

    @SerializedName("SIGNATURE_CREATION_UNIT_RECOVERED")
    SIGNATURE_CREATION_UNIT_RECOVERED("SIGNATURE_CREATION_UNIT_RECOVERED");

    private final String value;

    HintsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return value;
    }

    public static HintsEnum fromValue(String value) {
      for (HintsEnum b : HintsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public enum TypeEnum {
    @SerializedName("RECEIPT")
    RECEIPT("RECEIPT");

    private final String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return value;
    }

    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Holds the reply's _env key; only TEST and LIVE are known, and fromValue rejects any other
   * string.
   */
  public enum EnvEnum {
    @SerializedName("TEST")
    TEST("TEST"),

    @SerializedName("LIVE")
    LIVE("LIVE");

    private final String value;

    EnvEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return value;
    }

    public static EnvEnum fromValue(String value) {
      for (EnvEnum b : EnvEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public ReceiptTypeEnum getReceiptType() {
    return receiptType;
  }

  public void setReceiptType(ReceiptTypeEnum receiptType) {
    this.receiptType = receiptType;
  }

  public UUID getCashRegisterId() {
    return cashRegisterId;
  }

  public void setCashRegisterId(UUID cashRegisterId) {
    this.cashRegisterId = cashRegisterId;
  }

  public String getReceiptNumber() {
    return receiptNumber;
  }

  public void setReceiptNumber(String receiptNumber) {
    this.receiptNumber = receiptNumber;
  }

  public Long getTimeSignature() {
    return timeSignature;
  }

  public void setTimeSignature(Long timeSignature) {
    this.timeSignature = timeSignature;
  }

  public String getCashRegisterSerialNumber() {
    return cashRegisterSerialNumber;
  }

  public void setCashRegisterSerialNumber(String cashRegisterSerialNumber) {
    this.cashRegisterSerialNumber = cashRegisterSerialNumber;
  }

  public String getQrCodeData() {
    return qrCodeData;
  }

  public void setQrCodeData(String qrCodeData) {
    this.qrCodeData = qrCodeData;
  }

  public Boolean getSigned() {
    return signed;
  }

  public void setSigned(Boolean signed) {
    this.signed = signed;
  }

  public UUID getSignatureCreationUnitId() {
    return signatureCreationUnitId;
  }

  public void setSignatureCreationUnitId(UUID signatureCreationUnitId) {
    this.signatureCreationUnitId = signatureCreationUnitId;
  }

  /**
   * Returns the list Gson built, not a copy, so a change made by one caller is seen by every other
   * holder of this response.
   */
  public List<HintsEnum> getHints() {
    return hints;
  }

  public void setHints(List<HintsEnum> hints) {
    this.hints = hints;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public EnvEnum getEnv() {
    return env;
  }

  public void setEnv(EnvEnum env) {
    this.env = env;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
