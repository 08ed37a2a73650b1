/*
 * Supplies a ProductordercancellationDao to Dagger by taking a WiSQLiteOpenHelper from its
 * provider on each get() and handing it to AppModule.providesProductordercancellationDao,
 * rejecting a null result through checkNotNullFromProvides.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductordercancellationDaoFactory implements Factory<ProductordercancellationDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesProductordercancellationDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ProductordercancellationDao get() {
    // The helper is fetched anew on every call rather than stored, so the factory keeps no
    // database handle between calls; whether one helper is shared depends on how its provider is
    // bound.
    return providesProductordercancellationDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesProductordercancellationDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesProductordercancellationDaoFactory(module, sqlHelperProvider);
  }

  public static ProductordercancellationDao providesProductordercancellationDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesProductordercancellationDao(sqlHelper));
  }
}
