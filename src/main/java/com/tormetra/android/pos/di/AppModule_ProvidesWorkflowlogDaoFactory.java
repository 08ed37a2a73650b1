/*
 * Supplies a WorkflowlogDao by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesWorkflowlogDao. get resolves the helper and delegates to the static method,
 * which can also be called directly with a helper.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWorkflowlogDaoFactory implements Factory<WorkflowlogDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesWorkflowlogDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public WorkflowlogDao get() {
    return providesWorkflowlogDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesWorkflowlogDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesWorkflowlogDaoFactory(module, sqlHelperProvider);
  }

  public static WorkflowlogDao providesWorkflowlogDao(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    // The module's result is null-checked here, and a null becomes a NullPointerException rather
    // than an injected null DAO.
    return Preconditions.checkNotNullFromProvides(module.providesWorkflowlogDao(sqlHelper));
  }
}
