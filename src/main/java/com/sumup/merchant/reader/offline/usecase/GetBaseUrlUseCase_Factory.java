/*
 * Creates GetBaseUrlUseCase objects from an EnvironmentHandler provider. get() resolves the
 * handler and passes it to newInstance.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.base.common.environment.EnvironmentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaseUrlUseCase_Factory implements Factory<GetBaseUrlUseCase> {
  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  public GetBaseUrlUseCase_Factory(Provider<EnvironmentHandler> environmentHandlerProvider) {
    this.environmentHandlerProvider = environmentHandlerProvider;
  }

  @Override
  public GetBaseUrlUseCase get() {
    // The handler is fetched on this call rather than when the factory is built, so each use case
    // gets whatever the provider returns at that moment.
    return newInstance(environmentHandlerProvider.get());
  }

  public static GetBaseUrlUseCase_Factory create(
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    return new GetBaseUrlUseCase_Factory(environmentHandlerProvider);
  }

  public static GetBaseUrlUseCase newInstance(EnvironmentHandler environmentHandler) {
    return new GetBaseUrlUseCase(environmentHandler);
  }
}
