/*
 * Yields a NewsDao for Dagger by taking a WiSQLiteOpenHelper from its provider and passing it to
 * AppModule.providesNewsDao; create builds the factory, and each get call repeats that lookup.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.NewsDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesNewsDaoFactory implements Factory<NewsDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesNewsDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public NewsDao get() {
    // The helper is fetched anew from the provider on each call rather than held in a field, so
    // this class caches nothing.
    return providesNewsDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesNewsDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesNewsDaoFactory(module, sqlHelperProvider);
  }

  public static NewsDao providesNewsDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesNewsDao(sqlHelper));
  }
}
