/*
 * Hilt_FiscalisationATPreferenceFragment.inject casts its component to this interface and calls
 * the method once, guarded by its injected flag.
 */
package com.tormetra.android.pos.view.fragments.preferences;

/**
 * Lets Hilt inject the fields of FiscalisationATPreferenceFragment.
 */
public interface FiscalisationATPreferenceFragment_GeneratedInjector {
  void injectFiscalisationATPreferenceFragment(FiscalisationATPreferenceFragment fiscalisationATPreferenceFragment);
}
