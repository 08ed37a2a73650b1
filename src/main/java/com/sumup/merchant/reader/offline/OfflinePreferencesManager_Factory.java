package com.sumup.merchant.reader.offline;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePreferencesManager_Factory implements Factory<OfflinePreferencesManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public OfflinePreferencesManager_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OfflinePreferencesManager get() {
    // The injected provider decides which SharedPreferences instance is used. This factory only
    // passes on whatever that provider returns.
    return newInstance(preferencesProvider.get());
  }

  public static OfflinePreferencesManager_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new OfflinePreferencesManager_Factory(preferencesProvider);
  }

  public static OfflinePreferencesManager newInstance(SharedPreferences preferences) {
    return new OfflinePreferencesManager(preferences);
  }
}
