/*
 * Provides SdkCardReaderCheckoutContract objects for Dagger. The contract takes no dependencies,
 * so create hands out one shared factory while get builds a new contract per call.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkCardReaderCheckoutContract_Factory implements Factory<SdkCardReaderCheckoutContract> {
  @Override
  public SdkCardReaderCheckoutContract get() {
    return newInstance();
  }

  public static SdkCardReaderCheckoutContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkCardReaderCheckoutContract newInstance() {
    return new SdkCardReaderCheckoutContract();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used.
     */
    private static final SdkCardReaderCheckoutContract_Factory INSTANCE = new SdkCardReaderCheckoutContract_Factory();

    private InstanceHolder() {}
  }
}
