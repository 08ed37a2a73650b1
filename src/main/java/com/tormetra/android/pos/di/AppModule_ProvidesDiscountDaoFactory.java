/*
 * Produces a DiscountDao for injection: get() resolves the WiSQLiteOpenHelper and delegates to
 * AppModule.providesDiscountDao, calling the module again on each call.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDiscountDaoFactory implements Factory<DiscountDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesDiscountDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public DiscountDao get() {
    return providesDiscountDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesDiscountDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesDiscountDaoFactory(module, sqlHelperProvider);
  }

  /**
   * Static, so a caller already holding a helper can build the DAO without a Provider; a null from
   * the module raises NullPointerException instead of being returned.
   */
  public static DiscountDao providesDiscountDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesDiscountDao(sqlHelper));
  }
}
