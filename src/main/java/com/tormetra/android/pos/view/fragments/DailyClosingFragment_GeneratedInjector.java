/*
 * Implemented by the Hilt component, which calls it to inject a DailyClosingFragment.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of DailyClosingFragment.
 */
public interface DailyClosingFragment_GeneratedInjector {
  void injectDailyClosingFragment(DailyClosingFragment dailyClosingFragment);
}
