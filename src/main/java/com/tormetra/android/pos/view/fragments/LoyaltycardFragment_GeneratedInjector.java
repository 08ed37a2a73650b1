/*
 * Components implementing this are handed a LoyaltycardFragment whose fields they set.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of LoyaltycardFragment.
 */
public interface LoyaltycardFragment_GeneratedInjector {
  void injectLoyaltycardFragment(LoyaltycardFragment loyaltycardFragment);
}
