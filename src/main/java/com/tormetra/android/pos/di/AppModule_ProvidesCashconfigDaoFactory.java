/*
 * Supplies a CashconfigDao by passing the WiSQLiteOpenHelper from its single provider to
 * AppModule.providesCashconfigDao. Outside code builds it through create because the constructor
 * is private, and each get() resolves the helper and calls the static providesCashconfigDao.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashconfigDaoFactory implements Factory<CashconfigDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesCashconfigDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashconfigDao get() {
    return providesCashconfigDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesCashconfigDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesCashconfigDaoFactory(module, sqlHelperProvider);
  }

  public static CashconfigDao providesCashconfigDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null DAO from the module raises a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesCashconfigDao(sqlHelper));
  }
}
