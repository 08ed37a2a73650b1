/*
 * Provides dependency-free NetworkEventUseCaseStub objects to Dagger; create() reuses one
 * holder-kept factory, while get() and newInstance return a new stub per call.
 */
package com.sumup.fiscalizationeventjournal.contract;

import dagger.internal.Factory;

public final class NetworkEventUseCaseStub_Factory implements Factory<NetworkEventUseCaseStub> {
  @Override
  public NetworkEventUseCaseStub get() {
    return newInstance();
  }

  public static NetworkEventUseCaseStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkEventUseCaseStub newInstance() {
    return new NetworkEventUseCaseStub();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily and thread-safely when the holder class first loads.
     */
    private static final NetworkEventUseCaseStub_Factory INSTANCE = new NetworkEventUseCaseStub_Factory();

    private InstanceHolder() {}
  }
}
