/*
 * Dagger factory for TseTransactionErrorRepository. create wraps a provider of the dao, and each
 * get call takes a dao from that provider and builds a new repository through newInstance, which
 * can also be called directly.
 */
package com.tormetra.android.pos.fiscalisation.de.error;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TseTransactionErrorRepository_Factory
    implements Factory<TseTransactionErrorRepository> {
  private final Provider<TseTransactionErrorDao> daoProvider;

  private TseTransactionErrorRepository_Factory(Provider<TseTransactionErrorDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TseTransactionErrorRepository get() {
    return newInstance(daoProvider.get());
  }

  public static TseTransactionErrorRepository_Factory create(
      Provider<TseTransactionErrorDao> daoProvider) {
    return new TseTransactionErrorRepository_Factory(daoProvider);
  }

  public static TseTransactionErrorRepository newInstance(TseTransactionErrorDao dao) {
    return new TseTransactionErrorRepository(dao);
  }
}
