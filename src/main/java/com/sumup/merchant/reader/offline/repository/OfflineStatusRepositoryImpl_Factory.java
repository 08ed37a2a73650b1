/*
 * Supplies OfflineStatusRepositoryImpl, which has no dependencies. create returns one shared
 * factory, while get builds a new repository on every call.
 */
package com.sumup.merchant.reader.offline.repository;

import dagger.internal.Factory;

public final class OfflineStatusRepositoryImpl_Factory implements Factory<OfflineStatusRepositoryImpl> {
  @Override
  public OfflineStatusRepositoryImpl get() {
    return newInstance();
  }

  public static OfflineStatusRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineStatusRepositoryImpl newInstance() {
    return new OfflineStatusRepositoryImpl();
  }

  /**
   * INSTANCE is created when the holder class is first initialised, which the JVM performs once
   * and thread-safely.
   */
  public static final class InstanceHolder {
    private static final OfflineStatusRepositoryImpl_Factory INSTANCE = new OfflineStatusRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
