/*
 * Supplies SCUTransactionDataDao instances for dependency injection: create wraps a provider of
 * the SQLite helper, and each get call asks that provider for a helper and builds a fresh DAO
 * around it through newInstance.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SCUTransactionDataDao_Factory implements Factory<SCUTransactionDataDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private SCUTransactionDataDao_Factory(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SCUTransactionDataDao get() {
    // Nothing is cached here, so two get calls return two distinct DAO objects.
    return newInstance(sqlHelperProvider.get());
  }

  public static SCUTransactionDataDao_Factory create(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new SCUTransactionDataDao_Factory(sqlHelperProvider);
  }

  public static SCUTransactionDataDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new SCUTransactionDataDao(sqlHelper);
  }
}
