/*
 * Supplies the offline transaction limit strategy that the TransactionLimitModule singleton
 * builds, so Dagger can inject it. The factory keeps no state, so create() hands out one shared
 * factory. Each get() asks the module again, so whether the same strategy object comes back
 * depends on the module.
 */
package com.sumup.merchant.reader.di.hilt;

import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionLimitModule_ProvideTransactionTimeWindowLimitStrategyFactory implements Factory<OfflineTransactionLimitStrategy> {
  @Override
  public OfflineTransactionLimitStrategy get() {
    return provideTransactionTimeWindowLimitStrategy();
  }

  public static TransactionLimitModule_ProvideTransactionTimeWindowLimitStrategyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineTransactionLimitStrategy provideTransactionTimeWindowLimitStrategy() {
    // checkNotNullFromProvides throws if the module returns null, so a null strategy fails here
    // when it is provided rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(TransactionLimitModule.INSTANCE.provideTransactionTimeWindowLimitStrategy());
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the class loader creates this instance the first time create() touches
     * InstanceHolder, lazily and thread-safely without locking.
     */
    private static final TransactionLimitModule_ProvideTransactionTimeWindowLimitStrategyFactory INSTANCE = new TransactionLimitModule_ProvideTransactionTimeWindowLimitStrategyFactory();

    private InstanceHolder() {
    }
  }
}
