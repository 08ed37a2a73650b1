/*
 * Supplies PrincipalDao instances to Dagger. Each get() takes a WiSQLiteOpenHelper from the stored
 * provider and passes it to the PrincipalDao constructor, so every call builds a new DAO.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrincipalDao_Factory implements Factory<PrincipalDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private PrincipalDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PrincipalDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  public static PrincipalDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new PrincipalDao_Factory(sqlHelperProvider);
  }

  public static PrincipalDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new PrincipalDao(sqlHelper);
  }
}
