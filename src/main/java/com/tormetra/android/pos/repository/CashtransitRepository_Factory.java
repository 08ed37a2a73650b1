/*
 * Dagger Factory that builds a CashtransitRepository from three providers. create stores the
 * providers, and each get call reads one value from every provider and passes the three to the
 * repository constructor through newInstance, producing a new instance per call.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashtransitRepository_Factory implements Factory<CashtransitRepository> {
  /**
   * The providers are read only inside get and never in the constructor, so a factory can exist
   * before its dependencies are ready.
   */
  private final Provider<CashtransitDao> cashtransitDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TSETransactionDataDao> tseTransactionDataDaoProvider;

  private CashtransitRepository_Factory(Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider) {
    this.cashtransitDaoProvider = cashtransitDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.tseTransactionDataDaoProvider = tseTransactionDataDaoProvider;
  }

  @Override
  public CashtransitRepository get() {
    return newInstance(cashtransitDaoProvider.get(), preferencesRepositoryProvider.get(), tseTransactionDataDaoProvider.get());
  }

  public static CashtransitRepository_Factory create(Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider) {
    return new CashtransitRepository_Factory(cashtransitDaoProvider, preferencesRepositoryProvider, tseTransactionDataDaoProvider);
  }

  /**
   * Builds the repository straight from ready instances without any provider. get goes through
   * this method too, so both paths run the same constructor.
   */
  public static CashtransitRepository newInstance(CashtransitDao cashtransitDao,
      WicashPreferencesRepository preferencesRepository, TSETransactionDataDao tseTransactionDataDao) {
    return new CashtransitRepository(cashtransitDao, preferencesRepository, tseTransactionDataDao);
  }
}
