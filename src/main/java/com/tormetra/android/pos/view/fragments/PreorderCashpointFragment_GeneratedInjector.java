/*
 * The Hilt component implements this method and calls it with the PreorderCashpointFragment to
 * fill.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of PreorderCashpointFragment.
 */
public interface PreorderCashpointFragment_GeneratedInjector {
  void injectPreorderCashpointFragment(PreorderCashpointFragment checkPasswordFragment);
}
