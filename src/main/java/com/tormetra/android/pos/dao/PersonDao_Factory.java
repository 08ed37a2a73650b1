/*
 * Builds PersonDao instances for dependency injection from a provider of the database helper.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonDao_Factory implements Factory<PersonDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private PersonDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PersonDao get() {
    // Each call pulls a helper from the provider and constructs a new PersonDao; no instance is
    // cached in this class.
    return newInstance(sqlHelperProvider.get());
  }

  public static PersonDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new PersonDao_Factory(sqlHelperProvider);
  }

  public static PersonDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new PersonDao(sqlHelper);
  }
}
