package com.sumup.merchant.reader.offline.encryption;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqlCipherKeyManager_Factory implements Factory<SqlCipherKeyManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KeyStoreManager> keyStoreManagerProvider;

  public SqlCipherKeyManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeyStoreManager> keyStoreManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyStoreManagerProvider = keyStoreManagerProvider;
  }

  @Override
  public SqlCipherKeyManager get() {
    // Each call resolves both providers and builds a new manager. If either provider throws, no
    // manager is built.
    return newInstance(sharedPreferencesProvider.get(), keyStoreManagerProvider.get());
  }

  public static SqlCipherKeyManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeyStoreManager> keyStoreManagerProvider) {
    return new SqlCipherKeyManager_Factory(sharedPreferencesProvider, keyStoreManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and bypasses the providers, so the manager can be
   * built outside the injector.
   */
  public static SqlCipherKeyManager newInstance(SharedPreferences sharedPreferences,
      KeyStoreManager keyStoreManager) {
    return new SqlCipherKeyManager(sharedPreferences, keyStoreManager);
  }
}
