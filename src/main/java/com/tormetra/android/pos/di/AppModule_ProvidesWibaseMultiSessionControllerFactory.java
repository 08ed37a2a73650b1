/*
 * Supplies a WibaseMultiSessionController by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesWibaseMultiSessionController. get resolves the helper and delegates to the
 * static method, which null-checks the module's result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWibaseMultiSessionControllerFactory implements Factory<WibaseMultiSessionController> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesWibaseMultiSessionControllerFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public WibaseMultiSessionController get() {
    // The helper is fetched on every call, and no controller is stored here, so whether callers
    // share one controller depends on the provider and the module.
    return providesWibaseMultiSessionController(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesWibaseMultiSessionControllerFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesWibaseMultiSessionControllerFactory(module, sqlHelperProvider);
  }

  public static WibaseMultiSessionController providesWibaseMultiSessionController(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    // A null controller from the module becomes a NullPointerException at this point instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(module.providesWibaseMultiSessionController(sqlHelper));
  }
}
