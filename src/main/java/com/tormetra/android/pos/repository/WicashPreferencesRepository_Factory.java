/*
 * Builds WicashPreferencesRepository instances for dependency injection from a Provider of
 * Context.
 */
package com.tormetra.android.pos.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WicashPreferencesRepository_Factory implements Factory<WicashPreferencesRepository> {
  private final Provider<Context> contextProvider;

  private WicashPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WicashPreferencesRepository get() {
    // Each call asks the provider for a Context and constructs a new repository. The factory
    // caches nothing between calls.
    return newInstance(contextProvider.get());
  }

  public static WicashPreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new WicashPreferencesRepository_Factory(contextProvider);
  }

  public static WicashPreferencesRepository newInstance(Context context) {
    return new WicashPreferencesRepository(context);
  }
}
