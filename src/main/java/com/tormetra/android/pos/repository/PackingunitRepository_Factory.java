/*
 * Dagger factory that builds PackingunitRepository from four providers, one for each constructor
 * dependency. create stores the providers. Each get() asks every provider for a value and hands
 * the values to newInstance, which calls the constructor directly. The factory keeps no instance
 * of its own, so each get() returns a new repository.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.UnitDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PackingunitRepository_Factory implements Factory<PackingunitRepository> {
  private final Provider<PackingunitDao> packingunitDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<UnitDao> unitDaoProvider;

  /**
   * Private, so instances are made only through create.
   */
  private PackingunitRepository_Factory(Provider<PackingunitDao> packingunitDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<UnitDao> unitDaoProvider) {
    this.packingunitDaoProvider = packingunitDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.unitDaoProvider = unitDaoProvider;
  }

  @Override
  public PackingunitRepository get() {
    // The provider values must follow the constructor's parameter order: packing unit DAO,
    // settings DAO, booth config repository, then unit DAO.
    return newInstance(packingunitDaoProvider.get(), settingsDaoProvider.get(), boothconfigRepositoryProvider.get(), unitDaoProvider.get());
  }

  public static PackingunitRepository_Factory create(Provider<PackingunitDao> packingunitDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<UnitDao> unitDaoProvider) {
    return new PackingunitRepository_Factory(packingunitDaoProvider, settingsDaoProvider, boothconfigRepositoryProvider, unitDaoProvider);
  }

  /**
   * Builds the repository directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static PackingunitRepository newInstance(PackingunitDao packingunitDao,
      SettingsDao settingsDao, BoothconfigRepository boothconfigRepository, UnitDao unitDao) {
    return new PackingunitRepository(packingunitDao, settingsDao, boothconfigRepository, unitDao);
  }
}
