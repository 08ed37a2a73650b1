/*
 * Builds ChangePriceEventDao instances for the injection graph. create stores a provider of the
 * SQLite helper. Each get call takes a helper from it and passes it to newInstance, which runs the
 * constructor.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePriceEventDao_Factory implements Factory<ChangePriceEventDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private ChangePriceEventDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ChangePriceEventDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static ChangePriceEventDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new ChangePriceEventDao_Factory(sqlHelperProvider);
  }

  public static ChangePriceEventDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new ChangePriceEventDao(sqlHelper);
  }
}
