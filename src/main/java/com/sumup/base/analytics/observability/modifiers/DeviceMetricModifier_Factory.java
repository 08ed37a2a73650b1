/*
 * Produces DeviceMetricModifier objects for Dagger. Context and ConfigProvider are resolved
 * eagerly on each get(), while DeviceInformation is passed as a Lazy wrapper around its provider.
 * create stores the three providers, and newInstance calls the constructor with a Lazy that the
 * caller supplies.
 */
package com.sumup.base.analytics.observability.modifiers;

import android.content.Context;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.model.DeviceInformation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceMetricModifier_Factory implements Factory<DeviceMetricModifier> {
  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  public DeviceMetricModifier_Factory(Provider<DeviceInformation> deviceInformationProvider,
      Provider<Context> contextProvider, Provider<ConfigProvider> configProvider) {
    this.deviceInformationProvider = deviceInformationProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DeviceMetricModifier get() {
    // DoubleCheck.lazy defers the DeviceInformation provider until Lazy.get() is first called and
    // then keeps that value. A fresh Lazy is made per get(), so each modifier caches its own copy.
    // A modifier that never reads it never triggers the provider.
    return newInstance(DoubleCheck.lazy(deviceInformationProvider), contextProvider.get(), configProvider.get());
  }

  public static DeviceMetricModifier_Factory create(
      Provider<DeviceInformation> deviceInformationProvider, Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider) {
    return new DeviceMetricModifier_Factory(deviceInformationProvider, contextProvider, configProvider);
  }

  public static DeviceMetricModifier newInstance(Lazy<DeviceInformation> deviceInformation,
      Context context, ConfigProvider configProvider) {
    return new DeviceMetricModifier(deviceInformation, context, configProvider);
  }
}
