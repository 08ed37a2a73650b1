/*
 * Declares the hook through which a NewLocationOrderFragment receives its injected dependencies.
 */
package com.tormetra.android.pos.locationorder.view;

public interface NewLocationOrderFragment_GeneratedInjector {
  void injectNewLocationOrderFragment(
      NewLocationOrderFragment newLocationOrderFragment);
}
