/*
 * Builds ArePaymentServicesHealthyUseCase objects from three injected providers. get() pulls one
 * value from each provider at call time and passes them to newInstance, which calls the
 * constructor. create() is a static route to the same factory, and newInstance can be called
 * directly with values already in hand.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArePaymentServicesHealthyUseCase_Factory implements Factory<ArePaymentServicesHealthyUseCase> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved when the factory
   * is built, only when get() runs.
   */
  private final Provider<OfflineHealthCheckRepository> healthCheckRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  public ArePaymentServicesHealthyUseCase_Factory(
      Provider<OfflineHealthCheckRepository> healthCheckRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider) {
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardReaderHelperProvider = cardReaderHelperProvider;
  }

  @Override
  public ArePaymentServicesHealthyUseCase get() {
    // Java evaluates arguments left to right, so on every call the repository, dispatcher and card
    // reader helper providers are queried in that order. Each call returns a fresh use case,
    // because newInstance always uses new.
    return newInstance(healthCheckRepositoryProvider.get(), dispatcherProvider.get(), cardReaderHelperProvider.get());
  }

  public static ArePaymentServicesHealthyUseCase_Factory create(
      Provider<OfflineHealthCheckRepository> healthCheckRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider) {
    return new ArePaymentServicesHealthyUseCase_Factory(healthCheckRepositoryProvider, dispatcherProvider, cardReaderHelperProvider);
  }

  public static ArePaymentServicesHealthyUseCase newInstance(
      OfflineHealthCheckRepository healthCheckRepository, CoroutinesDispatcherProvider dispatcherProvider,
      CardReaderHelper cardReaderHelper) {
    return new ArePaymentServicesHealthyUseCase(healthCheckRepository, dispatcherProvider, cardReaderHelper);
  }
}
