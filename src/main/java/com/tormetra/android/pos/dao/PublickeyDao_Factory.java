/*
 * Creates PublickeyDao instances for Dagger. get() fetches the SQLite helper from the held
 * provider on every call and builds a new PublickeyDao through newInstance. Factories are obtained
 * only through create, because the constructor is private.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublickeyDao_Factory implements Factory<PublickeyDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private PublickeyDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PublickeyDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static PublickeyDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new PublickeyDao_Factory(sqlHelperProvider);
  }

  public static PublickeyDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new PublickeyDao(sqlHelper);
  }
}
