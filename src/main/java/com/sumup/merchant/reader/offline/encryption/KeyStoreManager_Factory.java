package com.sumup.merchant.reader.offline.encryption;

import dagger.internal.Factory;

import java.security.KeyStore;

import javax.inject.Provider;

public final class KeyStoreManager_Factory implements Factory<KeyStoreManager> {
  private final Provider<KeyStore> keyStoreProvider;

  public KeyStoreManager_Factory(Provider<KeyStore> keyStoreProvider) {
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public KeyStoreManager get() {
    // The KeyStore is fetched again on every get(). Its type, and whether it has been loaded,
    // depend on the provider binding.
    return newInstance(keyStoreProvider.get());
  }

  public static KeyStoreManager_Factory create(Provider<KeyStore> keyStoreProvider) {
    return new KeyStoreManager_Factory(keyStoreProvider);
  }

  public static KeyStoreManager newInstance(KeyStore keyStore) {
    return new KeyStoreManager(keyStore);
  }
}
