/*
 * Provides StubAuthRequestProvider objects to Dagger with no inputs; get delegates to newInstance,
 * so each call yields a separate stub.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubAuthRequestProvider_Factory implements Factory<StubAuthRequestProvider> {
  @Override
  public StubAuthRequestProvider get() {
    return newInstance();
  }

  public static StubAuthRequestProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubAuthRequestProvider newInstance() {
    return new StubAuthRequestProvider();
  }

  /**
   * Lazy holder: INSTANCE is built once, when this class is first initialized.
   */
  public static final class InstanceHolder {
    private static final StubAuthRequestProvider_Factory INSTANCE = new StubAuthRequestProvider_Factory();

    private InstanceHolder() {
    }
  }
}
