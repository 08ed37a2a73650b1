/*
 * Registers NewLocationOrderFragmentViewModel under its class as a map key. BindsModule binds the
 * instance into a map of ViewModel, and KeyModule puts true into a map of booleans under the same
 * key. The private constructors block instantiation.
 */
package com.tormetra.android.pos.locationorder.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewLocationOrderFragmentViewModel_HiltModules {
  private NewLocationOrderFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewLocationOrderFragmentViewModel.class)
    public abstract ViewModel binds(NewLocationOrderFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewLocationOrderFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
