/*
 * Supplies a PaymentServiceProviderDao by handing the WiSQLiteOpenHelper from its provider to the
 * module's providesPaymentServiceProviderDao. Each get() call resolves the helper and invokes the
 * module anew. A null DAO from the module is turned into a NullPointerException.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPaymentServiceProviderDaoFactory implements Factory<PaymentServiceProviderDao> {
  private final AppModule module;

  /**
   * Queried only inside get(), never during construction.
   */
  private final Provider<WiSQLiteOpenHelper> wiSQLiteOpenHelperProvider;

  private AppModule_ProvidesPaymentServiceProviderDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> wiSQLiteOpenHelperProvider) {
    this.module = module;
    this.wiSQLiteOpenHelperProvider = wiSQLiteOpenHelperProvider;
  }

  @Override
  public PaymentServiceProviderDao get() {
    return providesPaymentServiceProviderDao(module, wiSQLiteOpenHelperProvider.get());
  }

  public static AppModule_ProvidesPaymentServiceProviderDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> wiSQLiteOpenHelperProvider) {
    return new AppModule_ProvidesPaymentServiceProviderDaoFactory(module, wiSQLiteOpenHelperProvider);
  }

  public static PaymentServiceProviderDao providesPaymentServiceProviderDao(AppModule instance,
      WiSQLiteOpenHelper wiSQLiteOpenHelper) {
    // Either entry point, get() or a direct call, ends in this null check.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentServiceProviderDao(wiSQLiteOpenHelper));
  }
}
