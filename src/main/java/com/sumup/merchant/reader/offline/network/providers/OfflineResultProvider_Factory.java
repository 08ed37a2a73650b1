/*
 * Supplies OfflineResultProvider instances, which take no dependencies, through one shared factory
 * object.
 */
package com.sumup.merchant.reader.offline.network.providers;

import dagger.internal.Factory;

public final class OfflineResultProvider_Factory implements Factory<OfflineResultProvider> {
  @Override
  public OfflineResultProvider get() {
    return newInstance();
  }

  public static OfflineResultProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineResultProvider newInstance() {
    return new OfflineResultProvider();
  }

  /**
   * Class initialisation creates the factory once on first access; create returns it, while get
   * still makes a new provider per call.
   */
  public static final class InstanceHolder {
    private static final OfflineResultProvider_Factory INSTANCE = new OfflineResultProvider_Factory();

    private InstanceHolder() {}
  }
}
