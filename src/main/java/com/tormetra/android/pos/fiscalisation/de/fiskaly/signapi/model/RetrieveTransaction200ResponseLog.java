/*
 * Holds the log part of a transaction record: which operation was applied, when it happened in
 * epoch seconds, and the format of that timestamp. Gson fills the three fields from the keys named
 * by the SERIALIZED_NAME constants, and callers use fluent methods or setters to write them. The
 * outer response holds this object by reference and relies on its equals, hashCode and toString.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class RetrieveTransaction200ResponseLog {
  public static final String SERIALIZED_NAME_OPERATION = "operation";
  @SerializedName(SERIALIZED_NAME_OPERATION)
  private TxLogOperationType operation;

  public static final String SERIALIZED_NAME_TIMESTAMP = "timestamp";
  /**
   * Epoch seconds in an Integer, e.g. 1577833200; values above 2147483647 cannot be held.
   */
  @SerializedName(SERIALIZED_NAME_TIMESTAMP)
  private Integer timestamp;

  public static final String SERIALIZED_NAME_TIMESTAMP_FORMAT = "timestamp_format";
  @SerializedName(SERIALIZED_NAME_TIMESTAMP_FORMAT)
  private TimestampFormat timestampFormat;

  public RetrieveTransaction200ResponseLog operation(TxLogOperationType operation) {
    this.operation = operation;
    return this;
  }

   /**
   * Get operation
   * @return operation
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public TxLogOperationType getOperation() {
    return operation;
  }

  public void setOperation(TxLogOperationType operation) {
    this.operation = operation;
  }

  public RetrieveTransaction200ResponseLog timestamp(Integer timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timestamp
  **/
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")

@javax.annotation.Nonnull
  public Integer getTimestamp() {
    // @Nonnull is only a hint; this returns null if the JSON omitted "timestamp" or nothing set
    // it.
    return timestamp;
  }

  public void setTimestamp(Integer timestamp) {
    this.timestamp = timestamp;
  }

  public RetrieveTransaction200ResponseLog timestampFormat(TimestampFormat timestampFormat) {
    this.timestampFormat = timestampFormat;
    return this;
  }

   /**
   * Get timestampFormat
   * @return timestampFormat
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public TimestampFormat getTimestampFormat() {
    return timestampFormat;
  }

  public void setTimestampFormat(TimestampFormat timestampFormat) {
    this.timestampFormat = timestampFormat;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality rejects subclasses, so the outer response's comparison of its log field
    // stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetrieveTransaction200ResponseLog retrieveTransaction200ResponseLog = (RetrieveTransaction200ResponseLog) o;
    // All three fields must match, and Objects.equals counts two nulls as equal.
    return Objects.equals(this.operation, retrieveTransaction200ResponseLog.operation) &&
        Objects.equals(this.timestamp, retrieveTransaction200ResponseLog.timestamp) &&
        Objects.equals(this.timestampFormat, retrieveTransaction200ResponseLog.timestampFormat);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal log entries hash equally; mutating a field
    // changes the hash.
    return Objects.hash(operation, timestamp, timestampFormat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RetrieveTransaction200ResponseLog {\n");
    
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    timestampFormat: ").append(toIndentedString(timestampFormat)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every following line by four spaces so enum or nested output lines up inside the
    // enclosing toString block.
    return o.toString().replace("\n", "\n    ");
  }

}
