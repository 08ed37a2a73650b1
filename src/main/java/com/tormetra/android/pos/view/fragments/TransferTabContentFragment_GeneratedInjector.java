/*
 * Declares the single call through which a TransferTabContentFragment has its fields filled.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of TransferTabContentFragment.
 */
public interface TransferTabContentFragment_GeneratedInjector {
  void injectTransferTabContentFragment(TransferTabContentFragment transferTabContentFragment);
}
