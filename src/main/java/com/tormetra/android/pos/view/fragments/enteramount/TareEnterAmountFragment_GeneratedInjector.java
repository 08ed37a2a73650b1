/*
 * The fragment component implements this entry point; injecting a TareEnterAmountFragment calls it
 * to fill its fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of TareEnterAmountFragment.
 */
public interface TareEnterAmountFragment_GeneratedInjector {
  void injectTareEnterAmountFragment(TareEnterAmountFragment tareEnterAmountFragment);
}
