/*
 * Dagger factory for OfflineOptedInBySdk, which has no dependencies. get() always returns a new
 * instance, while create() hands out one shared factory.
 */
package com.sumup.merchant.reader.repository;

import dagger.internal.Factory;

public final class OfflineOptedInBySdk_Factory implements Factory<OfflineOptedInBySdk> {
  @Override
  public OfflineOptedInBySdk get() {
    return newInstance();
  }

  public static OfflineOptedInBySdk_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineOptedInBySdk newInstance() {
    return new OfflineOptedInBySdk();
  }

  /**
   * The JVM creates INSTANCE the first time this holder class is accessed.
   */
  public static final class InstanceHolder {
    private static final OfflineOptedInBySdk_Factory INSTANCE = new OfflineOptedInBySdk_Factory();

    private InstanceHolder() {}
  }
}
