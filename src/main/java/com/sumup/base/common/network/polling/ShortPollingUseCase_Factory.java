/*
 * Builds ShortPollingUseCase objects for Dagger: get() reads a CoroutinesDispatcherProvider from
 * the injected Provider and passes it to newInstance, which calls the constructor, so every get()
 * yields a new use case.
 */
package com.sumup.base.common.network.polling;

import com.sumup.base.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortPollingUseCase_Factory implements Factory<ShortPollingUseCase> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ShortPollingUseCase_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShortPollingUseCase get() {
    // The dispatcher is fetched on each call rather than at construction, so the injected Provider
    // decides whether that dependency is shared.
    return newInstance(dispatcherProvider.get());
  }

  public static ShortPollingUseCase_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ShortPollingUseCase_Factory(dispatcherProvider);
  }

  public static ShortPollingUseCase newInstance(
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new ShortPollingUseCase(dispatcherProvider);
  }
}
