/*
 * Declares a single method that injects dependencies into an EditLocationOrderFragment.
 */
package com.tormetra.android.pos.locationorder.view;

public interface EditLocationOrderFragment_GeneratedInjector {
  void injectEditLocationOrderFragment(EditLocationOrderFragment editLocationOrderFragment);
}
