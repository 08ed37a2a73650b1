/*
 * Supplies a CustomerDao by handing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesCustomerDao, with a null check on the result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCustomerDaoFactory implements Factory<CustomerDao> {
  private final AppModule module;

  /**
   * Held unresolved; get asks it for the helper on every call.
   */
  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesCustomerDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public CustomerDao get() {
    // No caching happens here, so each call reaches the module again.
    return providesCustomerDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesCustomerDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesCustomerDaoFactory(module, sqlHelperProvider);
  }

  public static CustomerDao providesCustomerDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerDao(sqlHelper));
  }
}
