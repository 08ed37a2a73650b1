/*
 * Yields an OpeningHoursDao for Dagger by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesOpeningHoursDao and checking that the result is not null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.OpeningHoursDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOpeningHoursDaoFactory implements Factory<OpeningHoursDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesOpeningHoursDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public OpeningHoursDao get() {
    // Resolves the helper at call time instead of in create, so the factory can be wired before
    // the helper itself is built; each call makes a fresh module call.
    return providesOpeningHoursDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesOpeningHoursDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesOpeningHoursDaoFactory(module, sqlHelperProvider);
  }

  public static OpeningHoursDao providesOpeningHoursDao(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesOpeningHoursDao(sqlHelper));
  }
}
