/*
 * Builds ShiftChangeRepository instances for dependency injection. create stores providers for the
 * two shift-change DAOs and the settings DAO; each get resolves all three and passes them to
 * newInstance, which calls the constructor. Every get yields a new repository, and any scoping
 * happens outside this class.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftChangeRepository_Factory implements Factory<ShiftChangeRepository> {
  private final Provider<ShiftChangeDao> shiftChangeDaoProvider;

  private final Provider<ShiftChangeV2Dao> shiftChangeV2DaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private ShiftChangeRepository_Factory(Provider<ShiftChangeDao> shiftChangeDaoProvider,
      Provider<ShiftChangeV2Dao> shiftChangeV2DaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.shiftChangeDaoProvider = shiftChangeDaoProvider;
    this.shiftChangeV2DaoProvider = shiftChangeV2DaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public ShiftChangeRepository get() {
    // Provider values are fetched on each call in constructor order: shift-change DAO, V2 DAO,
    // settings DAO.
    return newInstance(shiftChangeDaoProvider.get(), shiftChangeV2DaoProvider.get(), settingsDaoProvider.get());
  }

  public static ShiftChangeRepository_Factory create(
      Provider<ShiftChangeDao> shiftChangeDaoProvider,
      Provider<ShiftChangeV2Dao> shiftChangeV2DaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new ShiftChangeRepository_Factory(shiftChangeDaoProvider, shiftChangeV2DaoProvider, settingsDaoProvider);
  }

  /**
   * Lets callers that already hold the three DAOs build the repository without providers.
   */
  public static ShiftChangeRepository newInstance(ShiftChangeDao shiftChangeDao,
      ShiftChangeV2Dao shiftChangeV2Dao, SettingsDao settingsDao) {
    return new ShiftChangeRepository(shiftChangeDao, shiftChangeV2Dao, settingsDao);
  }
}
