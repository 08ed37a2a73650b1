/*
 * Dagger factory that builds a new IsTabletOrRegisterUseCase on each get() call from a
 * ResourceProvider and a ConfigProvider, each fetched from its provider at that moment.
 * newInstance does the same construction for callers that already hold both dependencies.
 */
package com.sumup.base.common.config;

import com.sumup.base.common.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsTabletOrRegisterUseCase_Factory implements Factory<IsTabletOrRegisterUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConfigProvider> configProvider;

  public IsTabletOrRegisterUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ConfigProvider> configProvider) {
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public IsTabletOrRegisterUseCase get() {
    // Both providers are queried on every call, so any scoping is decided by those providers, not
    // by this factory.
    return newInstance(resourceProvider.get(), configProvider.get());
  }

  public static IsTabletOrRegisterUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<ConfigProvider> configProvider) {
    return new IsTabletOrRegisterUseCase_Factory(resourceProvider, configProvider);
  }

  public static IsTabletOrRegisterUseCase newInstance(ResourceProvider resourceProvider,
      ConfigProvider configProvider) {
    return new IsTabletOrRegisterUseCase(resourceProvider, configProvider);
  }
}
