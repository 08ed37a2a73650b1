/*
 * Builds a SCUTransactionDataRepository from a SCUTransactionDataDao. get() obtains the DAO from
 * its provider, feeds it to AppModule.providesSCUTransactionDataRepository and checks that the
 * result is non-null. The static create() is the only way to get an instance because the
 * constructor is private. The static provides method lets a caller that already holds a DAO skip
 * the provider entirely.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SCUTransactionDataDao;
import com.tormetra.android.pos.repository.SCUTransactionDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSCUTransactionDataRepositoryFactory implements Factory<SCUTransactionDataRepository> {
  private final AppModule module;

  private final Provider<SCUTransactionDataDao> scuTransactionDataDaoProvider;

  private AppModule_ProvidesSCUTransactionDataRepositoryFactory(AppModule module,
      Provider<SCUTransactionDataDao> scuTransactionDataDaoProvider) {
    this.module = module;
    this.scuTransactionDataDaoProvider = scuTransactionDataDaoProvider;
  }

  @Override
  public SCUTransactionDataRepository get() {
    return providesSCUTransactionDataRepository(module, scuTransactionDataDaoProvider.get());
  }

  public static AppModule_ProvidesSCUTransactionDataRepositoryFactory create(AppModule module,
      Provider<SCUTransactionDataDao> scuTransactionDataDaoProvider) {
    return new AppModule_ProvidesSCUTransactionDataRepositoryFactory(module, scuTransactionDataDaoProvider);
  }

  public static SCUTransactionDataRepository providesSCUTransactionDataRepository(
      AppModule module, SCUTransactionDataDao scuTransactionDataDao) {
    // A null from the module surfaces as NullPointerException here rather than later, where the
    // repository is used.
    return Preconditions.checkNotNullFromProvides(module.providesSCUTransactionDataRepository(scuTransactionDataDao));
  }
}
