/*
 * Dependency-free Dagger factory for StubRefreshTokenProvider.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubRefreshTokenProvider_Factory implements Factory<StubRefreshTokenProvider> {
  @Override
  public StubRefreshTokenProvider get() {
    return newInstance();
  }

  /**
   * Hands out the single factory held in InstanceHolder, created when that holder class is first
   * initialized, which this call triggers if nothing has done so yet.
   */
  public static StubRefreshTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubRefreshTokenProvider newInstance() {
    return new StubRefreshTokenProvider();
  }

  public static final class InstanceHolder {
    private static final StubRefreshTokenProvider_Factory INSTANCE = new StubRefreshTokenProvider_Factory();

    private InstanceHolder() {
    }
  }
}
