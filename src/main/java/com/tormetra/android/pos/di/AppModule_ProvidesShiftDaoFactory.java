/*
 * Produces a ShiftDao by asking its provider for a WiSQLiteOpenHelper and delegating to
 * AppModule.providesShiftDao. Nothing is cached, so each get() calls the module afresh.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ShiftDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesShiftDaoFactory implements Factory<ShiftDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesShiftDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ShiftDao get() {
    return providesShiftDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesShiftDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesShiftDaoFactory(module, sqlHelperProvider);
  }

  public static ShiftDao providesShiftDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    // The null check turns a null module result into NullPointerException at the point of
    // creation, not at the first use of the DAO.
    return Preconditions.checkNotNullFromProvides(module.providesShiftDao(sqlHelper));
  }
}
