package com.sumup.merchant.reader.offline.limits;

import dagger.internal.Factory;

/**
 * Factory for TotalTransactionAmountLimitStrategy. It has no constructor arguments, so one shared
 * factory instance suffices.
 */
public final class TotalTransactionAmountLimitStrategy_Factory implements Factory<TotalTransactionAmountLimitStrategy> {
  @Override
  public TotalTransactionAmountLimitStrategy get() {
    // Every call creates a separate strategy instance.
    return newInstance();
  }

  public static TotalTransactionAmountLimitStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotalTransactionAmountLimitStrategy newInstance() {
    return new TotalTransactionAmountLimitStrategy();
  }

  public static final class InstanceHolder {
    private static final TotalTransactionAmountLimitStrategy_Factory INSTANCE = new TotalTransactionAmountLimitStrategy_Factory();

    private InstanceHolder() {}
  }
}
