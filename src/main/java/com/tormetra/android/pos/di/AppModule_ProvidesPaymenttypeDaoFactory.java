/*
 * Supplies a PaymenttypeDao by passing the provider's WiSQLiteOpenHelper to the module's
 * providesPaymenttypeDao. get() runs the lookup and the module call each time, with no caching.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPaymenttypeDaoFactory implements Factory<PaymenttypeDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesPaymenttypeDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PaymenttypeDao get() {
    return providesPaymenttypeDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesPaymenttypeDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesPaymenttypeDaoFactory(module, sqlHelperProvider);
  }

  public static PaymenttypeDao providesPaymenttypeDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // The module must return a non-null DAO, otherwise a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymenttypeDao(sqlHelper));
  }
}
