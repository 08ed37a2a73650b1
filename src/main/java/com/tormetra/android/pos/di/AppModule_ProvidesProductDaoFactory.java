/*
 * Produces a ProductDao by passing the SQLite open helper from its provider to the AppModule. The
 * module's return value is null-checked before it is returned.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ProductDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductDaoFactory implements Factory<ProductDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesProductDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ProductDao get() {
    // Every get() fetches the helper and invokes the module. Nothing is stored between calls.
    return providesProductDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesProductDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesProductDaoFactory(module, sqlHelperProvider);
  }

  public static ProductDao providesProductDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // A null DAO from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesProductDao(sqlHelper));
  }
}
