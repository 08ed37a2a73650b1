/*
 * Creates a PublickeyDao from the database helper delivered by its provider, delegating
 * construction to AppModule's providesPublickeyDao. The helper is resolved only when get() runs,
 * not when the factory is built, and each call asks the module anew.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PublickeyDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPublickeyDaoFactory implements Factory<PublickeyDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider;

  private AppModule_ProvidesPublickeyDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.module = module;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public PublickeyDao get() {
    return providesPublickeyDao(module, sqLiteOpenHelperProvider.get());
  }

  public static AppModule_ProvidesPublickeyDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new AppModule_ProvidesPublickeyDaoFactory(module, sqLiteOpenHelperProvider);
  }

  public static PublickeyDao providesPublickeyDao(AppModule instance,
      WiSQLiteOpenHelper sqLiteOpenHelper) {
    // The module's result passes through unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesPublickeyDao(sqLiteOpenHelper));
  }
}
