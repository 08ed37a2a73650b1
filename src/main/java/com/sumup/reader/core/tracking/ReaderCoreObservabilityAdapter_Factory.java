/*
 * Builds ReaderCoreObservabilityAdapter objects for Dagger. get resolves the stored
 * ObservabilityProvider source and routes through newInstance, so the constructor call lives in
 * one place for both the provider path and the direct path.
 */
package com.sumup.reader.core.tracking;

import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderCoreObservabilityAdapter_Factory implements Factory<ReaderCoreObservabilityAdapter> {
  private final Provider<ObservabilityProvider> observabilityProvider;

  public ReaderCoreObservabilityAdapter_Factory(Provider<ObservabilityProvider> observabilityProvider) {
    this.observabilityProvider = observabilityProvider;
  }

  @Override
  public ReaderCoreObservabilityAdapter get() {
    // The provider is queried on every call and nothing is cached, so each get returns a new
    // adapter.
    return newInstance(observabilityProvider.get());
  }

  public static ReaderCoreObservabilityAdapter_Factory create(
      Provider<ObservabilityProvider> observabilityProvider) {
    return new ReaderCoreObservabilityAdapter_Factory(observabilityProvider);
  }

  public static ReaderCoreObservabilityAdapter newInstance(
      ObservabilityProvider observabilityProvider) {
    return new ReaderCoreObservabilityAdapter(observabilityProvider);
  }
}
