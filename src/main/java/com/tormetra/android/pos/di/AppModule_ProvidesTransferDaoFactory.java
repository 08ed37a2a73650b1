/*
 * Supplies the TransferDao used by the TransferRepository factory, by passing a WiSQLiteOpenHelper
 * from its provider to AppModule.providesTransferDao. The static method lets callers that already
 * hold a helper bypass the Provider.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTransferDaoFactory implements Factory<TransferDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesTransferDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public TransferDao get() {
    // The helper is looked up again on every call, and no DAO is cached in this factory.
    return providesTransferDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesTransferDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesTransferDaoFactory(module, sqlHelperProvider);
  }

  public static TransferDao providesTransferDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTransferDao(sqlHelper));
  }
}
