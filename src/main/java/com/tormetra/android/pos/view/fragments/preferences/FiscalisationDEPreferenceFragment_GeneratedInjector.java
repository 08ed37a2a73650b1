/*
 * Hilt_FiscalisationDEPreferenceFragment.inject casts its component to this interface and calls
 * the method once, guarded by its injected flag.
 */
package com.tormetra.android.pos.view.fragments.preferences;

/**
 * Lets Hilt inject the fields of FiscalisationDEPreferenceFragment.
 */
public interface FiscalisationDEPreferenceFragment_GeneratedInjector {
  void injectFiscalisationDEPreferenceFragment(FiscalisationDEPreferenceFragment fiscalisationDEPreferenceFragment);
}
