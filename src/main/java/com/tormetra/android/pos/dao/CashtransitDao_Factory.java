/*
 * Builds CashtransitDao instances for the injection graph. create stores a provider of the SQLite
 * helper. Each get call takes a helper from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashtransitDao_Factory implements Factory<CashtransitDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private CashtransitDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CashtransitDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static CashtransitDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new CashtransitDao_Factory(sqlHelperProvider);
  }

  public static CashtransitDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new CashtransitDao(sqlHelper);
  }
}
