/*
 * Creates ProductviewDao instances for Dagger. get() asks the held provider for the SQLite helper
 * on every call and passes it to newInstance, which builds a new ProductviewDao each time.
 * Instances of the factory come from create, since its constructor is private.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductviewDao_Factory implements Factory<ProductviewDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private ProductviewDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ProductviewDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static ProductviewDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new ProductviewDao_Factory(sqlHelperProvider);
  }

  public static ProductviewDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new ProductviewDao(sqlHelper);
  }
}
