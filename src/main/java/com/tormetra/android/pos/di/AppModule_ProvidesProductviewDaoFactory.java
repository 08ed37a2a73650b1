/*
 * Supplies a ProductviewDao to Dagger: each get() takes a WiSQLiteOpenHelper from its provider and
 * passes it to AppModule.providesProductviewDao, whose result must be non-null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductviewDaoFactory implements Factory<ProductviewDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesProductviewDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ProductviewDao get() {
    // Nothing is cached, so every call runs the module method again with whatever helper the
    // provider returns at that moment.
    return providesProductviewDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesProductviewDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesProductviewDaoFactory(module, sqlHelperProvider);
  }

  public static ProductviewDao providesProductviewDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // checkNotNullFromProvides turns a null return into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesProductviewDao(sqlHelper));
  }
}
