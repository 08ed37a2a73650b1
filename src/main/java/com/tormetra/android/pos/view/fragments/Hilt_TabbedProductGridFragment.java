/*
 * Injects TabbedProductGridFragment through the component that ProductviewFragment already exposes
 * via generatedComponent(), cast to the TabbedProductGridFragment injector.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.cashdesk.ProductviewFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wires Hilt injection into TabbedProductGridFragment: its base ProductviewFragment
 * already holds the fragment component, so only the injection is overridden.
 */
public abstract class Hilt_TabbedProductGridFragment extends ProductviewFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Only the first call injects, because the flag is set before the injector runs; any later
    // call does nothing.
    if (!injected) {
      injected = true;
      ((TabbedProductGridFragment_GeneratedInjector) this.generatedComponent()).injectTabbedProductGridFragment(UnsafeCasts.<TabbedProductGridFragment>unsafeCast(this));
    }
  }
}
