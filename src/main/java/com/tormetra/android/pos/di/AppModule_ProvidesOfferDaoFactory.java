/*
 * Yields an OfferDao for Dagger by handing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesOfferDao; the private constructor leaves create as the only way to build the
 * factory.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOfferDaoFactory implements Factory<OfferDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesOfferDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public OfferDao get() {
    return providesOfferDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesOfferDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesOfferDaoFactory(module, sqlHelperProvider);
  }

  /**
   * Shared by get and by any caller that already holds a helper; checkNotNullFromProvides turns a
   * null from the module into a NullPointerException.
   */
  public static OfferDao providesOfferDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesOfferDao(sqlHelper));
  }
}
