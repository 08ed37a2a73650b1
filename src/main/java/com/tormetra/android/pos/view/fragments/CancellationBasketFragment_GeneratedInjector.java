/*
 * Implemented by the Hilt component, which calls this method to inject a
 * CancellationBasketFragment instance.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of CancellationBasketFragment.
 */
public interface CancellationBasketFragment_GeneratedInjector {
  void injectCancellationBasketFragment(CancellationBasketFragment checkPasswordFragment);
}
