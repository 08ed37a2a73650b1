/*
 * Supplies a SCUTransactionDataDao on request. get() pulls a WiSQLiteOpenHelper from the injected
 * provider, passes it to AppModule.providesSCUTransactionDataDao and refuses a null result.
 * Nothing is cached here, so each get() call runs the module method again.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SCUTransactionDataDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSCUTransactionDataDaoFactory implements Factory<SCUTransactionDataDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesSCUTransactionDataDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SCUTransactionDataDao get() {
    // The helper is fetched per call, not at construction, so the provider controls which helper
    // each request gets.
    return providesSCUTransactionDataDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesSCUTransactionDataDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesSCUTransactionDataDaoFactory(module, sqlHelperProvider);
  }

  public static SCUTransactionDataDao providesSCUTransactionDataDao(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    // Throws NullPointerException when the module method returns null, so a non-null DAO is the
    // only possible result.
    return Preconditions.checkNotNullFromProvides(module.providesSCUTransactionDataDao(sqlHelper));
  }
}
