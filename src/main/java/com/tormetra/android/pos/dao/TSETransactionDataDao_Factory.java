/*
 * Supplies TSETransactionDataDao instances to Dagger. create stores a Provider of the SQLite
 * helper, and each get call asks that provider for a helper and hands it to newInstance, so every
 * get builds a new DAO; newInstance also serves callers that already hold a helper.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TSETransactionDataDao_Factory implements Factory<TSETransactionDataDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private TSETransactionDataDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public TSETransactionDataDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static TSETransactionDataDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new TSETransactionDataDao_Factory(sqlHelperProvider);
  }

  public static TSETransactionDataDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new TSETransactionDataDao(sqlHelper);
  }
}
