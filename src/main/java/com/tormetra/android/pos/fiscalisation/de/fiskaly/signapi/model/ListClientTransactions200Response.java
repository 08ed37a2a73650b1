/*
 * Gson fills data and count from one page of the transaction list.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of transactions of a TSS or of one of its clients.
 */
public class ListClientTransactions200Response {
  public static final String SERIALIZED_NAME_DATA = "data";
  /**
   * Starts as an empty list, so a response with no "data" key still gives an empty, non-null list;
   * setData can replace it with null.
   */
  @SerializedName(SERIALIZED_NAME_DATA)
  private List<TxResponse> data = new ArrayList<>();

  public static final String SERIALIZED_NAME_COUNT = "count";
  @SerializedName(SERIALIZED_NAME_COUNT)
  private Integer count;

  public List<TxResponse> getData() {
    return data;
  }

  public void setData(List<TxResponse> data) {
    this.data = data;
  }

  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }
}
