/*
 * Supplies a ChangePriceEventDao by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesChangePriceEventDao on every get call, without caching the result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ChangePriceEventDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesChangePriceEventDaoFactory implements Factory<ChangePriceEventDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider;

  private AppModule_ProvidesChangePriceEventDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.module = module;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public ChangePriceEventDao get() {
    // The helper is fetched again from its provider on each call, so whether one helper is shared
    // is left to that provider.
    return providesChangePriceEventDao(module, sqLiteOpenHelperProvider.get());
  }

  public static AppModule_ProvidesChangePriceEventDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new AppModule_ProvidesChangePriceEventDaoFactory(module, sqLiteOpenHelperProvider);
  }

  public static ChangePriceEventDao providesChangePriceEventDao(AppModule instance,
      WiSQLiteOpenHelper sqLiteOpenHelper) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // being handed on to whoever asked for the DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesChangePriceEventDao(sqLiteOpenHelper));
  }
}
