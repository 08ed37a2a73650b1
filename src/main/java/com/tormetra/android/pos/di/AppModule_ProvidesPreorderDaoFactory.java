/*
 * Builds a PreorderDaoImpl by taking a SQLite open helper from its provider and handing it to the
 * AppModule. The module's result is checked for null before it is returned.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PreorderDaoImpl;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPreorderDaoFactory implements Factory<PreorderDaoImpl> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesPreorderDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PreorderDaoImpl get() {
    // Nothing is cached here. Each call fetches the helper again and calls the module again, so
    // one instance per call is up to the helper provider and the module.
    return providesPreorderDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesPreorderDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesPreorderDaoFactory(module, sqlHelperProvider);
  }

  public static PreorderDaoImpl providesPreorderDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null DAO from the module ends in a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesPreorderDao(sqlHelper));
  }
}
