/*
 * Produces a LocationRepository: get() asks locationDaoProvider for a LocationDao, passes it to
 * AppModule.providesLocationRepository, and returns the result after a null check. The DAO lookup
 * happens per call and not at factory creation.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.LocationDao;
import com.tormetra.android.pos.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesLocationRepositoryFactory implements Factory<LocationRepository> {
  private final AppModule module;

  private final Provider<LocationDao> locationDaoProvider;

  private AppModule_ProvidesLocationRepositoryFactory(AppModule module,
      Provider<LocationDao> locationDaoProvider) {
    this.module = module;
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public LocationRepository get() {
    return providesLocationRepository(module, locationDaoProvider.get());
  }

  public static AppModule_ProvidesLocationRepositoryFactory create(AppModule module,
      Provider<LocationDao> locationDaoProvider) {
    return new AppModule_ProvidesLocationRepositoryFactory(module, locationDaoProvider);
  }

  /**
   * Static entry for callers that already hold a LocationDao; a null from the module throws
   * NullPointerException instead of being returned.
   */
  public static LocationRepository providesLocationRepository(AppModule module,
      LocationDao locationDao) {
    return Preconditions.checkNotNullFromProvides(module.providesLocationRepository(locationDao));
  }
}
