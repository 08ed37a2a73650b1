/*
 * Builds PaymentEventsListenerFactory for Dagger from two PaymentEventsListener providers and an
 * IsOfflinePaymentUseCase provider.
 */
package com.sumup.merchant.reader.controllers;

import com.sumup.merchant.reader.offline.usecase.IsOfflinePaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentEventsListenerFactory_Factory implements Factory<PaymentEventsListenerFactory> {
  /**
   * The online and offline listeners share the type PaymentEventsListener, so only position tells
   * them apart: the first provider is passed as the online listener, the second as the offline
   * one.
   */
  private final Provider<PaymentEventsListener> paymentEventsOnlineProvider;

  private final Provider<PaymentEventsListener> paymentEventsOfflineProvider;

  private final Provider<IsOfflinePaymentUseCase> isOfflinePaymentUseCaseProvider;

  public PaymentEventsListenerFactory_Factory(
      Provider<PaymentEventsListener> paymentEventsOnlineProvider,
      Provider<PaymentEventsListener> paymentEventsOfflineProvider,
      Provider<IsOfflinePaymentUseCase> isOfflinePaymentUseCaseProvider) {
    this.paymentEventsOnlineProvider = paymentEventsOnlineProvider;
    this.paymentEventsOfflineProvider = paymentEventsOfflineProvider;
    this.isOfflinePaymentUseCaseProvider = isOfflinePaymentUseCaseProvider;
  }

  /**
   * Both listener providers are invoked on every call, before the offline use case provider,
   * whichever listener is later used.
   */
  @Override
  public PaymentEventsListenerFactory get() {
    return newInstance(paymentEventsOnlineProvider.get(), paymentEventsOfflineProvider.get(), isOfflinePaymentUseCaseProvider.get());
  }

  public static PaymentEventsListenerFactory_Factory create(
      Provider<PaymentEventsListener> paymentEventsOnlineProvider,
      Provider<PaymentEventsListener> paymentEventsOfflineProvider,
      Provider<IsOfflinePaymentUseCase> isOfflinePaymentUseCaseProvider) {
    return new PaymentEventsListenerFactory_Factory(paymentEventsOnlineProvider, paymentEventsOfflineProvider, isOfflinePaymentUseCaseProvider);
  }

  /**
   * Since the two listener parameters have the same type, swapping them at a call site compiles
   * silently; keep online first, offline second.
   */
  public static PaymentEventsListenerFactory newInstance(
      PaymentEventsListener paymentEventsOnline, PaymentEventsListener paymentEventsOffline,
      IsOfflinePaymentUseCase isOfflinePaymentUseCase) {
    return new PaymentEventsListenerFactory(paymentEventsOnline, paymentEventsOffline, isOfflinePaymentUseCase);
  }
}
