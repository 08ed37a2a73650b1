package com.sumup.merchant.reader.offline.limits;

import dagger.internal.Factory;

public final class TransactionTimeWindowLimitStrategy_Factory implements Factory<TransactionTimeWindowLimitStrategy> {
  @Override
  public TransactionTimeWindowLimitStrategy get() {
    return newInstance();
  }

  public static TransactionTimeWindowLimitStrategy_Factory create() {
    // Every caller of create() receives the same factory object, while each get() on it returns a
    // new strategy.
    return InstanceHolder.INSTANCE;
  }

  public static TransactionTimeWindowLimitStrategy newInstance() {
    return new TransactionTimeWindowLimitStrategy();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens only when create() is called.
     */
    private static final TransactionTimeWindowLimitStrategy_Factory INSTANCE = new TransactionTimeWindowLimitStrategy_Factory();

    /**
     * The private constructor stops InstanceHolder from being instantiated, since it exists only
     * to hold INSTANCE.
     */
    private InstanceHolder() {}
  }
}
