/*
 * Dagger factory for BundleWrapper, which takes no dependencies. Every get() builds a new
 * BundleWrapper, but create() returns one shared factory.
 */
package com.sumup.merchant.reader.tracking;

import dagger.internal.Factory;

public final class BundleWrapper_Factory implements Factory<BundleWrapper> {
  @Override
  public BundleWrapper get() {
    return newInstance();
  }

  public static BundleWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleWrapper newInstance() {
    return new BundleWrapper();
  }

  /**
   * Lazy holder: INSTANCE is created on first access.
   */
  public static final class InstanceHolder {
    private static final BundleWrapper_Factory INSTANCE = new BundleWrapper_Factory();

    private InstanceHolder() {}
  }
}
