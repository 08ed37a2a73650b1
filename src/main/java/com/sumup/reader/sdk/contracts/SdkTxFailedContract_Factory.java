/*
 * Supplies SdkTxFailedContract objects for Dagger. create gives back one shared factory, and get
 * builds a fresh contract through newInstance.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkTxFailedContract_Factory implements Factory<SdkTxFailedContract> {
  @Override
  public SdkTxFailedContract get() {
    return newInstance();
  }

  public static SdkTxFailedContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkTxFailedContract newInstance() {
    // Public and static, so the contract can be made without going through the factory.
    return new SdkTxFailedContract();
  }

  public static final class InstanceHolder {
    private static final SdkTxFailedContract_Factory INSTANCE = new SdkTxFailedContract_Factory();

    private InstanceHolder() {}
  }
}
