/*
 * A Dagger Factory that assembles a BoothRepository from four dependencies. Each get() asks the
 * providers in turn for a BoothDao, a ShiftDao, an OpeningHoursDao and a
 * WicashPreferencesRepository. It then passes the four results in that order to
 * AppModule.providesBoothRepository. No instance is cached, so each get() repeats all four lookups
 * and the module call. create is the only way to build the factory, and it keeps the providers in
 * the same order as the constructor parameters.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.OpeningHoursDao;
import com.tormetra.android.pos.dao.ShiftDao;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesBoothRepositoryFactory implements Factory<BoothRepository> {
  private final AppModule module;

  /**
   * The four provider fields are set once in the constructor and only read afterwards.
   */
  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<ShiftDao> shiftDaoProvider;

  private final Provider<OpeningHoursDao> openingHoursDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private AppModule_ProvidesBoothRepositoryFactory(AppModule module, Provider<BoothDao> boothDaoProvider, Provider<ShiftDao> shiftDaoProvider, Provider<OpeningHoursDao> openingHoursDaoProvider, Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.boothDaoProvider = boothDaoProvider;
    this.shiftDaoProvider = shiftDaoProvider;
    this.openingHoursDaoProvider = openingHoursDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public BoothRepository get() {
    // The arguments are evaluated left to right, so the BoothDao is obtained first and the
    // preferences repository last. An exception from one provider stops the remaining lookups.
    return
        providesBoothRepository(module, boothDaoProvider.get(), shiftDaoProvider.get(), openingHoursDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvidesBoothRepositoryFactory create(AppModule module, Provider<BoothDao> boothDaoProvider, Provider<ShiftDao> shiftDaoProvider, Provider<OpeningHoursDao> openingHoursDaoProvider, Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    // The provider arguments must be given in the order booth, shift, opening hours, preferences.
    // Each one is typed, so passing them in the wrong order does not compile.
    return new AppModule_ProvidesBoothRepositoryFactory(module, boothDaoProvider, shiftDaoProvider, openingHoursDaoProvider, preferencesRepositoryProvider);
  }

  /** Proxies {@link AppModule#providesBoothRepository(BoothDao,ShiftDao,OpeningHoursDao,WicashPreferencesRepository)}. */
  public static BoothRepository providesBoothRepository(
      AppModule instance, BoothDao boothDao, ShiftDao shiftDao, OpeningHoursDao openingHoursDao, WicashPreferencesRepository preferencesRepository) {
    // A null repository from the module method causes a NullPointerException here.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesBoothRepository(boothDao, shiftDao, openingHoursDao, preferencesRepository));
  }
}
