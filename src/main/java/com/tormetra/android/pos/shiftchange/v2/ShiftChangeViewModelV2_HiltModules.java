/*
 * Two Hilt modules that register ShiftChangeViewModelV2 as a view model, keyed lazily by its
 * class.
 */
package com.tormetra.android.pos.shiftchange.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShiftChangeViewModelV2_HiltModules {
  private ShiftChangeViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key, with no provider method
     * body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShiftChangeViewModelV2.class)
    public abstract ViewModel binds(ShiftChangeViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to a boolean map; the value true serves only as a presence flag.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShiftChangeViewModelV2.class)
    public static boolean provide() {
      return true;
    }
  }
}
