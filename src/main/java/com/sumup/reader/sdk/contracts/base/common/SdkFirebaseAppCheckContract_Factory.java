/*
 * Supplies SdkFirebaseAppCheckContract objects through the no-argument constructor. Each get()
 * builds a new contract, and create() returns the one shared factory.
 */
package com.sumup.reader.sdk.contracts.base.common;

import dagger.internal.Factory;

public final class SdkFirebaseAppCheckContract_Factory implements Factory<SdkFirebaseAppCheckContract> {
  @Override
  public SdkFirebaseAppCheckContract get() {
    return newInstance();
  }

  public static SdkFirebaseAppCheckContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkFirebaseAppCheckContract newInstance() {
    return new SdkFirebaseAppCheckContract();
  }

  /**
   * Holds the single factory. INSTANCE is built when this holder class is first initialized, which
   * the first create() call triggers.
   */
  public static final class InstanceHolder {
    private static final SdkFirebaseAppCheckContract_Factory INSTANCE = new SdkFirebaseAppCheckContract_Factory();

    private InstanceHolder() {}
  }
}
