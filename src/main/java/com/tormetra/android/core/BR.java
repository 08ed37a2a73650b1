/*
 * Gives each bindable variable name used in data-binding layouts a fixed int id, numbered
 * alphabetically from 0. The ids here do not match the ids in the lookup table of wibase's
 * DataBinderMapperImpl, where coinsum is 2 rather than 6.
 */
package com.tormetra.android.core;

public class BR {
  /**
   * Id 0, _all, is the data binding library's id for a change to all properties.
   */
  public static final int _all = 0;

  public static final int bagnumber = 1;

  public static final int basketViewmodel = 2;

  public static final int callback = 3;

  /**
   * Names are case-sensitive, so clickListener and clicklistener are separate variables with
   * separate ids.
   */
  public static final int clickListener = 4;

  public static final int clicklistener = 5;

  public static final int coinsum = 6;

  public static final int currencyFormatter = 7;

  public static final int discountAdapter = 8;

  public static final int discountvalue = 9;

  public static final int given = 10;

  public static final int givenAmount = 11;

  public static final int goodsissueViewModel = 12;

  public static final int item = 13;

  public static final int itemPos = 14;

  public static final int itemidx = 15;

  public static final int listener = 16;

  public static final int note = 17;

  public static final int notesum = 18;

  public static final int orderItems = 19;

  public static final int orderingList = 20;

  public static final int orderitem = 21;

  public static final int orderitemcount = 22;

  public static final int payment = 23;

  public static final int paymentitemcount = 24;

  public static final int paymenttype = 25;

  public static final int price = 26;

  public static final int productorderpayments = 27;

  public static final int quantity = 28;

  public static final int roundingAmount = 29;

  public static final int roundingvalue = 30;

  public static final int selected = 31;

  public static final int showButtonBar = 32;

  public static final int specialprice = 33;

  public static final int total = 34;

  public static final int totalsum = 35;

  public static final int unitprice = 36;

  public static final int vatvalue = 37;

  /**
   * viewModel and viewmodel likewise differ only in case and get ids 38 and 39.
   */
  public static final int viewModel = 38;

  public static final int viewmodel = 39;

  public static final int voucher = 40;

  public static final int weightFormatter = 41;
}
