/*
 * Produces FiscalizationRepositoryStub objects for Dagger without dependencies; the factory is a
 * shared lazy singleton, but every get() constructs a new stub.
 */
package com.sumup.fiscalizationeventjournal.contract;

import dagger.internal.Factory;

public final class FiscalizationRepositoryStub_Factory implements Factory<FiscalizationRepositoryStub> {
  @Override
  public FiscalizationRepositoryStub get() {
    return newInstance();
  }

  public static FiscalizationRepositoryStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiscalizationRepositoryStub newInstance() {
    return new FiscalizationRepositoryStub();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder, so the factory costs nothing until create() runs.
     */
    private static final FiscalizationRepositoryStub_Factory INSTANCE = new FiscalizationRepositoryStub_Factory();

    private InstanceHolder() {}
  }
}
