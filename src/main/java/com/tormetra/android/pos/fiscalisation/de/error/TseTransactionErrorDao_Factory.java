/*
 * Dagger factory for TseTransactionErrorDao. create wraps a provider of the SQLite helper, and
 * each get call asks that provider for a helper and builds a new dao through newInstance.
 * newInstance can also be called directly with a helper already at hand.
 */
package com.tormetra.android.pos.fiscalisation.de.error;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TseTransactionErrorDao_Factory implements Factory<TseTransactionErrorDao> {
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private TseTransactionErrorDao_Factory(Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public TseTransactionErrorDao get() {
    return newInstance(sqlHelperProvider.get());
  }

  public static TseTransactionErrorDao_Factory create(
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new TseTransactionErrorDao_Factory(sqlHelperProvider);
  }

  public static TseTransactionErrorDao newInstance(WiSQLiteOpenHelper sqlHelper) {
    return new TseTransactionErrorDao(sqlHelper);
  }
}
