/*
 * Declares the single entry point through which the fragment component fills EnterAmountFragment's
 * injected fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of EnterAmountFragment.
 */
public interface EnterAmountFragment_GeneratedInjector {
  void injectEnterAmountFragment(EnterAmountFragment enterAmountFragment);
}
