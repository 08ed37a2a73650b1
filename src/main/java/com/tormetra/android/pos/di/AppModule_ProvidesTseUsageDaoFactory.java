/*
 * Supplies a TseUsageDao by passing a WiSQLiteOpenHelper from its provider to
 * AppModule.providesTseUsageDao; create() only stores the module and the provider, and all the
 * work happens in get().
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTseUsageDaoFactory implements Factory<TseUsageDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesTseUsageDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public TseUsageDao get() {
    // The helper is fetched on every call and no DAO is cached, so each call goes back to the
    // module method.
    return providesTseUsageDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesTseUsageDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesTseUsageDaoFactory(module, sqlHelperProvider);
  }

  public static TseUsageDao providesTseUsageDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    // A null DAO from the module causes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesTseUsageDao(sqlHelper));
  }
}
