/*
 * Maps the error body of fiskaly SIGN AT by its snake_case keys; any key the body lacks stays
 * null.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of fiskaly SIGN AT: HTTP status, error name, code (e.g. "E_FAILED_SCHEMA_VALIDATION") and message.
 */
public class FiskalyATApiError {
  /**
   * Boxed, so a missing status_code is null rather than 0.
   */
  @SerializedName("status_code")
  private Integer statusCode;

  @SerializedName("error")
  private String error;

  /**
   * FiskalyATApiException puts this code before the message in its text, separated by a colon.
   */
  @SerializedName("code")
  private String code;

  @SerializedName("message")
  private String message;

  public Integer getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(Integer statusCode) {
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
}
