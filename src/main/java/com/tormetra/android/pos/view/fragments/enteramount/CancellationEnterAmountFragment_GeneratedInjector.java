/*
 * Entry point the Hilt component implements to inject a CancellationEnterAmountFragment's fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of CancellationEnterAmountFragment.
 */
public interface CancellationEnterAmountFragment_GeneratedInjector {
  void injectCancellationEnterAmountFragment(CancellationEnterAmountFragment cancellationEnterAmountFragment);
}
