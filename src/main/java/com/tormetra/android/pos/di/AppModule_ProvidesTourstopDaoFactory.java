/*
 * Provides a TourstopDao built by AppModule.providesTourstopDao from a WiSQLiteOpenHelper obtained
 * through the provider. TourstopDao is an input to both the TourstopRepository and the
 * TransferRepository factories.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTourstopDaoFactory implements Factory<TourstopDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesTourstopDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public TourstopDao get() {
    // The helper provider is queried on every call, so whether the same helper is reused depends
    // on that provider and not on this factory.
    return providesTourstopDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesTourstopDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesTourstopDaoFactory(module, sqlHelperProvider);
  }

  public static TourstopDao providesTourstopDao(AppModule instance, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesTourstopDao(sqlHelper));
  }
}
