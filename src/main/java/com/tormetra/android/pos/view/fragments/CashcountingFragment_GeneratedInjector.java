/*
 * The Hilt component implements this method and calls it for each CashcountingFragment to inject.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of CashcountingFragment.
 */
public interface CashcountingFragment_GeneratedInjector {
  void injectCashcountingFragment(CashcountingFragment cashcountingFragment);
}
