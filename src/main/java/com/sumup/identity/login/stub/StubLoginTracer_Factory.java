/*
 * Dependency-free factory for StubLoginTracer objects used by Dagger.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubLoginTracer_Factory implements Factory<StubLoginTracer> {
  @Override
  public StubLoginTracer get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call; the stub it produces is still new per get.
   */
  public static StubLoginTracer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubLoginTracer newInstance() {
    return new StubLoginTracer();
  }

  public static final class InstanceHolder {
    private static final StubLoginTracer_Factory INSTANCE = new StubLoginTracer_Factory();

    private InstanceHolder() {
    }
  }
}
