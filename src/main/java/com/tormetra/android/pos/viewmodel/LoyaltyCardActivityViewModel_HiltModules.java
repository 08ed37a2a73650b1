/*
 * Registers LoyaltyCardActivityViewModel through two modules keyed by the same class. BindsModule
 * maps the key to the injected view model instance, and KeyModule maps the key to true.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register the view model under its class key in the view model map.
 */
public final class LoyaltyCardActivityViewModel_HiltModules {
  /**
   * Private, so the holder itself is never instantiated; only its nested modules are used.
   */
  private LoyaltyCardActivityViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Abstract with no body: Dagger supplies the LoyaltyCardActivityViewModel and places it in the
     * map under this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyCardActivityViewModel.class)
    public abstract ViewModel binds(LoyaltyCardActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value only marks the class key as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyCardActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
