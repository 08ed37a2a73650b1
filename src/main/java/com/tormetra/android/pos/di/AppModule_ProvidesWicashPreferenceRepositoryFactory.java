/*
 * Supplies the WicashPreferencesRepository by passing an Android Context from its provider to
 * AppModule.providesWicashPreferenceRepository. get resolves the context and delegates to the
 * static method, which rejects a null result. Other factories shown here take this repository as
 * an input.
 */
package com.tormetra.android.pos.di;

import android.content.Context;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWicashPreferenceRepositoryFactory implements Factory<WicashPreferencesRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvidesWicashPreferenceRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WicashPreferencesRepository get() {
    // The Context is fetched on each call, and this class keeps no repository between calls.
    return providesWicashPreferenceRepository(module, contextProvider.get());
  }

  public static AppModule_ProvidesWicashPreferenceRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesWicashPreferenceRepositoryFactory(module, contextProvider);
  }

  public static WicashPreferencesRepository providesWicashPreferenceRepository(AppModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesWicashPreferenceRepository(context));
  }
}
