/*
 * Produces a ProductviewgroupitemDao on each get() by passing the WiSQLiteOpenHelper from its
 * provider to AppModule's matching method, and does not cache the result. The
 * ProductviewRepository factory receives its item DAO through a Provider of this DAO type.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductviewgroupitemDaoFactory implements Factory<ProductviewgroupitemDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesProductviewgroupitemDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ProductviewgroupitemDao get() {
    // The helper is looked up only now, at request time, not when create() builds the factory.
    return providesProductviewgroupitemDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesProductviewgroupitemDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesProductviewgroupitemDaoFactory(module, sqlHelperProvider);
  }

  public static ProductviewgroupitemDao providesProductviewgroupitemDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // Rejects a null module result with a NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductviewgroupitemDao(sqlHelper));
  }
}
