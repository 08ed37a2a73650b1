/*
 * Holds the log part of a pending-transaction response, an operation type and a timestamp format,
 * which Gson maps to the JSON keys "operation" and "timestamp_format"; equality, hashing and
 * printing all use both fields.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

public class MiddlewarePendingTxResponseLog {

  /**
   * The annotation takes its JSON key from this constant, so renaming the Java field leaves the
   * wire name unchanged.
   */
  public static final String SERIALIZED_NAME_OPERATION = "operation";
  @SerializedName(SERIALIZED_NAME_OPERATION)
  private TxLogOperationType operation;

  public static final String SERIALIZED_NAME_TIMESTAMP_FORMAT = "timestamp_format";
  @SerializedName(SERIALIZED_NAME_TIMESTAMP_FORMAT)
  private TimestampFormat timestampFormat;

  /**
   * Returns this instance so calls chain, as in new
   * MiddlewarePendingTxResponseLog().operation(op).timestampFormat(fmt).
   */
  public MiddlewarePendingTxResponseLog operation(TxLogOperationType operation) {
    
    this.operation = operation;
    return this;
  }

   /**
   * Get operation
   * @return operation
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public TxLogOperationType getOperation() {
    return operation;
  }


  public void setOperation(TxLogOperationType operation) {
    this.operation = operation;
  }


  public MiddlewarePendingTxResponseLog timestampFormat(TimestampFormat timestampFormat) {
    
    this.timestampFormat = timestampFormat;
    return this;
  }

   /**
   * Get timestampFormat
   * @return timestampFormat
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public TimestampFormat getTimestampFormat() {
    return timestampFormat;
  }


  public void setTimestampFormat(TimestampFormat timestampFormat) {
    this.timestampFormat = timestampFormat;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance never equals an instance of this class,
    // even with equal fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MiddlewarePendingTxResponseLog middlewarePendingTxResponseLog = (MiddlewarePendingTxResponseLog) o;
    return Objects.equals(this.operation, middlewarePendingTxResponseLog.operation) &&
        Objects.equals(this.timestampFormat, middlewarePendingTxResponseLog.timestampFormat);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hash codes; null
    // fields are allowed.
    return Objects.hash(operation, timestampFormat);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MiddlewarePendingTxResponseLog {\n");
    
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    timestampFormat: ").append(toIndentedString(timestampFormat)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null as "null" and indents each line after the first by four spaces, so a multi-line
   * value lines up inside the braces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
