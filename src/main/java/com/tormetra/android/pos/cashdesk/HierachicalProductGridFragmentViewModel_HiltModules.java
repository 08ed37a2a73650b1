/*
 * Registers HierachicalProductGridFragmentViewModel in two Dagger map multibindings keyed by its
 * class: KeyModule adds the value true, and BindsModule adds the view model itself as a ViewModel.
 */
package com.tormetra.android.pos.cashdesk;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HierachicalProductGridFragmentViewModel_HiltModules {
  /**
   * Private, so this holder of the two modules is never instantiated.
   */
  private HierachicalProductGridFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HierachicalProductGridFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HierachicalProductGridFragmentViewModel.class)
    public abstract ViewModel binds(HierachicalProductGridFragmentViewModel vm);
  }
}
