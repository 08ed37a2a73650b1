/*
 * Supplies a DfkaSummaryDAO by handing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesDfkaSummeryDAO on every get call.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDfkaSummeryDAOFactory implements Factory<DfkaSummaryDAO> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesDfkaSummeryDAOFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public DfkaSummaryDAO get() {
    // The helper is fetched at call time and nothing is cached, so each call reaches the module
    // again.
    return providesDfkaSummeryDAO(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesDfkaSummeryDAOFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesDfkaSummeryDAOFactory(module, sqlHelperProvider);
  }

  public static DfkaSummaryDAO providesDfkaSummeryDAO(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // Callable without a factory instance; throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDfkaSummeryDAO(sqlHelper));
  }
}
