/*
 * Holds the two Dagger modules that register SetupDeviceViewmodel with Hilt's view model maps,
 * both keyed lazily by the view model's class.
 */
package com.tormetra.android.pos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetupDeviceViewmodel_HiltModules {
  private SetupDeviceViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SetupDeviceViewmodel.class)
    public abstract ViewModel binds(SetupDeviceViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true into a Boolean map under the same key, marking the class as a registered view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetupDeviceViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
