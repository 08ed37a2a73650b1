/*
 * Supplies a PaymenttypeconfigDao by handing the WiSQLiteOpenHelper from its provider to the
 * module's providesPaymenttypeconfigDao. Each get() call resolves the helper and invokes the
 * module again.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPaymenttypeconfigDaoFactory implements Factory<PaymenttypeconfigDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesPaymenttypeconfigDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PaymenttypeconfigDao get() {
    // The helper is fetched at request time, not when the factory is built.
    return providesPaymenttypeconfigDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesPaymenttypeconfigDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesPaymenttypeconfigDaoFactory(module, sqlHelperProvider);
  }

  public static PaymenttypeconfigDao providesPaymenttypeconfigDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymenttypeconfigDao(sqlHelper));
  }
}
