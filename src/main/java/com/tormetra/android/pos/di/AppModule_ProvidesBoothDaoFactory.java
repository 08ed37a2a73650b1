/*
 * A Dagger Factory that supplies a BoothDao. It calls AppModule.providesBoothDao with a
 * WiSQLiteOpenHelper taken from sqlHelperProvider. No instance is held by the factory, so every
 * get() repeats both the provider lookup and the module call. Construction goes through the static
 * create method.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesBoothDaoFactory implements Factory<BoothDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesBoothDaoFactory(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public BoothDao get() {
    // The helper comes from its provider at request time, not at factory construction.
    return
        providesBoothDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesBoothDaoFactory create(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesBoothDaoFactory(module, sqlHelperProvider);
  }

  /** Proxies {@link AppModule#providesBoothDao(WiSQLiteOpenHelper)}. */
  public static BoothDao providesBoothDao(
      AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // If providesBoothDao returns null, a NullPointerException is thrown here.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesBoothDao(sqlHelper));
  }
}
