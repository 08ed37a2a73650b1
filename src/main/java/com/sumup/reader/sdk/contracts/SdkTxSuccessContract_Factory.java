/*
 * Supplies SdkTxSuccessContract objects for Dagger from a factory with no dependencies, shared
 * through InstanceHolder.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkTxSuccessContract_Factory implements Factory<SdkTxSuccessContract> {
  @Override
  public SdkTxSuccessContract get() {
    // A new contract is made per call; only the factory object is reused.
    return newInstance();
  }

  public static SdkTxSuccessContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkTxSuccessContract newInstance() {
    return new SdkTxSuccessContract();
  }

  public static final class InstanceHolder {
    private static final SdkTxSuccessContract_Factory INSTANCE = new SdkTxSuccessContract_Factory();

    private InstanceHolder() {}
  }
}
