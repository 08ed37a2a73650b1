/*
 * Builds PrincipalRepository instances for Dagger from providers of a PrincipalDao and a BoothDao.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.PrincipalDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrincipalRepository_Factory implements Factory<PrincipalRepository> {
  private final Provider<PrincipalDao> principalDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private PrincipalRepository_Factory(Provider<PrincipalDao> principalDaoProvider,
      Provider<BoothDao> boothDaoProvider) {
    this.principalDaoProvider = principalDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
  }

  @Override
  public PrincipalRepository get() {
    // Both providers are queried on each call and a new repository is returned; nothing is cached
    // here.
    return newInstance(principalDaoProvider.get(), boothDaoProvider.get());
  }

  public static PrincipalRepository_Factory create(Provider<PrincipalDao> principalDaoProvider,
      Provider<BoothDao> boothDaoProvider) {
    return new PrincipalRepository_Factory(principalDaoProvider, boothDaoProvider);
  }

  /**
   * Argument order mirrors the PrincipalRepository constructor: principal DAO, then booth DAO.
   */
  public static PrincipalRepository newInstance(PrincipalDao principalDao, BoothDao boothDao) {
    return new PrincipalRepository(principalDao, boothDao);
  }
}
