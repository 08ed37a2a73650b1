/*
 * Makes a LicenceDao available for injection: get() resolves the WiSQLiteOpenHelper from
 * sqlHelperProvider and delegates to AppModule.providesLicenceDao, keeping no result between
 * calls.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesLicenceDaoFactory implements Factory<LicenceDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesLicenceDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public LicenceDao get() {
    return providesLicenceDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesLicenceDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesLicenceDaoFactory(module, sqlHelperProvider);
  }

  /**
   * This static form takes a ready helper and forwards it to the module. It throws
   * NullPointerException if the module yields null instead of a DAO.
   */
  public static LicenceDao providesLicenceDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesLicenceDao(sqlHelper));
  }
}
