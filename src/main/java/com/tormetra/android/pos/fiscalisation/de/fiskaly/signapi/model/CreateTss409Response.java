/*
 * Holds an error response body as four fields that Gson fills by their @SerializedName keys; every
 * getter is @Nullable because any key may be missing, in which case the field simply stays null.
 * Instances can also be built through chaining methods or void setters, and equals, hashCode and
 * toString each cover all four fields.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * TSS already exists in a lifecycle state different from &#x60;\&quot;CREATED\&quot;&#x60;
 */
@ApiModel(description = "TSS already exists in a lifecycle state different from `\"CREATED\"`")
public class CreateTss409Response {
  public static final String SERIALIZED_NAME_CODE = "code";
  public static final String SERIALIZED_NAME_ERROR = "error";
  public static final String SERIALIZED_NAME_MESSAGE = "message";
  public static final String SERIALIZED_NAME_STATUS_CODE = "status_code";

  @SerializedName("code")
  private String code = null;

  @SerializedName("message")
  private String message = null;

  /**
   * Held as BigDecimal, which keeps the scale of the JSON number: 5 and 5.0 parse to values that
   * compare unequal under BigDecimal.equals.
   */
  @SerializedName("status_code")
  private BigDecimal statusCode = null;

  @SerializedName("error")
  private String error = null;

  /**
   * Sets code and returns this so several fields can be filled in one chained expression.
   */
  public CreateTss409Response code(String code) {
    this.code = code;
    return this;
  }

   /**
   * Get code
   * @return code
  **/
  @ApiModelProperty(example = "E_TSS_CONFLICT", value = "")
  public @Nullable String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public CreateTss409Response message(String message) {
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

  public CreateTss409Response statusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
    return this;
  }

   /**
   * Get statusCode
   * @return statusCode
  **/
  @ApiModelProperty(example = "409.0", value = "")
  public @Nullable BigDecimal getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public CreateTss409Response error(String error) {
    this.error = error;
    return this;
  }

   /**
   * Get error
   * @return error
  **/
  @ApiModelProperty(example = "Conflict", value = "")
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
    CreateTss409Response createTss409Response = (CreateTss409Response) o;
    // Objects.equals per field treats two nulls as equal; statusCode goes through
    // BigDecimal.equals, which checks scale as well as value, so 5 and 5.0 make the bodies
    // unequal.
    return Objects.equals(this.code, createTss409Response.code) &&
        Objects.equals(this.message, createTss409Response.message) &&
        Objects.equals(this.statusCode, createTss409Response.statusCode) &&
        Objects.equals(this.error, createTss409Response.error);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four fields equals compares, so equal instances share a hash code.
    return Objects.hash(code, message, statusCode, error);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateTss409Response {\n");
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
    // Returns the text "null" for a null field instead of dereferencing it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so a multi-line value stays aligned under its label,
    // e.g. "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
