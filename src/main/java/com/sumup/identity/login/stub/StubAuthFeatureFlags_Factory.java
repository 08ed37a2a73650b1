/*
 * Supplies StubAuthFeatureFlags through Dagger's Factory; it needs no dependencies, so create
 * always hands back one shared factory while get builds a new stub on every call.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubAuthFeatureFlags_Factory implements Factory<StubAuthFeatureFlags> {
  @Override
  public StubAuthFeatureFlags get() {
    return newInstance();
  }

  public static StubAuthFeatureFlags_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubAuthFeatureFlags newInstance() {
    return new StubAuthFeatureFlags();
  }

  public static final class InstanceHolder {
    private static final StubAuthFeatureFlags_Factory INSTANCE = new StubAuthFeatureFlags_Factory();

    private InstanceHolder() {
    }
  }
}
