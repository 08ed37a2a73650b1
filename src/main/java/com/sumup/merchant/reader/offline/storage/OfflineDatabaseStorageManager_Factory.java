/*
 * Creates OfflineDatabaseStorageManager for Dagger from a SumUpAppDatabase provider and a
 * CoroutinesDispatcherProvider provider. Both providers are stored at construction and resolved on
 * every get(), database first and then dispatcher. newInstance then calls the manager's
 * constructor with the two values.
 */
package com.sumup.merchant.reader.offline.storage;

import com.sumup.base.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineDatabaseStorageManager_Factory implements Factory<OfflineDatabaseStorageManager> {
  private final Provider<SumUpAppDatabase> sumUpAppDatabaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public OfflineDatabaseStorageManager_Factory(
      Provider<SumUpAppDatabase> sumUpAppDatabaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.sumUpAppDatabaseProvider = sumUpAppDatabaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static OfflineDatabaseStorageManager_Factory create(
      Provider<SumUpAppDatabase> sumUpAppDatabaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new OfflineDatabaseStorageManager_Factory(sumUpAppDatabaseProvider, dispatcherProvider);
  }

  public static OfflineDatabaseStorageManager newInstance(SumUpAppDatabase sumUpAppDatabase,
      CoroutinesDispatcherProvider dispatcher) {
    return new OfflineDatabaseStorageManager(sumUpAppDatabase, dispatcher);
  }

  @Override
  public OfflineDatabaseStorageManager get() {
    // Returns a new manager on each call. Whether those managers share one database object depends
    // on the scope of sumUpAppDatabaseProvider.
    return newInstance(sumUpAppDatabaseProvider.get(), dispatcherProvider.get());
  }
}
