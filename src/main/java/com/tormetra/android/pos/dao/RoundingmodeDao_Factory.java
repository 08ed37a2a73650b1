/*
 * Creates RoundingmodeDao instances for Dagger. Each get() call fetches the SQLite helper from the
 * stored provider and passes it to newInstance, which constructs a new RoundingmodeDao. The
 * private constructor leaves create as the only way to build the factory.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoundingmodeDao_Factory implements Factory<RoundingmodeDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private RoundingmodeDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public RoundingmodeDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static RoundingmodeDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new RoundingmodeDao_Factory(sqlHelperProvider);
  }

  public static RoundingmodeDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new RoundingmodeDao(sqlHelper);
  }
}
