/*
 * Supplies the transaction count OfflineTransactionLimitStrategy by delegating to the
 * TransactionLimitModule singleton; get and the static method share one path.
 */
package com.sumup.merchant.reader.di.hilt;

import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionLimitModule_ProvideTransactionCountLimitStrategyFactory implements Factory<OfflineTransactionLimitStrategy> {
  @Override
  public OfflineTransactionLimitStrategy get() {
    return provideTransactionCountLimitStrategy();
  }

  /**
   * Returns the single InstanceHolder factory, since this factory carries no state.
   */
  public static TransactionLimitModule_ProvideTransactionCountLimitStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, and a null return becomes a NullPointerException.
   */
  public static OfflineTransactionLimitStrategy provideTransactionCountLimitStrategy() {
    return Preconditions.checkNotNullFromProvides(TransactionLimitModule.INSTANCE.provideTransactionCountLimitStrategy());
  }

  public static final class InstanceHolder {
    private static final TransactionLimitModule_ProvideTransactionCountLimitStrategyFactory INSTANCE = new TransactionLimitModule_ProvideTransactionCountLimitStrategyFactory();

    private InstanceHolder() {
    }
  }
}
