/*
 * Dagger factory for the module's provideContext, which resolves its input through a Provider on
 * every get.
 */
package com.sumup.base.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltBaseCommonModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  public HiltBaseCommonModule_Companion_ProvideContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached, so each call resolves the provider afresh.
    return provideContext(contextProvider.get());
  }

  public static HiltBaseCommonModule_Companion_ProvideContextFactory create(
      Provider<Context> contextProvider) {
    return new HiltBaseCommonModule_Companion_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    // If the module method returns null, the call throws, since a provider method without
    // @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(HiltBaseCommonModule.Companion.provideContext(context));
  }
}
