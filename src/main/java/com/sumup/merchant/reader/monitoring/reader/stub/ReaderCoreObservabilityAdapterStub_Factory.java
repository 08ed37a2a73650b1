package com.sumup.merchant.reader.monitoring.reader.stub;

import dagger.internal.Factory;

public final class ReaderCoreObservabilityAdapterStub_Factory implements Factory<ReaderCoreObservabilityAdapterStub> {
  @Override
  public ReaderCoreObservabilityAdapterStub get() {
    return newInstance();
  }

  public static ReaderCoreObservabilityAdapterStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderCoreObservabilityAdapterStub newInstance() {
    return new ReaderCoreObservabilityAdapterStub();
  }

  public static final class InstanceHolder {
    /**
     * The single factory is created the first time create() touches InstanceHolder. The JVM runs
     * that class initialisation only once, even when callers arrive concurrently.
     */
    private static final ReaderCoreObservabilityAdapterStub_Factory INSTANCE = new ReaderCoreObservabilityAdapterStub_Factory();

    private InstanceHolder() {}
  }
}
