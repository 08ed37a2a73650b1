/*
 * Declares the two Dagger modules that make RegisterDeviceDialogViewModel available to Hilt's view
 * model factory. One binds the instance into the view model map, and the other marks its class as
 * a Hilt view model.
 */
package com.tormetra.android.pos.wicloud.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers RegisterDeviceDialogViewModel in Hilt's view model maps, keyed by its class.
 */
public final class RegisterDeviceDialogViewModel_HiltModules {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private RegisterDeviceDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed lazily by class name, through the string held in the matching LazyMapKey class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisterDeviceDialogViewModel.class)
    public abstract ViewModel binds(RegisterDeviceDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key module's true value marks this class as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegisterDeviceDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
