/*
 * Supplies MobileHostAppApiModelProvider objects built from an AppPropertiesProvider. create or
 * the constructor keeps the injected provider, and get resolves it before calling newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import com.sumup.base.common.config.AppPropertiesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileHostAppApiModelProvider_Factory implements Factory<MobileHostAppApiModelProvider> {
  private final Provider<AppPropertiesProvider> appPropertiesProvider;

  public MobileHostAppApiModelProvider_Factory(
      Provider<AppPropertiesProvider> appPropertiesProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public MobileHostAppApiModelProvider get() {
    // Resolution is deferred to this point, so the app properties dependency is not requested
    // until a host app model provider is actually needed.
    return newInstance(appPropertiesProvider.get());
  }

  public static MobileHostAppApiModelProvider_Factory create(
      Provider<AppPropertiesProvider> appPropertiesProvider) {
    return new MobileHostAppApiModelProvider_Factory(appPropertiesProvider);
  }

  public static MobileHostAppApiModelProvider newInstance(AppPropertiesProvider appPropertiesProvider) {
    return new MobileHostAppApiModelProvider(appPropertiesProvider);
  }
}
