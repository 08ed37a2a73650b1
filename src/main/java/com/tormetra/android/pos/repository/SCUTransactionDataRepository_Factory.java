/*
 * Supplies SCUTransactionDataRepository to Dagger from a single DAO provider: create() stores the
 * provider, get() resolves it, and newInstance() calls the repository constructor.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.SCUTransactionDataDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SCUTransactionDataRepository_Factory
    implements Factory<SCUTransactionDataRepository> {
  private final Provider<SCUTransactionDataDao> daoProvider;

  private SCUTransactionDataRepository_Factory(Provider<SCUTransactionDataDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SCUTransactionDataRepository get() {
    // Each call resolves the DAO provider again and constructs a new repository from it.
    return newInstance(daoProvider.get());
  }

  public static SCUTransactionDataRepository_Factory create(
      Provider<SCUTransactionDataDao> daoProvider) {
    return new SCUTransactionDataRepository_Factory(daoProvider);
  }

  public static SCUTransactionDataRepository newInstance(SCUTransactionDataDao dao) {
    return new SCUTransactionDataRepository(dao);
  }
}
