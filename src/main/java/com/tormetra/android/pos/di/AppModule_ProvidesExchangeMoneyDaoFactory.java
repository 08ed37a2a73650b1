/*
 * Supplies an ExchangeMoneyDao by resolving a WiSQLiteOpenHelper through sqlHelperProvider and
 * passing it to AppModule.providesExchangeMoneyDao. The module instance and provider are fixed at
 * construction and reused by every get().
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ExchangeMoneyDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesExchangeMoneyDaoFactory implements Factory<ExchangeMoneyDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesExchangeMoneyDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ExchangeMoneyDao get() {
    return providesExchangeMoneyDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesExchangeMoneyDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesExchangeMoneyDaoFactory(module, sqlHelperProvider);
  }

  public static ExchangeMoneyDao providesExchangeMoneyDao(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    // A null returned by the module makes checkNotNullFromProvides throw NullPointerException, so
    // an absent DAO fails here rather than later in the code that uses it.
    return Preconditions.checkNotNullFromProvides(module.providesExchangeMoneyDao(sqlHelper));
  }
}
