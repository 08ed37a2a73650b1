/*
 * Supplies a LocationDao by fetching a WiSQLiteOpenHelper from sqlHelperProvider on each get() and
 * passing it to AppModule.providesLocationDao, which does the construction.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.LocationDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesLocationDaoFactory implements Factory<LocationDao> {
  private final AppModule module;

  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesLocationDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public LocationDao get() {
    return providesLocationDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesLocationDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesLocationDaoFactory(module, sqlHelperProvider);
  }

  public static LocationDao providesLocationDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    // The null check converts a null module result into a NullPointerException, so injection fails
    // at this point instead of handing out null.
    return Preconditions.checkNotNullFromProvides(module.providesLocationDao(sqlHelper));
  }
}
