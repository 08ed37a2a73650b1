/*
 * Supplies a CountryDao by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesCountryDao each time get is called.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCountryDaoFactory implements Factory<CountryDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesCountryDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CountryDao get() {
    // The helper is looked up at call time, not at construction, so the factory can exist before
    // its provider has ever been asked.
    return providesCountryDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesCountryDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesCountryDaoFactory(module, sqlHelperProvider);
  }

  public static CountryDao providesCountryDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryDao(sqlHelper));
  }
}
