/*
 * Hilt base classes cast the fragment component to this type to inject.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of TransferTabhostFragment.
 */
public interface TransferTabhostFragment_GeneratedInjector {
  void injectTransferTabhostFragment(TransferTabhostFragment checkPasswordFragment);
}
