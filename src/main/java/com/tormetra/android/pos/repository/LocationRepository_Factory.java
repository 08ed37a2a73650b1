/*
 * Builds LocationRepository objects for Dagger. Each get call requests a LocationDao from the
 * stored provider and constructs a new repository through newInstance, which calls the constructor
 * directly.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.LocationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LocationDao> locationDaoProvider;

  private LocationRepository_Factory(Provider<LocationDao> locationDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(locationDaoProvider.get());
  }

  public static LocationRepository_Factory create(Provider<LocationDao> locationDaoProvider) {
    return new LocationRepository_Factory(locationDaoProvider);
  }

  public static LocationRepository newInstance(LocationDao locationDao) {
    return new LocationRepository(locationDao);
  }
}
