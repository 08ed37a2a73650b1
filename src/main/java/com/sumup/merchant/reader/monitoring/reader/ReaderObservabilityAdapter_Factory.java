package com.sumup.merchant.reader.monitoring.reader;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the providers from construction and resolves them only when get() runs.
 */
public final class ReaderObservabilityAdapter_Factory implements Factory<ReaderObservabilityAdapter> {
  private final Provider<ObservabilityProvider> observabilityProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  public ReaderObservabilityAdapter_Factory(Provider<ObservabilityProvider> observabilityProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.observabilityProvider = observabilityProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  @Override
  public ReaderObservabilityAdapter get() {
    // Each call resolves both providers, observability first, and builds a new adapter. Whether
    // the dependencies are reused depends only on the providers passed in.
    return newInstance(observabilityProvider.get(), readerPreferencesManagerProvider.get());
  }

  public static ReaderObservabilityAdapter_Factory create(
      Provider<ObservabilityProvider> observabilityProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    // Unlike the factories here that take no dependencies, create() builds a new factory on every
    // call because each one wraps its own pair of providers.
    return new ReaderObservabilityAdapter_Factory(observabilityProvider, readerPreferencesManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers, so the adapter can be
   * built outside the injector.
   */
  public static ReaderObservabilityAdapter newInstance(ObservabilityProvider observabilityProvider,
      ReaderPreferencesManager readerPreferencesManager) {
    return new ReaderObservabilityAdapter(observabilityProvider, readerPreferencesManager);
  }
}
