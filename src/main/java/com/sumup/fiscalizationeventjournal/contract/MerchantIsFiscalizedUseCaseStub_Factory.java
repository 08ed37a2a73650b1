/*
 * Lets Dagger obtain MerchantIsFiscalizedUseCaseStub objects; create() returns the one factory
 * kept in the holder, and get() routes through newInstance to build a new stub each time.
 */
package com.sumup.fiscalizationeventjournal.contract;

import dagger.internal.Factory;

public final class MerchantIsFiscalizedUseCaseStub_Factory implements Factory<MerchantIsFiscalizedUseCaseStub> {
  @Override
  public MerchantIsFiscalizedUseCaseStub get() {
    return newInstance();
  }

  public static MerchantIsFiscalizedUseCaseStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantIsFiscalizedUseCaseStub newInstance() {
    // Each call allocates a separate stub, so none is shared unless a scope above this factory
    // caches it.
    return new MerchantIsFiscalizedUseCaseStub();
  }

  public static final class InstanceHolder {
    private static final MerchantIsFiscalizedUseCaseStub_Factory INSTANCE = new MerchantIsFiscalizedUseCaseStub_Factory();

    private InstanceHolder() {}
  }
}
