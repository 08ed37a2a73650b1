/*
 * Supplies a WorktimeDAO by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesWorktimeDAO. get resolves the helper on every call and hands it to the static
 * method, which rejects a null result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.WorktimeDAO;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWorktimeDAOFactory implements Factory<WorktimeDAO> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesWorktimeDAOFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public WorktimeDAO get() {
    // No DAO is kept here, so each call returns whatever the module builds or hands back for the
    // helper resolved at that moment.
    return providesWorktimeDAO(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesWorktimeDAOFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesWorktimeDAOFactory(module, sqlHelperProvider);
  }

  public static WorktimeDAO providesWorktimeDAO(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesWorktimeDAO(sqlHelper));
  }
}
