/*
 * Supplies GetSuccessScreenTimeoutMillisUseCase objects to Dagger, built from a ConfigProvider.
 * Each get() call asks the provider for a ConfigProvider and passes it to newInstance, so every
 * call builds a new use case object.
 */
package com.sumup.txresult.usecase;

import com.sumup.base.common.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSuccessScreenTimeoutMillisUseCase_Factory implements Factory<GetSuccessScreenTimeoutMillisUseCase> {
  private final Provider<ConfigProvider> configProvider;

  public GetSuccessScreenTimeoutMillisUseCase_Factory(Provider<ConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetSuccessScreenTimeoutMillisUseCase get() {
    return newInstance(configProvider.get());
  }

  public static GetSuccessScreenTimeoutMillisUseCase_Factory create(Provider<ConfigProvider> configProvider) {
    return new GetSuccessScreenTimeoutMillisUseCase_Factory(configProvider);
  }

  /**
   * Builds the use case from a ConfigProvider the caller already holds, skipping the Provider
   * lookup.
   */
  public static GetSuccessScreenTimeoutMillisUseCase newInstance(ConfigProvider configProvider) {
    return new GetSuccessScreenTimeoutMillisUseCase(configProvider);
  }
}
