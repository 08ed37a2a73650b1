/*
 * A Dagger Factory that supplies a CashtransitDao. It takes a WiSQLiteOpenHelper from
 * sqlHelperProvider and hands it to AppModule.provicesCashtransitDao. Nothing is cached: every
 * get() calls the module method again. Instances come only from create, because the constructor is
 * private.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvicesCashtransitDaoFactory implements Factory<CashtransitDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvicesCashtransitDaoFactory(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashtransitDao get() {
    // The helper is requested from its provider on each get() call, not when the factory is built.
    return
        provicesCashtransitDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvicesCashtransitDaoFactory create(AppModule module, Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvicesCashtransitDaoFactory(module, sqlHelperProvider);
  }

  /** Proxies {@link AppModule#provicesCashtransitDao(WiSQLiteOpenHelper)}. */
  public static CashtransitDao provicesCashtransitDao(
      AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return
        Preconditions.checkNotNullFromProvides(
            instance.provicesCashtransitDao(sqlHelper));
  }
}
