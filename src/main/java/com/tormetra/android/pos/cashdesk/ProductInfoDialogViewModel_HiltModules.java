/*
 * Registers ProductInfoDialogViewModel with Hilt's view model maps. BindsModule puts the view
 * model into the ViewModel map. KeyModule puts true into a map under the same lazily resolved
 * class key. The private constructors keep all three classes from being instantiated.
 */
package com.tormetra.android.pos.cashdesk;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductInfoDialogViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductInfoDialogViewModel.class)
    public abstract ViewModel binds(ProductInfoDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductInfoDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private ProductInfoDialogViewModel_HiltModules() {
  }
}
