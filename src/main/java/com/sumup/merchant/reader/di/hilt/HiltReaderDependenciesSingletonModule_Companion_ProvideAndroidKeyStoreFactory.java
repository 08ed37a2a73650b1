/*
 * Supplies a java.security.KeyStore by calling the module companion's provideAndroidKeyStore and
 * rejecting a null result with a NullPointerException.
 */
package com.sumup.merchant.reader.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class HiltReaderDependenciesSingletonModule_Companion_ProvideAndroidKeyStoreFactory implements Factory<KeyStore> {
  @Override
  public KeyStore get() {
    return provideAndroidKeyStore();
  }

  /**
   * This factory has no inputs, so every call returns the one shared instance from InstanceHolder.
   */
  public static HiltReaderDependenciesSingletonModule_Companion_ProvideAndroidKeyStoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This does not cache anything: each get call reaches the companion method again.
   */
  public static KeyStore provideAndroidKeyStore() {
    return Preconditions.checkNotNullFromProvides(HiltReaderDependenciesSingletonModule.Companion.provideAndroidKeyStore());
  }

  public static final class InstanceHolder {
    private static final HiltReaderDependenciesSingletonModule_Companion_ProvideAndroidKeyStoreFactory INSTANCE = new HiltReaderDependenciesSingletonModule_Companion_ProvideAndroidKeyStoreFactory();

    private InstanceHolder() {
    }
  }
}
