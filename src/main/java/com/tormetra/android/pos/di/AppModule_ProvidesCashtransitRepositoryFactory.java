/*
 * Supplies a CashtransitRepository to the Dagger graph by asking three providers for a
 * CashtransitDao, a WicashPreferencesRepository and a TSETransactionDataDao, then handing them to
 * AppModule.providesCashtransitRepository. Instances are built through create. get resolves the
 * dependencies on each call. The static providesCashtransitRepository holds the null check, so it
 * can also be called without a factory object.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashtransitRepositoryFactory implements Factory<CashtransitRepository> {
  private final AppModule module;

  private final Provider<CashtransitDao> cashtransitDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TSETransactionDataDao> tseTransactionDataDaoProvider;

  private AppModule_ProvidesCashtransitRepositoryFactory(AppModule module,
      Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider) {
    this.module = module;
    this.cashtransitDaoProvider = cashtransitDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.tseTransactionDataDaoProvider = tseTransactionDataDaoProvider;
  }

  @Override
  public CashtransitRepository get() {
    // Java evaluates arguments left to right, so the DAO provider is asked first, then the
    // preferences provider, then the TSE DAO provider. Nothing is cached, so every get calls the
    // module method again.
    return providesCashtransitRepository(module, cashtransitDaoProvider.get(), preferencesRepositoryProvider.get(), tseTransactionDataDaoProvider.get());
  }

  public static AppModule_ProvidesCashtransitRepositoryFactory create(AppModule module,
      Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider) {
    return new AppModule_ProvidesCashtransitRepositoryFactory(module, cashtransitDaoProvider, preferencesRepositoryProvider, tseTransactionDataDaoProvider);
  }

  public static CashtransitRepository providesCashtransitRepository(AppModule instance,
      CashtransitDao cashtransitDao, WicashPreferencesRepository wicashPreferencesRepository,
      TSETransactionDataDao tseTransactionDataDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesCashtransitRepository(cashtransitDao, wicashPreferencesRepository, tseTransactionDataDao));
  }
}
