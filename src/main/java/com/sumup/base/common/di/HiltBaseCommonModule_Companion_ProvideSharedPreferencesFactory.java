/*
 * Dagger factory that exposes the SharedPreferences returned by
 * HiltBaseCommonModule.Companion.provideSharedPreferences, called with a Context taken from the
 * provider on each get(). Nothing is cached here.
 */
package com.sumup.base.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never injects null.
    return Preconditions.checkNotNullFromProvides(HiltBaseCommonModule.Companion.provideSharedPreferences(context));
  }
}
