/*
 * A Dagger Factory that supplies a CancellationreasonDao. It gives
 * AppModule.providesCancellationreasonDao a WiSQLiteOpenHelper read from sqlHelperProvider. The
 * factory stores only its module and provider, and it repeats the lookup and the module call on
 * every get(). Instances are made only through create.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CancellationreasonDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCancellationreasonDaoFactory implements Factory<CancellationreasonDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesCancellationreasonDaoFactory(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CancellationreasonDao get() {
    // The SQLite helper is resolved each time a DAO is requested.
    return
        providesCancellationreasonDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesCancellationreasonDaoFactory create(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesCancellationreasonDaoFactory(module, sqlHelperProvider);
  }

  /** Proxies {@link AppModule#providesCancellationreasonDao(WiSQLiteOpenHelper)}. */
  public static CancellationreasonDao providesCancellationreasonDao(
      AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // This rejects a null result with a NullPointerException, so a DAO is always returned.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesCancellationreasonDao(sqlHelper));
  }
}
