/*
 * Supplies a LocationStockDao: get() resolves a WiSQLiteOpenHelper from sqlHelperProvider and
 * delegates to AppModule.providesLocationStockDao. The module and provider are fixed at
 * construction, the helper and DAO are requested anew on each get() call, and nothing is cached
 * here.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.LocationStockDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesLocationStockDaoFactory implements Factory<LocationStockDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesLocationStockDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public LocationStockDao get() {
    return providesLocationStockDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesLocationStockDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesLocationStockDaoFactory(module, sqlHelperProvider);
  }

  public static LocationStockDao providesLocationStockDao(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesLocationStockDao(sqlHelper));
  }
}
