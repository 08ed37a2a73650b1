/*
 * Builds AppAuthObservabilityLoggingContract for Dagger. The contract gets a Lazy handle instead
 * of a resolved ObservabilityProvider, so the provider is fetched only when the contract first
 * asks for it. create stores the Provider, get makes a new contract on each call, and newInstance
 * accepts any ready Lazy.
 */
package com.sumup.identity.login.observability;

import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAuthObservabilityLoggingContract_Factory implements Factory<AppAuthObservabilityLoggingContract> {
  private final Provider<ObservabilityProvider> observabilityProvider;

  public AppAuthObservabilityLoggingContract_Factory(
      Provider<ObservabilityProvider> observabilityProvider) {
    this.observabilityProvider = observabilityProvider;
  }

  @Override
  public AppAuthObservabilityLoggingContract get() {
    // Each get() makes a new DoubleCheck, so the caching is per contract: one contract resolves
    // the provider at most once, but two contracts may each resolve it.
    return newInstance(DoubleCheck.lazy(observabilityProvider));
  }

  public static AppAuthObservabilityLoggingContract_Factory create(
      Provider<ObservabilityProvider> observabilityProvider) {
    return new AppAuthObservabilityLoggingContract_Factory(observabilityProvider);
  }

  public static AppAuthObservabilityLoggingContract newInstance(
      Lazy<ObservabilityProvider> observabilityProvider) {
    return new AppAuthObservabilityLoggingContract(observabilityProvider);
  }
}
