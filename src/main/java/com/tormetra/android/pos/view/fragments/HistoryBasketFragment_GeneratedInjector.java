/*
 * A component implementing this accepts a HistoryBasketFragment and sets its injected fields.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of HistoryBasketFragment.
 */
public interface HistoryBasketFragment_GeneratedInjector {
  void injectHistoryBasketFragment(HistoryBasketFragment historyBasketFragment);
}
