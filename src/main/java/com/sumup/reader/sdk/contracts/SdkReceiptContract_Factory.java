/*
 * Supplies SdkReceiptContract objects for Dagger through a shared, dependency-free factory held in
 * InstanceHolder.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkReceiptContract_Factory implements Factory<SdkReceiptContract> {
  @Override
  public SdkReceiptContract get() {
    // Not cached: every call yields a new receipt contract.
    return newInstance();
  }

  public static SdkReceiptContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkReceiptContract newInstance() {
    return new SdkReceiptContract();
  }

  public static final class InstanceHolder {
    private static final SdkReceiptContract_Factory INSTANCE = new SdkReceiptContract_Factory();

    private InstanceHolder() {}
  }
}
