package com.sumup.merchant.reader.offline.limits;

import dagger.internal.Factory;

public final class TransactionCountLimitStrategy_Factory implements Factory<TransactionCountLimitStrategy> {
  @Override
  public TransactionCountLimitStrategy get() {
    // Delegates to newInstance(), so both paths build the strategy the same way and each call
    // returns a different object.
    return newInstance();
  }

  public static TransactionCountLimitStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionCountLimitStrategy newInstance() {
    return new TransactionCountLimitStrategy();
  }

  public static final class InstanceHolder {
    private static final TransactionCountLimitStrategy_Factory INSTANCE = new TransactionCountLimitStrategy_Factory();

    private InstanceHolder() {}
  }
}
