/*
 * A Dagger Factory that supplies a CashbookDao. It takes a WiSQLiteOpenHelper from
 * sqlHelperProvider and passes it to AppModule.providesCashbookDao. Every get() performs that
 * lookup and module call again, because the factory holds no instance. It is created through the
 * static create method.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashbookDaoFactory implements Factory<CashbookDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesCashbookDaoFactory(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashbookDao get() {
    // The helper provider is consulted on each call, not during construction.
    return
        providesCashbookDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesCashbookDaoFactory create(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesCashbookDaoFactory(module, sqlHelperProvider);
  }

  /** Proxies {@link AppModule#providesCashbookDao(WiSQLiteOpenHelper)}. */
  public static CashbookDao providesCashbookDao(
      AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // If the module yields null, a NullPointerException is thrown instead of returning it.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesCashbookDao(sqlHelper));
  }
}
