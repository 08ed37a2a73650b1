/*
 * Registers the ViewModel with Hilt through two Dagger modules keyed by its class. BindsModule
 * adds the injected instance to a map of ViewModels, and KeyModule adds true to a boolean map
 * under the same key. The private constructors leave each class as a holder only.
 */
package com.tormetra.android.pos.print;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnlineReceiptSettingDialogViewModel_HiltModules {
  private OnlineReceiptSettingDialogViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OnlineReceiptSettingDialogViewModel.class)
    public abstract ViewModel binds(OnlineReceiptSettingDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OnlineReceiptSettingDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
