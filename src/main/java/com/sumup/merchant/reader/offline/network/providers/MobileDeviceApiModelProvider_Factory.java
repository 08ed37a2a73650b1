/*
 * Supplies MobileDeviceApiModelProvider objects built from a DeviceInformation. The provider is
 * stored at construction and only resolved when get runs, which then calls newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import com.sumup.base.common.config.model.DeviceInformation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileDeviceApiModelProvider_Factory implements Factory<MobileDeviceApiModelProvider> {
  private final Provider<DeviceInformation> deviceInformationProvider;

  public MobileDeviceApiModelProvider_Factory(
      Provider<DeviceInformation> deviceInformationProvider) {
    this.deviceInformationProvider = deviceInformationProvider;
  }

  @Override
  public MobileDeviceApiModelProvider get() {
    // Each call resolves DeviceInformation again and returns a new MobileDeviceApiModelProvider,
    // so this factory reuses no instance.
    return newInstance(deviceInformationProvider.get());
  }

  public static MobileDeviceApiModelProvider_Factory create(
      Provider<DeviceInformation> deviceInformationProvider) {
    return new MobileDeviceApiModelProvider_Factory(deviceInformationProvider);
  }

  public static MobileDeviceApiModelProvider newInstance(DeviceInformation deviceInformation) {
    return new MobileDeviceApiModelProvider(deviceInformation);
  }
}
