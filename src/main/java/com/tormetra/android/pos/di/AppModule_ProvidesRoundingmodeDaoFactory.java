/*
 * Yields a RoundingmodeDao that AppModule builds from the WiSQLiteOpenHelper its provider
 * supplies, and the ReceiptPrintRepository factory takes a provider of this DAO type. Every get()
 * performs a fresh helper lookup and module call.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesRoundingmodeDaoFactory implements Factory<RoundingmodeDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesRoundingmodeDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public RoundingmodeDao get() {
    return providesRoundingmodeDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesRoundingmodeDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesRoundingmodeDaoFactory(module, sqlHelperProvider);
  }

  public static RoundingmodeDao providesRoundingmodeDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null from the module raises a NullPointerException here, so consumers never see a missing
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesRoundingmodeDao(sqlHelper));
  }
}
