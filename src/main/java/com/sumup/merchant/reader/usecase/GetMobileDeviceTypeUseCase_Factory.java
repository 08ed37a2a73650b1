/*
 * Builds GetMobileDeviceTypeUseCase objects for Dagger. Each one gets the ConfigProvider that the
 * stored provider returns when get() is called. No instance is cached, so each get() yields a new
 * use case.
 */
package com.sumup.merchant.reader.usecase;

import com.sumup.base.common.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMobileDeviceTypeUseCase_Factory implements Factory<GetMobileDeviceTypeUseCase> {
  private final Provider<ConfigProvider> configProvider;

  public GetMobileDeviceTypeUseCase_Factory(Provider<ConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetMobileDeviceTypeUseCase get() {
    return newInstance(configProvider.get());
  }

  public static GetMobileDeviceTypeUseCase_Factory create(
      Provider<ConfigProvider> configProvider) {
    return new GetMobileDeviceTypeUseCase_Factory(configProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a ConfigProvider.
   */
  public static GetMobileDeviceTypeUseCase newInstance(ConfigProvider configProvider) {
    return new GetMobileDeviceTypeUseCase(configProvider);
  }
}
