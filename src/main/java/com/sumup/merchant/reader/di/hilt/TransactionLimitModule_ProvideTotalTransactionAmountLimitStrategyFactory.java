/*
 * Supplies the total transaction amount OfflineTransactionLimitStrategy from the
 * TransactionLimitModule singleton. get and the static method both end in
 * checkNotNullFromProvides, which throws on a null strategy.
 */
package com.sumup.merchant.reader.di.hilt;

import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionLimitModule_ProvideTotalTransactionAmountLimitStrategyFactory implements Factory<OfflineTransactionLimitStrategy> {
  @Override
  public OfflineTransactionLimitStrategy get() {
    return provideTotalTransactionAmountLimitStrategy();
  }

  /**
   * With no dependencies to hold, every call returns the same factory object.
   */
  public static TransactionLimitModule_ProvideTotalTransactionAmountLimitStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineTransactionLimitStrategy provideTotalTransactionAmountLimitStrategy() {
    return Preconditions.checkNotNullFromProvides(TransactionLimitModule.INSTANCE.provideTotalTransactionAmountLimitStrategy());
  }

  /**
   * This holder class creates the shared factory once, on first access to create, through JVM
   * class initialization.
   */
  public static final class InstanceHolder {
    private static final TransactionLimitModule_ProvideTotalTransactionAmountLimitStrategyFactory INSTANCE = new TransactionLimitModule_ProvideTotalTransactionAmountLimitStrategyFactory();

    private InstanceHolder() {
    }
  }
}
