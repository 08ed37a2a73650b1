/*
 * Supplies new StubTokenProvider stubs to Dagger from a single shared factory, needing no
 * providers.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubTokenProvider_Factory implements Factory<StubTokenProvider> {
  /**
   * Each call returns a distinct stub, never a cached one.
   */
  @Override
  public StubTokenProvider get() {
    return newInstance();
  }

  public static StubTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubTokenProvider newInstance() {
    return new StubTokenProvider();
  }

  public static final class InstanceHolder {
    private static final StubTokenProvider_Factory INSTANCE = new StubTokenProvider_Factory();

    private InstanceHolder() {
    }
  }
}
