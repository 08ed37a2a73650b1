/*
 * Builds CashdeskDao instances for the injection graph. create stores a provider of the SQLite
 * helper. Each get call takes a helper from it and hands it to newInstance, which runs the
 * constructor.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashdeskDao_Factory implements Factory<CashdeskDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private CashdeskDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashdeskDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static CashdeskDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new CashdeskDao_Factory(sqlHelperProvider);
  }

  public static CashdeskDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new CashdeskDao(sqlHelper);
  }
}
