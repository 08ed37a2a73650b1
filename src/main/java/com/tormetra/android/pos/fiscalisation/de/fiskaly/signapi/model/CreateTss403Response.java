/*
 * Holds an error response body as four fields that Gson fills by their @SerializedName keys; every
 * getter is @Nullable because any key may be missing, in which case the field stays null. Values
 * can also be set through chaining methods or void setters, and equals, hashCode and toString each
 * cover all four fields.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Limit of 5 active TSS reached in TEST environment
 */
@ApiModel(description = "Limit of 5 active TSS reached in TEST environment")
public class CreateTss403Response {
  /**
   * The annotations below use their own string literals, not these constants, so changing a
   * constant here does not change which JSON key a field reads.
   */
  public static final String SERIALIZED_NAME_CODE = "code";
  public static final String SERIALIZED_NAME_ERROR = "error";
  public static final String SERIALIZED_NAME_MESSAGE = "message";
  public static final String SERIALIZED_NAME_STATUS_CODE = "status_code";

  @SerializedName("code")
  private String code = null;

  @SerializedName("message")
  private String message = null;

  /**
   * BigDecimal keeps the number with its scale as written, so JSON 5 and 5.0 give values that
   * BigDecimal.equals treats as different.
   */
  @SerializedName("status_code")
  private BigDecimal statusCode = null;

  @SerializedName("error")
  private String error = null;

  /**
   * Assigns and returns this so a test or caller can build an instance in one chained expression.
   */
  public CreateTss403Response code(String code) {
    this.code = code;
    return this;
  }

   /**
   * Get code
   * @return code
  **/
  @ApiModelProperty(example = "Limit of 5 active TSS reached in TEST environment", value = "")
  public @Nullable String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public CreateTss403Response message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @ApiModelProperty(value = "")
  public @Nullable String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public CreateTss403Response statusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
    return this;
  }

   /**
   * Get statusCode
   * @return statusCode
  **/
  @ApiModelProperty(example = "403.0", value = "")
  public @Nullable BigDecimal getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public CreateTss403Response error(String error) {
    this.error = error;
    return this;
  }

   /**
   * Get error
   * @return error
  **/
  @ApiModelProperty(example = "Forbidden", value = "")
  public @Nullable String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTss403Response createTss403Response = (CreateTss403Response) o;
    // Each field is compared with Objects.equals, nulls counting as equal; because statusCode uses
    // BigDecimal.equals, two bodies that differ only in 5 versus 5.0 are not equal.
    return Objects.equals(this.code, createTss403Response.code) &&
        Objects.equals(this.message, createTss403Response.message) &&
        Objects.equals(this.statusCode, createTss403Response.statusCode) &&
        Objects.equals(this.error, createTss403Response.error);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal instances at equal hash
    // codes.
    return Objects.hash(code, message, statusCode, error);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateTss403Response {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    statusCode: ").append(toIndentedString(statusCode)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" rather than throwing on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so multi-line values stay aligned under
    // their label, e.g. "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
