/*
 * Declares the single call through which a SelectSelfPickerFragment has its fields filled.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of SelectSelfPickerFragment.
 */
public interface SelectSelfPickerFragment_GeneratedInjector {
  void injectSelectSelfPickerFragment(SelectSelfPickerFragment selectSelfPickerFragment);
}
