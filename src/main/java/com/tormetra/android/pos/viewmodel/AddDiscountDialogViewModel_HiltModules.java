/*
 * Contributes AddDiscountDialogViewModel to two maps keyed by its class. BindsModule maps the key
 * to the view model itself, and KeyModule maps the same key to a marker, so the key can be checked
 * without building the view model.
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
public final class AddDiscountDialogViewModel_HiltModules {
  /**
   * Private; the class only groups the two modules.
   */
  private AddDiscountDialogViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The bound instance comes from the view model's injectable constructor; this method has no
     * body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddDiscountDialogViewModel.class)
    public abstract ViewModel binds(AddDiscountDialogViewModel vm);
  }

  /**
   * Its single boolean entry marks the class key as present.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value only marks the class key as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddDiscountDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
