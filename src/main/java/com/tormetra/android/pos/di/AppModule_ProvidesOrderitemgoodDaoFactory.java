/*
 * Supplies an OrderitemgoodDao for injection by handing the WiSQLiteOpenHelper from its provider
 * to the module's providesOrderitemgoodDao method. get() asks the provider for the helper and
 * calls the module on every invocation, with no caching here. The static method lets callers build
 * the DAO from a helper they already hold.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOrderitemgoodDaoFactory implements Factory<OrderitemgoodDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesOrderitemgoodDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public OrderitemgoodDao get() {
    return providesOrderitemgoodDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesOrderitemgoodDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesOrderitemgoodDaoFactory(module, sqlHelperProvider);
  }

  public static OrderitemgoodDao providesOrderitemgoodDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null result from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderitemgoodDao(sqlHelper));
  }
}
