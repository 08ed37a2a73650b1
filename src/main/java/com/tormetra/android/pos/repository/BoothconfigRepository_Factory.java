/*
 * Dagger factory for BoothconfigRepository with five provider inputs. create wraps the providers;
 * get() reads each provider once per call and hands the values to newInstance, which invokes the
 * constructor.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BoothconfigRepository_Factory implements Factory<BoothconfigRepository> {
  /**
   * The order of the fields and of the create and newInstance parameters follows the repository
   * constructor: preferences first, then the booth config, payment type config, payment type and
   * booth DAOs.
   */
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<BoothconfigDao> boothConfigDaoProvider;

  private final Provider<PaymenttypeconfigDao> paymenttypeconfigDaoProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private BoothconfigRepository_Factory(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothconfigDao> boothConfigDaoProvider,
      Provider<PaymenttypeconfigDao> paymenttypeconfigDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider, Provider<BoothDao> boothDaoProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.boothConfigDaoProvider = boothConfigDaoProvider;
    this.paymenttypeconfigDaoProvider = paymenttypeconfigDaoProvider;
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
  }

  @Override
  public BoothconfigRepository get() {
    // Builds a new repository on every call; nothing is cached here.
    return newInstance(preferencesRepositoryProvider.get(), boothConfigDaoProvider.get(), paymenttypeconfigDaoProvider.get(), paymenttypeDaoProvider.get(), boothDaoProvider.get());
  }

  public static BoothconfigRepository_Factory create(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoothconfigDao> boothConfigDaoProvider,
      Provider<PaymenttypeconfigDao> paymenttypeconfigDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider, Provider<BoothDao> boothDaoProvider) {
    return new BoothconfigRepository_Factory(preferencesRepositoryProvider, boothConfigDaoProvider, paymenttypeconfigDaoProvider, paymenttypeDaoProvider, boothDaoProvider);
  }

  /**
   * Lets callers build the repository from ready values without going through providers.
   */
  public static BoothconfigRepository newInstance(WicashPreferencesRepository preferencesRepository,
      BoothconfigDao boothConfigDao, PaymenttypeconfigDao paymenttypeconfigDao,
      PaymenttypeDao paymenttypeDao, BoothDao boothDao) {
    return new BoothconfigRepository(preferencesRepository, boothConfigDao, paymenttypeconfigDao, paymenttypeDao, boothDao);
  }
}
