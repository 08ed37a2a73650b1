/*
 * Builds a PackingunitRepository from four dependencies, a PackingunitDao, a SettingsDao, a
 * BoothconfigRepository and a UnitDao, each fetched from its own provider. get() resolves all four
 * and passes them to the module's providesPackingunitRepository, which does the construction. The
 * static method is the same path for callers that already hold the four objects.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPackingunitRepositoryFactory implements Factory<PackingunitRepository> {
  private final AppModule module;

  private final Provider<PackingunitDao> packingunitDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<UnitDao> unitDaoProvider;

  private AppModule_ProvidesPackingunitRepositoryFactory(AppModule module,
      Provider<PackingunitDao> packingunitDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<UnitDao> unitDaoProvider) {
    this.module = module;
    this.packingunitDaoProvider = packingunitDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.unitDaoProvider = unitDaoProvider;
  }

  @Override
  public PackingunitRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // packingunit, settings, boothconfig, unit. If one throws, the later ones are never called and
    // the module method does not run.
    return providesPackingunitRepository(module, packingunitDaoProvider.get(), settingsDaoProvider.get(), boothconfigRepositoryProvider.get(), unitDaoProvider.get());
  }

  public static AppModule_ProvidesPackingunitRepositoryFactory create(AppModule module,
      Provider<PackingunitDao> packingunitDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<UnitDao> unitDaoProvider) {
    return new AppModule_ProvidesPackingunitRepositoryFactory(module, packingunitDaoProvider, settingsDaoProvider, boothconfigRepositoryProvider, unitDaoProvider);
  }

  /**
   * The parameter order has to match the module method exactly. The two DAO parameters after the
   * module have different types, so a mismatch would fail to compile.
   */
  public static PackingunitRepository providesPackingunitRepository(AppModule instance,
      PackingunitDao packingunitDao, SettingsDao settingsDao,
      BoothconfigRepository boothconfigRepository, UnitDao unitDao) {
    // If the module returns null, a NullPointerException is thrown instead of a null repository
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPackingunitRepository(packingunitDao, settingsDao, boothconfigRepository, unitDao));
  }
}
