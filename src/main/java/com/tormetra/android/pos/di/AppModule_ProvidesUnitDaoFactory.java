/*
 * Supplies a UnitDao by handing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesUnitDao. get resolves the helper and delegates to the static providesUnitDao,
 * which can also be called directly when a helper is already at hand.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesUnitDaoFactory implements Factory<UnitDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesUnitDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public UnitDao get() {
    return providesUnitDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesUnitDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesUnitDaoFactory(module, sqlHelperProvider);
  }

  public static UnitDao providesUnitDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.providesUnitDao(sqlHelper));
  }
}
