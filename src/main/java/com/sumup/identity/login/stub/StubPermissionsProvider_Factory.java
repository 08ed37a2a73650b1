/*
 * Creates StubPermissionsProvider objects for Dagger, with no dependencies to resolve.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubPermissionsProvider_Factory implements Factory<StubPermissionsProvider> {
  /**
   * Builds a new stub on each call via newInstance; the shared factory from create does not cache
   * it.
   */
  @Override
  public StubPermissionsProvider get() {
    return newInstance();
  }

  public static StubPermissionsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubPermissionsProvider newInstance() {
    return new StubPermissionsProvider();
  }

  public static final class InstanceHolder {
    private static final StubPermissionsProvider_Factory INSTANCE = new StubPermissionsProvider_Factory();

    private InstanceHolder() {
    }
  }
}
