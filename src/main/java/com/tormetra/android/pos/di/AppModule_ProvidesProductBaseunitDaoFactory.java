/*
 * Produces a ProductBaseunitDao by passing the SQLite open helper from its provider to the
 * AppModule's provides method. The result is null-checked before it is returned.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductBaseunitDaoFactory implements Factory<ProductBaseunitDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesProductBaseunitDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ProductBaseunitDao get() {
    // The helper is looked up again on each call. This factory holds only the module and the
    // provider, never the DAO.
    return providesProductBaseunitDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesProductBaseunitDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesProductBaseunitDaoFactory(module, sqlHelperProvider);
  }

  public static ProductBaseunitDao providesProductBaseunitDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // If the module yields null, a NullPointerException is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesProductBaseunitDao(sqlHelper));
  }
}
