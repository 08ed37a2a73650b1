/*
 * Gson fills these four fields from an error body by their snake_case keys. Fields missing from
 * the body stay null, and toString prints them as "null".
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Error body of the API: HTTP status, error code (e.g. "E_TX_UPSERT"), error name and message.
 */
public class FiskalyApiError {
  /**
   * Kept as BigDecimal, so a status such as 409 is read exactly; callers comparing it with an int
   * need intValue or compareTo.
   */
  public static final String SERIALIZED_NAME_STATUS_CODE = "status_code";
  @SerializedName(SERIALIZED_NAME_STATUS_CODE)
  private BigDecimal statusCode;

  public static final String SERIALIZED_NAME_ERROR = "error";
  @SerializedName(SERIALIZED_NAME_ERROR)
  private String error;

  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public BigDecimal getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    // Joins all fields into one line, e.g. FiskalyApiError{statusCode=409, error=Conflict,
    // code=E_TX_UPSERT, message=...}.
    return "FiskalyApiError{statusCode=" + statusCode + ", error=" + error + ", code=" + code + ", message=" + message + "}";
  }
}
