/*
 * Produces a ProductorderDao from two inputs, the SQLite open helper and a cash-desk number state
 * DAO. Both are taken from providers and passed to the AppModule, unlike the other DAO factories
 * here, which need only the helper.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductorderDaoFactory implements Factory<ProductorderDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  /**
   * This is the second DAO dependency. It is passed to the module under the parameter name
   * cashdeskNumberDao.
   */
  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private AppModule_ProvidesProductorderDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
  }

  @Override
  public ProductorderDao get() {
    // The SQLite helper is obtained before the cash-desk number state DAO. Both are requested on
    // every call.
    return providesProductorderDao(module, sqlHelperProvider.get(), cashdesknumberstateDaoProvider.get());
  }

  public static AppModule_ProvidesProductorderDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider) {
    return new AppModule_ProvidesProductorderDaoFactory(module, sqlHelperProvider, cashdesknumberstateDaoProvider);
  }

  public static ProductorderDao providesProductorderDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper, CashdesknumberstateDao cashdeskNumberDao) {
    // A null DAO from the module ends in a NullPointerException before any caller can see it.
    return Preconditions.checkNotNullFromProvides(instance.providesProductorderDao(sqlHelper, cashdeskNumberDao));
  }
}
