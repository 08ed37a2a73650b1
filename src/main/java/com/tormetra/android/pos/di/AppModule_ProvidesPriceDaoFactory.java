/*
 * Produces a PriceDao by passing the SQLite open helper from its provider to the AppModule. The
 * result is null-checked before it is returned.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPriceDaoFactory implements Factory<PriceDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesPriceDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PriceDao get() {
    // The helper is resolved on every get(). This factory keeps no reference to it or to the DAO
    // between calls.
    return providesPriceDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesPriceDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesPriceDaoFactory(module, sqlHelperProvider);
  }

  public static PriceDao providesPriceDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // A null return from the module's provides method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPriceDao(sqlHelper));
  }
}
