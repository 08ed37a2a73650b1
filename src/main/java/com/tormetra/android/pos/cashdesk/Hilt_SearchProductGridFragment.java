/*
 * Injects SearchProductGridFragment through Hilt once per instance. Both attach callbacks wrap the
 * host context with the fragment component, then call inject, which casts the inherited
 * generatedComponent to this fragment's injector. getContext and the inflater expose the wrapped
 * context, so lookups and inflated views reach the component.
 */
package com.tormetra.android.pos.cashdesk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wires Hilt injection into SearchProductGridFragment: it wraps the context with the fragment
 * component and injects on attach. Its base ProductviewFragment is an entry point itself, so the
 * component manager and the view model factory are the base's.
 */
public abstract class Hilt_SearchProductGridFragment extends ProductviewFragment {
  /**
   * Kept after the first attach and not cleared in this class, so reattaching to another activity
   * trips the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // IllegalStateException when the stored wrapper's activity differs from the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless disableGetContextFix is set, in which case the
    // stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so layouts inflated by this fragment resolve through the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The base's onAttach already dispatches to this override, so without this flag the subclass
      // injector would run twice per attach.
      injected = true;
      ((SearchProductGridFragment_GeneratedInjector) this.generatedComponent()).injectSearchProductGridFragment(UnsafeCasts.<SearchProductGridFragment>unsafeCast(this));
    }
  }
}
