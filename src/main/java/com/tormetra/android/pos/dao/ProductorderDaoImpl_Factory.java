/*
 * Dagger factory that builds ProductorderDaoImpl from a provider for the SQLite helper and a
 * provider for the number-state DAO. Each get() call takes a fresh value from both providers and
 * passes them to the constructor through newInstance.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductorderDaoImpl_Factory implements Factory<ProductorderDaoImpl> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  /**
   * Private so that instances are only made through create.
   */
  private ProductorderDaoImpl_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
  }

  @Override
  public ProductorderDaoImpl get() {
    return newInstance(sqlHelperProvider.get(), cashdesknumberstateDaoProvider.get());
  }

  public static ProductorderDaoImpl_Factory create(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider) {
    return new ProductorderDaoImpl_Factory(sqlHelperProvider, cashdesknumberstateDaoProvider);
  }

  public static ProductorderDaoImpl newInstance(WiSQLiteOpenHelper sqlHelper,
      CashdesknumberstateDao cashdesknumberstateDao) {
    return new ProductorderDaoImpl(sqlHelper, cashdesknumberstateDao);
  }
}
