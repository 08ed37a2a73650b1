/*
 * Builds CashdeskCountingProtocolDao instances for the dependency injection graph. create wraps a
 * provider of the SQLite helper. Each get call pulls a helper from that provider and passes it to
 * newInstance, which calls the injectable constructor.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashdeskCountingProtocolDao_Factory implements Factory<CashdeskCountingProtocolDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private CashdeskCountingProtocolDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashdeskCountingProtocolDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static CashdeskCountingProtocolDao_Factory create(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new CashdeskCountingProtocolDao_Factory(sqlHelperProvider);
  }

  public static CashdeskCountingProtocolDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new CashdeskCountingProtocolDao(sqlHelper);
  }
}
