/*
 * Builds a PrincipalRepository from two DAOs, one for principals and one for booths, taken from
 * providers and passed to the AppModule. It is the only factory in this group that needs a
 * BoothDao.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.repository.PrincipalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPrincipalRepositoryFactory implements Factory<PrincipalRepository> {
  private final AppModule module;

  private final Provider<PrincipalDao> principalDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private AppModule_ProvidesPrincipalRepositoryFactory(AppModule module,
      Provider<PrincipalDao> principalDaoProvider, Provider<BoothDao> boothDaoProvider) {
    this.module = module;
    this.principalDaoProvider = principalDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
  }

  @Override
  public PrincipalRepository get() {
    // The principal DAO is fetched before the booth DAO. Both are fetched on each call, so
    // repeated calls see whatever those providers return at that moment.
    return providesPrincipalRepository(module, principalDaoProvider.get(), boothDaoProvider.get());
  }

  public static AppModule_ProvidesPrincipalRepositoryFactory create(AppModule module,
      Provider<PrincipalDao> principalDaoProvider, Provider<BoothDao> boothDaoProvider) {
    return new AppModule_ProvidesPrincipalRepositoryFactory(module, principalDaoProvider, boothDaoProvider);
  }

  public static PrincipalRepository providesPrincipalRepository(AppModule instance,
      PrincipalDao principalDao, BoothDao boothDao) {
    // Usable without providers when both DAOs are already at hand. A null result from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPrincipalRepository(principalDao, boothDao));
  }
}
