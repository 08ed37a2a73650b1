/*
 * Dagger factory that builds a new CustomerDao on every get call, using the helper the provider
 * returns at that moment; create wraps a provider, and newInstance builds the DAO directly from a
 * helper.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerDao_Factory implements Factory<CustomerDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private CustomerDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CustomerDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static CustomerDao_Factory create(Provider<WiSQLiteOpenHelper> sqlHelper) {
    return new CustomerDao_Factory(sqlHelper);
  }

  public static CustomerDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new CustomerDao(sqlHelper);
  }
}
