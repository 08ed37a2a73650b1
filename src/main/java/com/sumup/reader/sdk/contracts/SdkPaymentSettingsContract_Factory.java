/*
 * Supplies SdkPaymentSettingsContract objects for Dagger. It needs no inputs, so create returns
 * the one cached factory.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkPaymentSettingsContract_Factory implements Factory<SdkPaymentSettingsContract> {
  @Override
  public SdkPaymentSettingsContract get() {
    return newInstance();
  }

  public static SdkPaymentSettingsContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkPaymentSettingsContract newInstance() {
    // Called by get, so every lookup yields a separate contract.
    return new SdkPaymentSettingsContract();
  }

  public static final class InstanceHolder {
    private static final SdkPaymentSettingsContract_Factory INSTANCE = new SdkPaymentSettingsContract_Factory();

    private InstanceHolder() {}
  }
}
