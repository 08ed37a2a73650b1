/*
 * Supplies a CashdeskCountingProtocolDao by handing the WiSQLiteOpenHelper from its single
 * provider to AppModule.providesCashdeskCountingProtocolDao. Outside code wraps the module and
 * provider through create, since the constructor is private, and nothing is built until get()
 * runs.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashdeskCountingProtocolDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashdeskCountingProtocolDaoFactory implements Factory<CashdeskCountingProtocolDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesCashdeskCountingProtocolDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashdeskCountingProtocolDao get() {
    // The helper provider is asked again on every get() call rather than once at construction.
    return providesCashdeskCountingProtocolDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesCashdeskCountingProtocolDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesCashdeskCountingProtocolDaoFactory(module, sqlHelperProvider);
  }

  public static CashdeskCountingProtocolDao providesCashdeskCountingProtocolDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null result from the module becomes a NullPointerException here, so callers never see a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesCashdeskCountingProtocolDao(sqlHelper));
  }
}
