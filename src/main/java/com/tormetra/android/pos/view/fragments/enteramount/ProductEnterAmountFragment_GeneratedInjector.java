/*
 * The fragment component implements this entry point; injecting a ProductEnterAmountFragment calls
 * it to fill its fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of ProductEnterAmountFragment.
 */
public interface ProductEnterAmountFragment_GeneratedInjector {
  void injectProductEnterAmountFragment(ProductEnterAmountFragment productEnterAmountFragment);
}
