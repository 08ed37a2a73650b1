/*
 * Produces DeviceModifier objects for Dagger, wired the same way as DeviceMetricModifier_Factory.
 * Context and ConfigProvider are resolved on each get(), but DeviceInformation arrives as a Lazy.
 * Every get() calls the constructor through newInstance, so each call returns a new modifier.
 */
package com.sumup.base.analytics.observability.modifiers;

import android.content.Context;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.model.DeviceInformation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceModifier_Factory implements Factory<DeviceModifier> {
  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  public DeviceModifier_Factory(Provider<DeviceInformation> deviceInformationProvider,
      Provider<Context> contextProvider, Provider<ConfigProvider> configProvider) {
    this.deviceInformationProvider = deviceInformationProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DeviceModifier get() {
    // The Lazy made by DoubleCheck.lazy asks the DeviceInformation provider only on its first
    // get() and then returns the stored value. A new Lazy is built per call, so two modifiers
    // never share that cache.
    return newInstance(DoubleCheck.lazy(deviceInformationProvider), contextProvider.get(), configProvider.get());
  }

  public static DeviceModifier_Factory create(
      Provider<DeviceInformation> deviceInformationProvider, Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider) {
    return new DeviceModifier_Factory(deviceInformationProvider, contextProvider, configProvider);
  }

  /**
   * Callers of this static method must supply their own Lazy. That Lazy decides when, and how
   * often, DeviceInformation is obtained.
   */
  public static DeviceModifier newInstance(Lazy<DeviceInformation> deviceInformation,
      Context context, ConfigProvider configProvider) {
    return new DeviceModifier(deviceInformation, context, configProvider);
  }
}
