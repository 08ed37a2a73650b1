/*
 * Dagger factory that builds a BoothRepository from four providers. create wraps the providers,
 * and each get() pulls one value from every provider and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.OpeningHoursDao;
import com.tormetra.android.pos.dao.ShiftDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BoothRepository_Factory implements Factory<BoothRepository> {
  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<ShiftDao> shiftDaoProvider;

  private final Provider<OpeningHoursDao> openingHoursDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private BoothRepository_Factory(Provider<BoothDao> boothDaoProvider,
      Provider<ShiftDao> shiftDaoProvider, Provider<OpeningHoursDao> openingHoursDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.boothDaoProvider = boothDaoProvider;
    this.shiftDaoProvider = shiftDaoProvider;
    this.openingHoursDaoProvider = openingHoursDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public BoothRepository get() {
    // Each call builds a new repository from the current provider values; this method caches
    // nothing of its own.
    return newInstance(boothDaoProvider.get(), shiftDaoProvider.get(),
        openingHoursDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static BoothRepository_Factory create(Provider<BoothDao> boothDaoProvider,
      Provider<ShiftDao> shiftDaoProvider, Provider<OpeningHoursDao> openingHoursDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new BoothRepository_Factory(boothDaoProvider, shiftDaoProvider, openingHoursDaoProvider, preferencesRepositoryProvider);
  }

  /**
   * Argument order must match the BoothRepository constructor: the booth, shift and opening-hours
   * DAOs first, then the preferences repository.
   */
  public static BoothRepository newInstance(BoothDao boothDao, ShiftDao shiftDao,
      OpeningHoursDao openingHoursDao, WicashPreferencesRepository preferencesRepository) {
    return new BoothRepository(boothDao, shiftDao, openingHoursDao, preferencesRepository);
  }
}
