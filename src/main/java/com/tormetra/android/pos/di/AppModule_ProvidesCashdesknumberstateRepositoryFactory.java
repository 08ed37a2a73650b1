/*
 * Supplies a CashdesknumberstateRepository that AppModule.providesCashdesknumberstateRepository
 * builds from a single CashdesknumberstateDao. The private constructor leaves create as the way
 * for outside code to build the factory. The factory stores the module and the DAO provider, and
 * each get() resolves that provider and delegates to the static method.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashdesknumberstateRepositoryFactory implements Factory<CashdesknumberstateRepository> {
  private final AppModule module;

  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private AppModule_ProvidesCashdesknumberstateRepositoryFactory(
      AppModule module,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider) {
    this.module = module;
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
  }

  @Override
  public CashdesknumberstateRepository get() {
    // The DAO provider is asked on each call, not once at construction.
    return providesCashdesknumberstateRepository(module, cashdesknumberstateDaoProvider.get());
  }

  public static AppModule_ProvidesCashdesknumberstateRepositoryFactory create(
      AppModule module,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider) {
    return new AppModule_ProvidesCashdesknumberstateRepositoryFactory(module, cashdesknumberstateDaoProvider);
  }

  public static CashdesknumberstateRepository providesCashdesknumberstateRepository(AppModule instance,
      CashdesknumberstateDao cashdesknumberstateDao) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCashdesknumberstateRepository(cashdesknumberstateDao));
  }
}
