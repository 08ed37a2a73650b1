/*
 * Builds a LicenceRepository from a LicenceDao: get() obtains the DAO from licenceDaoProvider and
 * hands it to AppModule.providesLicenceRepository, then returns the result once it is confirmed
 * non-null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.pos.repository.LicenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesLicenceRepositoryFactory implements Factory<LicenceRepository> {
  private final AppModule module;

  /**
   * Stored at construction but only called inside get(), so building the factory does not create a
   * LicenceDao.
   */
  private final Provider<LicenceDao> licenceDaoProvider;

  private AppModule_ProvidesLicenceRepositoryFactory(AppModule module,
      Provider<LicenceDao> licenceDaoProvider) {
    this.module = module;
    this.licenceDaoProvider = licenceDaoProvider;
  }

  @Override
  public LicenceRepository get() {
    return providesLicenceRepository(module, licenceDaoProvider.get());
  }

  /**
   * This is the only way to build the factory, as the constructor is private.
   */
  public static AppModule_ProvidesLicenceRepositoryFactory create(AppModule module,
      Provider<LicenceDao> licenceDaoProvider) {
    return new AppModule_ProvidesLicenceRepositoryFactory(module, licenceDaoProvider);
  }

  public static LicenceRepository providesLicenceRepository(AppModule module, LicenceDao licenceDao) {
    return Preconditions.checkNotNullFromProvides(module.providesLicenceRepository(licenceDao));
  }
}
