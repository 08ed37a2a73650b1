/*
 * Creates a GoodsissueDao for injection by taking a WiSQLiteOpenHelper from sqlHelperProvider at
 * each get() and handing it to AppModule.providesGoodsissueDao, with no instance kept between
 * calls.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.GoodsissueDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesGoodsissueDaoFactory implements Factory<GoodsissueDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesGoodsissueDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public GoodsissueDao get() {
    return providesGoodsissueDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesGoodsissueDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesGoodsissueDaoFactory(module, sqlHelperProvider);
  }

  /**
   * Usable without a factory instance when the helper is already at hand; a null from the module
   * is turned into a NullPointerException.
   */
  public static GoodsissueDao providesGoodsissueDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesGoodsissueDao(sqlHelper));
  }
}
