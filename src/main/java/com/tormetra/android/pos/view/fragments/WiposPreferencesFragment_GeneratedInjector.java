/*
 * The settings fragment's Hilt base casts its component to this before injecting.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of WiposPreferencesFragment.
 */
public interface WiposPreferencesFragment_GeneratedInjector {
  void injectWiposPreferencesFragment(WiposPreferencesFragment checkPasswordFragment);
}
