package com.sumup.merchant.reader.offline.limits;

import dagger.internal.Factory;

public final class PerTransactionAmountLimitStrategy_Factory implements Factory<PerTransactionAmountLimitStrategy> {
  @Override
  public PerTransactionAmountLimitStrategy get() {
    // Nothing is cached, so every get() returns a new strategy. If only one instance is wanted,
    // that has to come from a scope on the binding.
    return newInstance();
  }

  public static PerTransactionAmountLimitStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerTransactionAmountLimitStrategy newInstance() {
    return new PerTransactionAmountLimitStrategy();
  }

  public static final class InstanceHolder {
    private static final PerTransactionAmountLimitStrategy_Factory INSTANCE = new PerTransactionAmountLimitStrategy_Factory();

    private InstanceHolder() {}
  }
}
