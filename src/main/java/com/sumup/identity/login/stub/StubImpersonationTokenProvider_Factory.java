/*
 * Creates StubImpersonationTokenProvider instances for Dagger without any dependencies.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubImpersonationTokenProvider_Factory implements Factory<StubImpersonationTokenProvider> {
  /**
   * No caching: two calls return two distinct stubs, so any state a stub keeps is not shared
   * between injection points unless the binding is scoped.
   */
  @Override
  public StubImpersonationTokenProvider get() {
    return newInstance();
  }

  public static StubImpersonationTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubImpersonationTokenProvider newInstance() {
    return new StubImpersonationTokenProvider();
  }

  public static final class InstanceHolder {
    private static final StubImpersonationTokenProvider_Factory INSTANCE = new StubImpersonationTokenProvider_Factory();

    private InstanceHolder() {
    }
  }
}
