/*
 * Entry point the Hilt component implements to fill CountingProtocolEnterAmountFragment's @Inject
 * fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of CountingProtocolEnterAmountFragment.
 */
public interface CountingProtocolEnterAmountFragment_GeneratedInjector {
  void injectCountingProtocolEnterAmountFragment(CountingProtocolEnterAmountFragment countingProtocolEnterAmountFragment);
}
