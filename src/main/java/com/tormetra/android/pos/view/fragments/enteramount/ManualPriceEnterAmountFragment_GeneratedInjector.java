/*
 * The fragment component implements this method; injecting a ManualPriceEnterAmountFragment calls
 * it to fill the fragment's fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of ManualPriceEnterAmountFragment.
 */
public interface ManualPriceEnterAmountFragment_GeneratedInjector {
  void injectManualPriceEnterAmountFragment(ManualPriceEnterAmountFragment manualPriceEnterAmountFragment);
}
