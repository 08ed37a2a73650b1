/*
 * Registers SearchProductGridFragmentViewModel with Dagger twice under the same lazy class key.
 * BindsModule adds the view model to a map of ViewModel, and KeyModule adds a true entry under
 * that key to a boolean map.
 */
package com.tormetra.android.pos.cashdesk;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchProductGridFragmentViewModel_HiltModules {
  private SearchProductGridFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchProductGridFragmentViewModel.class)
    public abstract ViewModel binds(SearchProductGridFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchProductGridFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
