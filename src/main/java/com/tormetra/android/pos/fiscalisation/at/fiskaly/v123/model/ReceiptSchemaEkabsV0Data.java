/*
 * Holds the receipt-wide total and the three lists that make up an EKABS body, which Gson writes
 * under the keys given by SerializedName. Each list starts empty and grows through its add method,
 * which appends and returns this so calls can be chained. A setter replaces the whole list
 * instead.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Body of an EKABS receipt: currency, total, VAT amounts, payments and lines.
 */
public class ReceiptSchemaEkabsV0Data {
  @SerializedName("currency")
  private EkabsCurrency currency;

  /**
   * A String, unlike the BigDecimal amounts of the lines, so the caller chooses its text form;
   * Gson writes it as a JSON string.
   */
  @SerializedName("full_amount_incl_vat")
  private String fullAmountInclVat;

  /**
   * Empty rather than null from the start, so the add methods work on a new object. After
   * setVatAmounts(null), addVatAmountsItem throws NullPointerException.
   */
  @SerializedName("vat_amounts")
  private List<ReceiptSchemaEkabsV0DataVatAmountsInner> vatAmounts = new ArrayList<>();

  @SerializedName("payment_types")
  private List<ReceiptSchemaEkabsV0DataPaymentTypesInner> paymentTypes = new ArrayList<>();

  @SerializedName("lines")
  private List<ReceiptSchemaEkabsV0DataLinesInner> lines = new ArrayList<>();

  public EkabsCurrency getCurrency() {
    return currency;
  }

  public void setCurrency(EkabsCurrency currency) {
    this.currency = currency;
  }

  public String getFullAmountInclVat() {
    return fullAmountInclVat;
  }

  public void setFullAmountInclVat(String fullAmountInclVat) {
    this.fullAmountInclVat = fullAmountInclVat;
  }

  public List<ReceiptSchemaEkabsV0DataVatAmountsInner> getVatAmounts() {
    return vatAmounts;
  }

  public void setVatAmounts(List<ReceiptSchemaEkabsV0DataVatAmountsInner> vatAmounts) {
    this.vatAmounts = vatAmounts;
  }

  /**
   * Appends to whatever list is current, including one passed to setVatAmounts, and returns this.
   */
  public ReceiptSchemaEkabsV0Data addVatAmountsItem(ReceiptSchemaEkabsV0DataVatAmountsInner item) {
    this.vatAmounts.add(item);
    return this;
  }

  public List<ReceiptSchemaEkabsV0DataPaymentTypesInner> getPaymentTypes() {
    return paymentTypes;
  }

  public void setPaymentTypes(List<ReceiptSchemaEkabsV0DataPaymentTypesInner> paymentTypes) {
    this.paymentTypes = paymentTypes;
  }

  public ReceiptSchemaEkabsV0Data addPaymentTypesItem(ReceiptSchemaEkabsV0DataPaymentTypesInner item) {
    this.paymentTypes.add(item);
    return this;
  }

  public List<ReceiptSchemaEkabsV0DataLinesInner> getLines() {
    return lines;
  }

  public void setLines(List<ReceiptSchemaEkabsV0DataLinesInner> lines) {
    this.lines = lines;
  }

  public ReceiptSchemaEkabsV0Data addLinesItem(ReceiptSchemaEkabsV0DataLinesInner item) {
    this.lines.add(item);
    return this;
  }
}
