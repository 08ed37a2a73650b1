/*
 * Produces a SyncConfDao by taking a WiSQLiteOpenHelper from its provider and passing it to
 * AppModule.providesSyncConfDao; the SyncConfRepository factory takes a SyncConfDao as its input.
 * The static method does the same work for callers that already hold a helper.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SyncConfDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSyncConfDaoFactory implements Factory<SyncConfDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesSyncConfDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SyncConfDao get() {
    // The helper is resolved before the module is called, so an exception from the helper provider
    // propagates from here before any DAO is made.
    return providesSyncConfDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesSyncConfDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesSyncConfDaoFactory(module, sqlHelperProvider);
  }

  public static SyncConfDao providesSyncConfDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesSyncConfDao(sqlHelper));
  }
}
