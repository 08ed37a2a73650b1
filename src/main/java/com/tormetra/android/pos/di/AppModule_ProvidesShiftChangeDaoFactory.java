/*
 * Produces a ShiftChangeDao. get() fetches a WiSQLiteOpenHelper from its provider and delegates to
 * AppModule.providesShiftChangeDao. The class holds only the module and the provider, both final
 * and set through create().
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesShiftChangeDaoFactory implements Factory<ShiftChangeDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesShiftChangeDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ShiftChangeDao get() {
    return providesShiftChangeDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesShiftChangeDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesShiftChangeDaoFactory(module, sqlHelperProvider);
  }

  public static ShiftChangeDao providesShiftChangeDao(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    // A null returned by the module is turned into NullPointerException instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.providesShiftChangeDao(sqlHelper));
  }
}
