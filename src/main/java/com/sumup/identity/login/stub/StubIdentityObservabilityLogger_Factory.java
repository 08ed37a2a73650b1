/*
 * Dependency-free Dagger factory for StubIdentityObservabilityLogger: every get creates a new
 * logger stub, while the factory itself is one shared object.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubIdentityObservabilityLogger_Factory implements Factory<StubIdentityObservabilityLogger> {
  @Override
  public StubIdentityObservabilityLogger get() {
    return newInstance();
  }

  public static StubIdentityObservabilityLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubIdentityObservabilityLogger newInstance() {
    return new StubIdentityObservabilityLogger();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder runs once, so concurrent first calls to create still
     * see a single factory.
     */
    private static final StubIdentityObservabilityLogger_Factory INSTANCE = new StubIdentityObservabilityLogger_Factory();

    private InstanceHolder() {
    }
  }
}
