/*
 * Supplies a PackingunitDao by passing the WiSQLiteOpenHelper from its provider to the module's
 * providesPackingunitDao. Every get() call runs the module method again and rejects a null result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPackingunitDaoFactory implements Factory<PackingunitDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  /**
   * Private, so instances come only through create(). The module and provider are stored as given,
   * with no null checks at this point.
   */
  private AppModule_ProvidesPackingunitDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public PackingunitDao get() {
    return providesPackingunitDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesPackingunitDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesPackingunitDaoFactory(module, sqlHelperProvider);
  }

  public static PackingunitDao providesPackingunitDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesPackingunitDao(sqlHelper));
  }
}
