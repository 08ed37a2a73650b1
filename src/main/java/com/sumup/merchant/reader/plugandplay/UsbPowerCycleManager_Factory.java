/*
 * Builds UsbPowerCycleManager objects for Dagger from a Context provider and a ConfigProvider
 * provider. The constructor and create only store the two providers. get() resolves them, Context
 * first, and passes them to newInstance, so each call returns a new manager.
 */
package com.sumup.merchant.reader.plugandplay;

import android.content.Context;

import com.sumup.base.common.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbPowerCycleManager_Factory implements Factory<UsbPowerCycleManager> {
  private final Provider<Context> contextProvider;

  /**
   * This is a Provider of ConfigProvider whose name drops the usual Provider suffix, so
   * configProvider.get() returns the ConfigProvider instance.
   */
  private final Provider<ConfigProvider> configProvider;

  public UsbPowerCycleManager_Factory(Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UsbPowerCycleManager get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static UsbPowerCycleManager_Factory create(Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider) {
    return new UsbPowerCycleManager_Factory(contextProvider, configProvider);
  }

  public static UsbPowerCycleManager newInstance(Context context, ConfigProvider configProvider) {
    return new UsbPowerCycleManager(context, configProvider);
  }
}
