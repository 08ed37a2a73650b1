/*
 * Creates MobileAppApiModelProvider instances, each wrapping the DeviceInformation returned by the
 * injected provider. create and the constructor only store that provider, and get does the work
 * through newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import com.sumup.base.common.config.model.DeviceInformation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileAppApiModelProvider_Factory implements Factory<MobileAppApiModelProvider> {
  private final Provider<DeviceInformation> deviceInformationProvider;

  public MobileAppApiModelProvider_Factory(
      Provider<DeviceInformation> deviceInformationProvider) {
    this.deviceInformationProvider = deviceInformationProvider;
  }

  @Override
  public MobileAppApiModelProvider get() {
    // A fresh MobileAppApiModelProvider is built per call; whether they share one
    // DeviceInformation depends on that binding.
    return newInstance(deviceInformationProvider.get());
  }

  public static MobileAppApiModelProvider_Factory create(
      Provider<DeviceInformation> deviceInformationProvider) {
    return new MobileAppApiModelProvider_Factory(deviceInformationProvider);
  }

  public static MobileAppApiModelProvider newInstance(DeviceInformation deviceInformation) {
    return new MobileAppApiModelProvider(deviceInformation);
  }
}
