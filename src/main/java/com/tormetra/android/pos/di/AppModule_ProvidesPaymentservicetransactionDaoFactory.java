/*
 * Supplies a PaymentservicetransactionDao by giving the WiSQLiteOpenHelper from its provider to
 * the module's providesPaymentservicetransactionDao. get() resolves the helper and calls the
 * module on every invocation. The static method serves callers that already have a helper. A null
 * return is rejected with a NullPointerException.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPaymentservicetransactionDaoFactory implements Factory<PaymentservicetransactionDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> wiSQLiteOpenHelperProvider;

  private AppModule_ProvidesPaymentservicetransactionDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> wiSQLiteOpenHelperProvider) {
    this.module = module;
    this.wiSQLiteOpenHelperProvider = wiSQLiteOpenHelperProvider;
  }

  @Override
  public PaymentservicetransactionDao get() {
    // Nothing is stored between calls, so the number of DAO instances depends only on how this
    // factory is used.
    return providesPaymentservicetransactionDao(module, wiSQLiteOpenHelperProvider.get());
  }

  public static AppModule_ProvidesPaymentservicetransactionDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> wiSQLiteOpenHelperProvider) {
    return new AppModule_ProvidesPaymentservicetransactionDaoFactory(module, wiSQLiteOpenHelperProvider);
  }

  public static PaymentservicetransactionDao providesPaymentservicetransactionDao(AppModule instance,
      WiSQLiteOpenHelper wiSQLiteOpenHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentservicetransactionDao(wiSQLiteOpenHelper));
  }
}
