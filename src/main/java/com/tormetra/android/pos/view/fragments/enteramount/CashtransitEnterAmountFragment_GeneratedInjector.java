/*
 * Entry point the Hilt component implements to inject a CashtransitEnterAmountFragment's fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of CashtransitEnterAmountFragment.
 */
public interface CashtransitEnterAmountFragment_GeneratedInjector {
  void injectCashtransitEnterAmountFragment(CashtransitEnterAmountFragment cashtransitEnterAmountFragment);
}
