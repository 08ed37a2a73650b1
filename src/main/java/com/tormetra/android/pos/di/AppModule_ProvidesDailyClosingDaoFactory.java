/*
 * Supplies a DailyClosingDao by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesDailyClosingDao each time get runs.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.DailyClosingDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDailyClosingDaoFactory implements Factory<DailyClosingDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesDailyClosingDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public DailyClosingDao get() {
    // The helper is requested at call time, so a provider failure surfaces here rather than when
    // the factory is built.
    return providesDailyClosingDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesDailyClosingDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesDailyClosingDaoFactory(module, sqlHelperProvider);
  }

  public static DailyClosingDao providesDailyClosingDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // Usable without a factory instance; throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDailyClosingDao(sqlHelper));
  }
}
