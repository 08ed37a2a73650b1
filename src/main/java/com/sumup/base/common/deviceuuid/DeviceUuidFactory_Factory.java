/*
 * Dagger factory that builds a DeviceUuidFactory from a Context supplied at get() time.
 */
package com.sumup.base.common.deviceuuid;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUuidFactory_Factory implements Factory<DeviceUuidFactory> {
  private final Provider<Context> contextProvider;

  public DeviceUuidFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUuidFactory get() {
    // Each call constructs a new DeviceUuidFactory, but all instances share the static UUID that
    // the first construction loads or creates.
    return newInstance(contextProvider.get());
  }

  public static DeviceUuidFactory_Factory create(Provider<Context> contextProvider) {
    return new DeviceUuidFactory_Factory(contextProvider);
  }

  public static DeviceUuidFactory newInstance(Context context) {
    return new DeviceUuidFactory(context);
  }
}
