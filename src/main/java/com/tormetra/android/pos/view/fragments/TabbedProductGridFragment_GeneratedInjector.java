/*
 * Declares the single call through which a TabbedProductGridFragment has its fields filled.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of TabbedProductGridFragment.
 */
public interface TabbedProductGridFragment_GeneratedInjector {
  void injectTabbedProductGridFragment(TabbedProductGridFragment checkPasswordFragment);
}
