/*
 * Dagger factory that builds a new CancellationreasonDao on each get call, taking the helper from
 * its provider each time. Instances of the factory come only from create, and newInstance builds a
 * DAO directly from a given helper.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancellationreasonDao_Factory implements Factory<CancellationreasonDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private CancellationreasonDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CancellationreasonDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static CancellationreasonDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new CancellationreasonDao_Factory(sqlHelperProvider);
  }

  public static CancellationreasonDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new CancellationreasonDao(sqlHelper);
  }
}
