/*
 * Yields an OnlinereceiptDAO for Dagger by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesOnlinereceiptDAO, the same pattern the other DAO factories in this package
 * follow.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.print.OnlinereceiptDAO;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOnlinereceiptDAOFactory implements Factory<OnlinereceiptDAO> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesOnlinereceiptDAOFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public OnlinereceiptDAO get() {
    // The helper is resolved per call, so a provider that hands out one shared helper gives every
    // DAO built here that same helper.
    return providesOnlinereceiptDAO(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesOnlinereceiptDAOFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesOnlinereceiptDAOFactory(module, sqlHelperProvider);
  }

  public static OnlinereceiptDAO providesOnlinereceiptDAO(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesOnlinereceiptDAO(sqlHelper));
  }
}
