/*
 * Supplies a PersonDao by passing the WiSQLiteOpenHelper from its provider to the module's
 * providesPersonDao. Every get() call repeats both steps, and the static method offers the same
 * construction for an already resolved helper.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPersonDaoFactory implements Factory<PersonDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesPersonDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PersonDao get() {
    return providesPersonDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesPersonDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesPersonDaoFactory(module, sqlHelperProvider);
  }

  public static PersonDao providesPersonDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // If the module returns null, a NullPointerException is thrown instead of a null DAO being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPersonDao(sqlHelper));
  }
}
