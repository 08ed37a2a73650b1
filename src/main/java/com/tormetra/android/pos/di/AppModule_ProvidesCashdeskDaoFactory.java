/*
 * Supplies a CashdeskDao by giving the WiSQLiteOpenHelper from its provider to
 * AppModule.providesCashdeskDao. Outside code builds the factory through create, as the
 * constructor is private, and each get() resolves the helper and then calls the static
 * providesCashdeskDao.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashdeskDaoFactory implements Factory<CashdeskDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesCashdeskDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashdeskDao get() {
    return providesCashdeskDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesCashdeskDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesCashdeskDaoFactory(module, sqlHelperProvider);
  }

  public static CashdeskDao providesCashdeskDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesCashdeskDao(sqlHelper));
  }
}
