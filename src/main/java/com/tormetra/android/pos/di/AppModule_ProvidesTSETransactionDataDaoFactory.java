/*
 * Supplies a TSETransactionDataDao by resolving a WiSQLiteOpenHelper from its provider and passing
 * it to AppModule.providesTSETransactionDataDao. Instances come only through create(), because the
 * constructor is private, and create() stores the provider without resolving it.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTSETransactionDataDaoFactory implements Factory<TSETransactionDataDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesTSETransactionDataDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public TSETransactionDataDao get() {
    // Each call resolves the helper and then invokes the module; this class remembers nothing
    // between calls.
    return providesTSETransactionDataDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesTSETransactionDataDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesTSETransactionDataDaoFactory(module, sqlHelperProvider);
  }

  public static TSETransactionDataDao providesTSETransactionDataDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // If the module returns a null DAO, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesTSETransactionDataDao(sqlHelper));
  }
}
