/*
 * Supplies a HashDao: get() takes a WiSQLiteOpenHelper from its provider and passes it to
 * AppModule.providesHashDao, whose result must not be null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesHashDaoFactory implements Factory<HashDao> {
  private final AppModule module;

  /**
   * Queried on every get(); it is not called during construction.
   */
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesHashDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public HashDao get() {
    return providesHashDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesHashDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesHashDaoFactory(module, sqlHelperProvider);
  }

  /**
   * When the module returns null, checkNotNullFromProvides throws NullPointerException rather than
   * letting a null HashDao reach the code that asked for it.
   */
  public static HashDao providesHashDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesHashDao(sqlHelper));
  }
}
