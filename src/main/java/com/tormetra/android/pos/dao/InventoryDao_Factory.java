/*
 * Dagger factory that builds a new InventoryDao on every get call from the helper the provider
 * returns at that moment; create wraps a provider, and newInstance builds the DAO directly from a
 * helper.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InventoryDao_Factory implements Factory<InventoryDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private InventoryDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public InventoryDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static InventoryDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelper) {
    return new InventoryDao_Factory(sqlHelper);
  }

  public static InventoryDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new InventoryDao(sqlHelper);
  }
}
