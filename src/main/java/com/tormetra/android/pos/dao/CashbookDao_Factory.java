/*
 * Dagger factory for CashbookDao. create wraps a provider of the SQLite helper, and each get asks
 * that provider for a helper and passes it to newInstance, which constructs a fresh CashbookDao.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbookDao_Factory implements Factory<CashbookDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private CashbookDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashbookDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static CashbookDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new CashbookDao_Factory(sqlHelperProvider);
  }

  public static CashbookDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new CashbookDao(sqlHelper);
  }
}
