/*
 * Implemented by the Hilt component, which passes in a PreorderBasketFragment to have its fields
 * filled.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of PreorderBasketFragment.
 */
public interface PreorderBasketFragment_GeneratedInjector {
  void injectPreorderBasketFragment(PreorderBasketFragment preorderBasketFragment);
}
