/*
 * Declares the single call through which a SelectCustomerFragment has its fields filled.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of SelectCustomerFragment.
 */
public interface SelectCustomerFragment_GeneratedInjector {
  void injectSelectCustomerFragment(SelectCustomerFragment selectCustomerFragment);
}
