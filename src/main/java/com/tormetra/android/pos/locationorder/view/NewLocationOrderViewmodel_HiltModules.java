/*
 * Registers NewLocationOrderViewmodel with Hilt's view-model maps. BindsModule puts the injected
 * instance into the ViewModel map under a lazy class key. KeyModule adds a true entry under the
 * same key.
 */
package com.tormetra.android.pos.locationorder.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewLocationOrderViewmodel_HiltModules {
  /**
   * Private because the class serves only as a container for the two nested modules.
   */
  private NewLocationOrderViewmodel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NewLocationOrderViewmodel.class)
    public abstract ViewModel binds(NewLocationOrderViewmodel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NewLocationOrderViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
