/*
 * Builds a ShiftChangeRepository from a ShiftChangeV2Dao, a ShiftChangeDao and a SettingsDao, each
 * obtained from its own Provider when get() runs. The three are passed to
 * AppModule.providesShiftChangeRepository in that order, and the result is checked for null. The
 * three Provider parameters have distinct type arguments, so passing them to create() in the wrong
 * order fails to compile rather than mis-wiring at run time.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesShiftChangeRepositoryFactory implements Factory<ShiftChangeRepository> {
  private final AppModule module;

  private final Provider<ShiftChangeV2Dao> shiftChangeV2DaoProvider;

  private final Provider<ShiftChangeDao> shiftChangeDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private AppModule_ProvidesShiftChangeRepositoryFactory(AppModule module,
      Provider<ShiftChangeV2Dao> shiftChangeV2DaoProvider,
      Provider<ShiftChangeDao> shiftChangeDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    this.module = module;
    this.shiftChangeV2DaoProvider = shiftChangeV2DaoProvider;
    this.shiftChangeDaoProvider = shiftChangeDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public ShiftChangeRepository get() {
    // The V2 DAO provider is queried first, then the ShiftChangeDao and SettingsDao providers. An
    // exception from one stops the later calls and skips the module method.
    return providesShiftChangeRepository(module, shiftChangeV2DaoProvider.get(), shiftChangeDaoProvider.get(), settingsDaoProvider.get());
  }

  public static AppModule_ProvidesShiftChangeRepositoryFactory create(AppModule module,
      Provider<ShiftChangeV2Dao> shiftChangeV2DaoProvider,
      Provider<ShiftChangeDao> shiftChangeDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    return new AppModule_ProvidesShiftChangeRepositoryFactory(module, shiftChangeV2DaoProvider, shiftChangeDaoProvider, settingsDaoProvider);
  }

  public static ShiftChangeRepository providesShiftChangeRepository(AppModule module,
      ShiftChangeV2Dao shiftChangeV2Dao, ShiftChangeDao shiftChangeDao, SettingsDao settingsDao) {
    return Preconditions.checkNotNullFromProvides(module.providesShiftChangeRepository(shiftChangeV2Dao, shiftChangeDao, settingsDao));
  }
}
