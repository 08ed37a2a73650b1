/*
 * Provides a TseTransactionErrorDao, the input of the TseTransactionErrorRepository factory, by
 * passing a WiSQLiteOpenHelper from its provider to AppModule.providesTseTransactionErrorDao. The
 * DAO type comes from the fiscalisation error package rather than the dao package, but it is wired
 * the same way as the other DAOs here.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.fiscalisation.de.error.TseTransactionErrorDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTseTransactionErrorDaoFactory implements Factory<TseTransactionErrorDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesTseTransactionErrorDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public TseTransactionErrorDao get() {
    // Each call pulls a helper from the provider and asks the module for a DAO; no instance is
    // kept here.
    return providesTseTransactionErrorDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesTseTransactionErrorDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesTseTransactionErrorDaoFactory(module, sqlHelperProvider);
  }

  public static TseTransactionErrorDao providesTseTransactionErrorDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null DAO from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTseTransactionErrorDao(sqlHelper));
  }
}
