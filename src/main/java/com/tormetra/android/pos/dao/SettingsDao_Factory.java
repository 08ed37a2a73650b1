/*
 * Supplies SettingsDao instances for dependency injection: each get call pulls a
 * WiSQLiteOpenHelper from the wrapped provider and passes it to the helper-taking SettingsDao
 * constructor, not the no-argument one, building a new DAO every time.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsDao_Factory implements Factory<SettingsDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private SettingsDao_Factory(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SettingsDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static SettingsDao_Factory create(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new SettingsDao_Factory(sqlHelperProvider);
  }

  public static SettingsDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new SettingsDao(sqlHelper);
  }
}
