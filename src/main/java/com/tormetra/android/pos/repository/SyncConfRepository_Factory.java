/*
 * Dagger factory for SyncConfRepository. create wraps a provider of the DAO. Each get pulls a DAO
 * from it and hands it to newInstance, which calls the constructor.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.SyncConfDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncConfRepository_Factory implements Factory<SyncConfRepository> {
  private final Provider<SyncConfDao> syncConfDaoProvider;

  private SyncConfRepository_Factory(Provider<SyncConfDao> syncConfDaoProvider) {
    this.syncConfDaoProvider = syncConfDaoProvider;
  }

  @Override
  public SyncConfRepository get() {
    // A new repository is built on every call; this factory caches nothing itself.
    return newInstance(syncConfDaoProvider.get());
  }

  public static SyncConfRepository_Factory create(Provider<SyncConfDao> syncConfDaoProvider) {
    return new SyncConfRepository_Factory(syncConfDaoProvider);
  }

  /**
   * Lets code that already holds a DAO build the repository without a provider.
   */
  public static SyncConfRepository newInstance(SyncConfDao syncConfDao) {
    return new SyncConfRepository(syncConfDao);
  }
}
