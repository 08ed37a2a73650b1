/*
 * Dependency-free Dagger factory: create() returns one shared instance held in InstanceHolder,
 * which is initialized on first use, and every get() still builds a new LocalizationProvider.
 */
package com.sumup.base.common.config;

import dagger.internal.Factory;

public final class LocalizationProvider_Factory implements Factory<LocalizationProvider> {
  @Override
  public LocalizationProvider get() {
    return newInstance();
  }

  public static LocalizationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizationProvider newInstance() {
    return new LocalizationProvider();
  }

  public static final class InstanceHolder {
    private static final LocalizationProvider_Factory INSTANCE = new LocalizationProvider_Factory();

    private InstanceHolder() {
    }
  }
}
