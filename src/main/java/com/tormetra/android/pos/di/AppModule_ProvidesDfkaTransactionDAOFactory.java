/*
 * Builds a DfkaTransactionDAO on demand by fetching the WiSQLiteOpenHelper from sqlHelperProvider
 * and handing it to AppModule.providesDfkaTransactionDAO. The helper is resolved at each get(),
 * not when the factory is created, and no result is kept between calls.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDfkaTransactionDAOFactory implements Factory<DfkaTransactionDAO> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesDfkaTransactionDAOFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public DfkaTransactionDAO get() {
    return providesDfkaTransactionDAO(module, sqlHelperProvider.get());
  }

  /**
   * The constructor is private, so this is the entry point; it stores the providers without
   * calling them.
   */
  public static AppModule_ProvidesDfkaTransactionDAOFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesDfkaTransactionDAOFactory(module, sqlHelperProvider);
  }

  public static DfkaTransactionDAO providesDfkaTransactionDAO(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesDfkaTransactionDAO(sqlHelper));
  }
}
