/*
 * Implemented by the Hilt component, which calls it when injecting an AddDiscountFragment.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of AddDiscountFragment.
 */
public interface AddDiscountFragment_GeneratedInjector {
  void injectAddDiscountFragment(AddDiscountFragment checkPasswordFragment);
}
