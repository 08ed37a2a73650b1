/*
 * Dagger factory that builds a new LocationDao on every get call from the helper the provider
 * returns at that moment; create wraps a provider, and newInstance builds the DAO directly from a
 * helper.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationDao_Factory implements Factory<LocationDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private LocationDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public LocationDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static LocationDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelper) {
    return new LocationDao_Factory(sqlHelper);
  }

  public static LocationDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new LocationDao(sqlHelper);
  }
}
