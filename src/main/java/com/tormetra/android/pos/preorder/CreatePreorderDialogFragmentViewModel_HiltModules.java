/*
 * Hilt modules that key the preorder view model by its class in the ViewModel multibinding maps:
 * BindsModule maps the class to an injected instance, and KeyModule adds a true entry under the
 * same lazy key.
 */
package com.tormetra.android.pos.preorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatePreorderDialogFragmentViewModel_HiltModules {
  private CreatePreorderDialogFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreatePreorderDialogFragmentViewModel.class)
    public abstract ViewModel binds(CreatePreorderDialogFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePreorderDialogFragmentViewModel.class)
    public static boolean provide() {
      // The entry's presence under the class key is what is recorded; the value itself is
      // constant.
      return true;
    }
  }
}
