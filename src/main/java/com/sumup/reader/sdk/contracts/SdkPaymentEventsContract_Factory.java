/*
 * Supplies SdkPaymentEventsContract objects for Dagger without dependencies, reusing one factory
 * from InstanceHolder for every create call.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkPaymentEventsContract_Factory implements Factory<SdkPaymentEventsContract> {
  @Override
  public SdkPaymentEventsContract get() {
    // Each get makes a new contract; only the factory is shared.
    return newInstance();
  }

  public static SdkPaymentEventsContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkPaymentEventsContract newInstance() {
    return new SdkPaymentEventsContract();
  }

  public static final class InstanceHolder {
    private static final SdkPaymentEventsContract_Factory INSTANCE = new SdkPaymentEventsContract_Factory();

    private InstanceHolder() {}
  }
}
