/*
 * Supplies OfflineTransactionLimitsCheckerUseCase objects built from a storage manager and a set
 * of OfflineTransactionLimitStrategy values. get() resolves both providers and passes them to
 * newInstance.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class OfflineTransactionLimitsCheckerUseCase_Factory implements Factory<OfflineTransactionLimitsCheckerUseCase> {
  private final Provider<OfflineStorageManager> storageManagerProvider;

  /**
   * The strategies arrive as a single Set from one provider, so the factory does not know how many
   * strategies there are. An empty set is passed along exactly as given.
   */
  private final Provider<Set<OfflineTransactionLimitStrategy>> limitStrategiesProvider;

  public OfflineTransactionLimitsCheckerUseCase_Factory(
      Provider<OfflineStorageManager> storageManagerProvider,
      Provider<Set<OfflineTransactionLimitStrategy>> limitStrategiesProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.limitStrategiesProvider = limitStrategiesProvider;
  }

  @Override
  public OfflineTransactionLimitsCheckerUseCase get() {
    // The storage manager is resolved first, then the strategy set. Each call constructs a new
    // checker with whatever set the provider returns on that call.
    return newInstance(storageManagerProvider.get(), limitStrategiesProvider.get());
  }

  public static OfflineTransactionLimitsCheckerUseCase_Factory create(
      Provider<OfflineStorageManager> storageManagerProvider,
      Provider<Set<OfflineTransactionLimitStrategy>> limitStrategiesProvider) {
    return new OfflineTransactionLimitsCheckerUseCase_Factory(storageManagerProvider, limitStrategiesProvider);
  }

  public static OfflineTransactionLimitsCheckerUseCase newInstance(
      OfflineStorageManager storageManager,
      Set<OfflineTransactionLimitStrategy> limitStrategies) {
    return new OfflineTransactionLimitsCheckerUseCase(storageManager, limitStrategies);
  }
}
