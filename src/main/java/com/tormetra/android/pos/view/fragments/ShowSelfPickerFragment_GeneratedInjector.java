package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of ShowSelfPickerFragment.
 */
public interface ShowSelfPickerFragment_GeneratedInjector {
  void injectShowSelfPickerFragment(ShowSelfPickerFragment showSelfPickerFragment);
}
