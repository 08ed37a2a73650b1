/*
 * Registers PreorderOverviewViewModel with the injection graph through two map contributions keyed
 * by its class. BindsModule puts the view model itself into a ViewModel map, and KeyModule puts
 * true into a Boolean map under the same key.
 */
package com.tormetra.android.pos.preorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreorderOverviewViewModel_HiltModules {
  private PreorderOverviewViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PreorderOverviewViewModel.class)
    public abstract ViewModel binds(PreorderOverviewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PreorderOverviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
