/*
 * Supplies StubLoginFlowTracker to Dagger; having no providers, it is reached through one shared
 * factory from create, and each get builds a new tracker.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubLoginFlowTracker_Factory implements Factory<StubLoginFlowTracker> {
  @Override
  public StubLoginFlowTracker get() {
    return newInstance();
  }

  public static StubLoginFlowTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubLoginFlowTracker newInstance() {
    return new StubLoginFlowTracker();
  }

  public static final class InstanceHolder {
    private static final StubLoginFlowTracker_Factory INSTANCE = new StubLoginFlowTracker_Factory();

    private InstanceHolder() {
    }
  }
}
