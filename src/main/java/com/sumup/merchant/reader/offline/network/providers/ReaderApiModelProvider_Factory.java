/*
 * Builds ReaderApiModelProvider instances around a ReaderPreferencesManager. The constructor or
 * create stores the injected provider, and get resolves it and passes it to newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderApiModelProvider_Factory implements Factory<ReaderApiModelProvider> {
  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  public ReaderApiModelProvider_Factory(
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  @Override
  public ReaderApiModelProvider get() {
    // No caching happens here, so each call returns a different ReaderApiModelProvider, possibly
    // sharing one preferences manager if that binding is scoped.
    return newInstance(readerPreferencesManagerProvider.get());
  }

  public static ReaderApiModelProvider_Factory create(
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new ReaderApiModelProvider_Factory(readerPreferencesManagerProvider);
  }

  public static ReaderApiModelProvider newInstance(
      ReaderPreferencesManager readerPreferencesManager) {
    return new ReaderApiModelProvider(readerPreferencesManager);
  }
}
