/*
 * Builds MigrationTrialPreferencesManager instances for Dagger from an Android Context and a Gson,
 * each taken from its own provider when get() runs and passed to newInstance, which calls the
 * constructor.
 */
package com.sumup.identity.login.migration;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"KotlinInternalInJava", "cast"})
public final class MigrationTrialPreferencesManager_Factory implements Factory<MigrationTrialPreferencesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public MigrationTrialPreferencesManager_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MigrationTrialPreferencesManager get() {
    // Context is fetched before Gson, matching the constructor's parameter order, and a new
    // manager is returned on every call.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static MigrationTrialPreferencesManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new MigrationTrialPreferencesManager_Factory(contextProvider, gsonProvider);
  }

  // Direct path for callers already holding both values.
  public static MigrationTrialPreferencesManager newInstance(Context context, Gson gson) {
    return new MigrationTrialPreferencesManager(context, gson);
  }
}
