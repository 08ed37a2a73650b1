/*
 * Supplies the per-transaction amount OfflineTransactionLimitStrategy by calling the
 * TransactionLimitModule singleton and rejecting a null result with a NullPointerException.
 */
package com.sumup.merchant.reader.di.hilt;

import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionLimitModule_ProvidePerTransactionAmountLimitStrategyFactory implements Factory<OfflineTransactionLimitStrategy> {
  @Override
  public OfflineTransactionLimitStrategy get() {
    return providePerTransactionAmountLimitStrategy();
  }

  /**
   * Needs no inputs, so it returns the one shared instance instead of allocating a new factory.
   */
  public static TransactionLimitModule_ProvidePerTransactionAmountLimitStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineTransactionLimitStrategy providePerTransactionAmountLimitStrategy() {
    return Preconditions.checkNotNullFromProvides(TransactionLimitModule.INSTANCE.providePerTransactionAmountLimitStrategy());
  }

  /**
   * The nested holder class defers creating that instance until create first reads it, relying on
   * lazy class initialization in the JVM.
   */
  public static final class InstanceHolder {
    private static final TransactionLimitModule_ProvidePerTransactionAmountLimitStrategyFactory INSTANCE = new TransactionLimitModule_ProvidePerTransactionAmountLimitStrategyFactory();

    private InstanceHolder() {
    }
  }
}
