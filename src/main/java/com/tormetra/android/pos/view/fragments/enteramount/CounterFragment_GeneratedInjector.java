/*
 * Entry point the Hilt component implements to fill CounterFragment's @Inject fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of CounterFragment.
 */
public interface CounterFragment_GeneratedInjector {
  void injectCounterFragment(CounterFragment counterFragment);
}
