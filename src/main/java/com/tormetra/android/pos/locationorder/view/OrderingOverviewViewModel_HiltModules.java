/*
 * Registers OrderingOverviewViewModel with Hilt through two map bindings keyed by its class. One
 * map holds the instance as a ViewModel, and the other holds a true marker for the same key.
 */
package com.tormetra.android.pos.locationorder.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderingOverviewViewModel_HiltModules {
  private OrderingOverviewViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds the instance to the multibound ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderingOverviewViewModel.class)
    public abstract ViewModel binds(OrderingOverviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OrderingOverviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
