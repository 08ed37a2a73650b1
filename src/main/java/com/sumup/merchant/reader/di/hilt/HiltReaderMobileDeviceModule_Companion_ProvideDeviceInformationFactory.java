/*
 * Supplies DeviceInformation, built by the mobile-device module companion from an Android Context
 * and a DeviceUuidFactory. create stores both providers in a new factory. get resolves the
 * context, then the UUID factory, and passes them through the static provideDeviceInformation,
 * which refuses a null result.
 */
package com.sumup.merchant.reader.di.hilt;

import android.content.Context;

import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.deviceuuid.DeviceUuidFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltReaderMobileDeviceModule_Companion_ProvideDeviceInformationFactory implements Factory<DeviceInformation> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  public HiltReaderMobileDeviceModule_Companion_ProvideDeviceInformationFactory(
      Provider<Context> contextProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
  }

  /**
   * Nothing is cached, so each call makes a fresh request to the companion.
   */
  @Override
  public DeviceInformation get() {
    return provideDeviceInformation(contextProvider.get(), deviceUuidFactoryProvider.get());
  }

  public static HiltReaderMobileDeviceModule_Companion_ProvideDeviceInformationFactory create(
      Provider<Context> contextProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider) {
    return new HiltReaderMobileDeviceModule_Companion_ProvideDeviceInformationFactory(contextProvider, deviceUuidFactoryProvider);
  }

  /**
   * Throws a NullPointerException when the companion returns null, rather than passing null on.
   */
  public static DeviceInformation provideDeviceInformation(Context context,
      DeviceUuidFactory deviceUuidFactory) {
    return Preconditions.checkNotNullFromProvides(HiltReaderMobileDeviceModule.Companion.provideDeviceInformation(context, deviceUuidFactory));
  }
}
