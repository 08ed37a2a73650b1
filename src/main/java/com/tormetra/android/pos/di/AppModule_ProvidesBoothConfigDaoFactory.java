/*
 * A Dagger Factory that supplies a BoothconfigDao. It passes a WiSQLiteOpenHelper obtained from
 * sqlHelperProvider to AppModule.providesBoothConfigDao. The factory keeps only the module and the
 * provider, and it invokes the module method on every get(). It is built through create, because
 * its constructor is private.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesBoothConfigDaoFactory implements Factory<BoothconfigDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesBoothConfigDaoFactory(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public BoothconfigDao get() {
    // The provider is asked for the SQLite helper lazily, at each request.
    return
        providesBoothConfigDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesBoothConfigDaoFactory create(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesBoothConfigDaoFactory(module, sqlHelperProvider);
  }

  /** Proxies {@link AppModule#providesBoothConfigDao(WiSQLiteOpenHelper)}. */
  public static BoothconfigDao providesBoothConfigDao(
      AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // This null check makes the module's return value mandatory: a null result throws a
    // NullPointerException.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesBoothConfigDao(sqlHelper));
  }
}
