/*
 * The fragment component implements this method; injecting a TransferamountEnterAmountFragment
 * calls it with that fragment to fill its fields.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

/**
 * Lets Hilt inject the fields of TransferamountEnterAmountFragment.
 */
public interface TransferamountEnterAmountFragment_GeneratedInjector {
  void injectTransferamountEnterAmountFragment(TransferamountEnterAmountFragment transferamountEnterAmountFragment);
}
