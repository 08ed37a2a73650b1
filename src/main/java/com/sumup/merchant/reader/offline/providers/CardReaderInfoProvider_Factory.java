/*
 * Supplies CardReaderInfoProvider objects to the dependency graph from a single
 * ReaderPreferencesManager dependency. create() wraps the provider, and get() resolves it and
 * passes the result to newInstance(), the one place that calls the constructor.
 */
package com.sumup.merchant.reader.offline.providers;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for CardReaderInfoProvider; nothing is cached here, so each get() yields a new instance
 * around whatever ReaderPreferencesManager the provider returns.
 */
public final class CardReaderInfoProvider_Factory implements Factory<CardReaderInfoProvider> {
  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  public CardReaderInfoProvider_Factory(
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  public static CardReaderInfoProvider_Factory create(
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new CardReaderInfoProvider_Factory(readerPreferencesManagerProvider);
  }

  /**
   * Skips the provider, so a caller can pass a concrete ReaderPreferencesManager directly; get()
   * goes through here as well.
   */
  public static CardReaderInfoProvider newInstance(
      ReaderPreferencesManager readerPreferencesManager) {
    return new CardReaderInfoProvider(readerPreferencesManager);
  }

  @Override
  public CardReaderInfoProvider get() {
    // Whether the manager is shared across calls depends on how its provider is scoped.
    return newInstance(readerPreferencesManagerProvider.get());
  }
}
