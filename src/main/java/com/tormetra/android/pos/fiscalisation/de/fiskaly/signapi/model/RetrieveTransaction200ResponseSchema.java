/*
 * Holds the process-data part of a transaction as two optional variants, standard_v1 and raw, each
 * bound by Gson to its own field. Nothing here requires exactly one of them: both may be null, or
 * both set. equals, hashCode and toString cover both fields, which lets the outer response compare
 * and print its schema field.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class RetrieveTransaction200ResponseSchema {
  public static final String SERIALIZED_NAME_STANDARD_V1 = "standard_v1";
  @SerializedName(SERIALIZED_NAME_STANDARD_V1)
  private ProcessDataStandardV1 standardV1;

  public static final String SERIALIZED_NAME_RAW = "raw";
  @SerializedName(SERIALIZED_NAME_RAW)
  private ProcessDataRaw raw;

  public RetrieveTransaction200ResponseSchema standardV1(ProcessDataStandardV1 standardV1) {
    this.standardV1 = standardV1;
    return this;
  }

   /**
   * Get standardV1
   * @return standardV1
  **/
  @ApiModelProperty(value = "")

@javax.annotation.Nullable
  public ProcessDataStandardV1 getStandardV1() {
    // Nullable, and null when the JSON carried only the raw variant or no schema content at all.
    return standardV1;
  }

  public void setStandardV1(ProcessDataStandardV1 standardV1) {
    this.standardV1 = standardV1;
  }

  public RetrieveTransaction200ResponseSchema raw(ProcessDataRaw raw) {
    this.raw = raw;
    return this;
  }

   /**
   * Get raw
   * @return raw
  **/
  @ApiModelProperty(value = "")

@javax.annotation.Nullable
  public ProcessDataRaw getRaw() {
    // Can be null at the same time as getStandardV1, so callers must handle the case where neither
    // variant is present.
    return raw;
  }

  public void setRaw(ProcessDataRaw raw) {
    this.raw = raw;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetrieveTransaction200ResponseSchema retrieveTransaction200ResponseSchema = (RetrieveTransaction200ResponseSchema) o;
    // Two schemas are equal only if both variants match, so an empty schema equals another empty
    // one because both pairs of nulls compare equal.
    return Objects.equals(this.standardV1, retrieveTransaction200ResponseSchema.standardV1) &&
        Objects.equals(this.raw, retrieveTransaction200ResponseSchema.raw);
  }

  @Override
  public int hashCode() {
    return Objects.hash(standardV1, raw);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RetrieveTransaction200ResponseSchema {\n");
    
    sb.append("    standardV1: ").append(toIndentedString(standardV1)).append("\n");
    sb.append("    raw: ").append(toIndentedString(raw)).append("\n");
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
    // Nested process-data output gets four extra spaces after each line break, keeping it aligned
    // beneath its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
