/*
 * Supplies dependency-free BinListMapper instances through one shared factory.
 */
package com.sumup.merchant.reader.offline.network.mappers;

import dagger.internal.Factory;

public final class BinListMapper_Factory implements Factory<BinListMapper> {
  @Override
  public BinListMapper get() {
    return newInstance();
  }

  public static BinListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinListMapper newInstance() {
    return new BinListMapper();
  }

  /**
   * The JVM initialises INSTANCE once, on first use, so create always returns the same factory;
   * get still builds a new mapper on each call.
   */
  public static final class InstanceHolder {
    private static final BinListMapper_Factory INSTANCE = new BinListMapper_Factory();

    private InstanceHolder() {}
  }
}
