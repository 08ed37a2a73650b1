/*
 * Supplies SignatureDao instances for dependency injection: create stores a provider of the SQLite
 * helper, and each get call fetches a helper from it and builds a new SignatureDao through
 * newInstance, caching nothing.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignatureDao_Factory implements Factory<SignatureDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private SignatureDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SignatureDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static SignatureDao_Factory create(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new SignatureDao_Factory(sqlHelperProvider);
  }

  public static SignatureDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new SignatureDao(sqlHelper);
  }
}
