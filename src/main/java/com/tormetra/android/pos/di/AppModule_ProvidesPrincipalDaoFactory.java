/*
 * Produces a PrincipalDao by giving the AppModule the SQLite open helper taken from its provider.
 * The module's result is null-checked before it is returned.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPrincipalDaoFactory implements Factory<PrincipalDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesPrincipalDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PrincipalDao get() {
    // No caching happens in this factory. Every get() resolves the helper and calls the module
    // once.
    return providesPrincipalDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesPrincipalDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesPrincipalDaoFactory(module, sqlHelperProvider);
  }

  public static PrincipalDao providesPrincipalDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null DAO from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPrincipalDao(sqlHelper));
  }
}
