/*
 * Two Dagger modules register LocationOrderActivityViewModel in class-keyed multibinding maps.
 * KeyModule contributes the value true under its class. BindsModule binds the instance as a
 * ViewModel under the same key.
 */
package com.tormetra.android.pos.locationorder.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationOrderActivityViewModel_HiltModules {
  /**
   * Private constructors keep these holder classes from being instantiated.
   */
  private LocationOrderActivityViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationOrderActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationOrderActivityViewModel.class)
    public abstract ViewModel binds(LocationOrderActivityViewModel vm);
  }
}
