package com.sumup.merchant.reader.network;

import dagger.internal.Factory;

public final class ChuckerConfigurationProviderStub_Factory implements Factory<ChuckerConfigurationProviderStub> {
  @Override
  public ChuckerConfigurationProviderStub get() {
    return newInstance();
  }

  public static ChuckerConfigurationProviderStub_Factory create() {
    // Returns the same factory object every time. It has no fields, so all callers can share it.
    return InstanceHolder.INSTANCE;
  }

  public static ChuckerConfigurationProviderStub newInstance() {
    return new ChuckerConfigurationProviderStub();
  }

  public static final class InstanceHolder {
    private static final ChuckerConfigurationProviderStub_Factory INSTANCE = new ChuckerConfigurationProviderStub_Factory();

    private InstanceHolder() {}
  }
}
