/*
 * Supplies a ProductviewgroupDao by asking AppModule to build one from the WiSQLiteOpenHelper that
 * its provider yields. Each get() fetches the helper from the provider and calls the module again,
 * so whether DAOs share one helper depends on how that provider is bound.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductviewgroupDaoFactory implements Factory<ProductviewgroupDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesProductviewgroupDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ProductviewgroupDao get() {
    return providesProductviewgroupDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesProductviewgroupDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesProductviewgroupDaoFactory(module, sqlHelperProvider);
  }

  public static ProductviewgroupDao providesProductviewgroupDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null from the module becomes a NullPointerException here instead of reaching the DAO's
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesProductviewgroupDao(sqlHelper));
  }
}
