/*
 * Registers ReaderTroubleshootingViewModel in Hilt's ViewModel maps. BindsModule puts the injected
 * view model under its class key, and KeyModule puts true under the same key, which marks the
 * class as a known view model.
 */
package com.sumup.merchant.reader.troubleshooting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReaderTroubleshootingViewModel_HiltModules {
  private ReaderTroubleshootingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReaderTroubleshootingViewModel.class)
    public abstract ViewModel binds(ReaderTroubleshootingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReaderTroubleshootingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
