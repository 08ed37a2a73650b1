/*
 * Holds the two strings of a raw process data block; Gson writes them as "process_type" and
 * "process_data" and leaves out any that is still null.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Process data handed to the TSS as is: Base64 data and its process type.
 */
public class ProcessDataRaw {
  public static final String SERIALIZED_NAME_PROCESS_TYPE = "process_type";
  @SerializedName(SERIALIZED_NAME_PROCESS_TYPE)
  private String processType;

  public static final String SERIALIZED_NAME_PROCESS_DATA = "process_data";
  @SerializedName(SERIALIZED_NAME_PROCESS_DATA)
  private String processData;

  public String getProcessType() {
    return processType;
  }

  public void setProcessType(String processType) {
    this.processType = processType;
  }

  /**
   * Returned as stored: the Base64 text is neither decoded nor checked here.
   */
  public String getProcessData() {
    return processData;
  }

  public void setProcessData(String processData) {
    this.processData = processData;
  }
}
