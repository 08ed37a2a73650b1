/*
 * Provides an InventoryDao by resolving a WiSQLiteOpenHelper at each get() and delegating
 * construction to AppModule.providesInventoryDao. The factory holds only the module and the
 * provider, never a built DAO.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.InventoryDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesInventoryDaoFactory implements Factory<InventoryDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesInventoryDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public InventoryDao get() {
    return providesInventoryDao(module, sqlHelperProvider.get());
  }

  /**
   * The private constructor leaves this as the way to obtain the factory; neither argument is
   * checked or called here.
   */
  public static AppModule_ProvidesInventoryDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesInventoryDaoFactory(module, sqlHelperProvider);
  }

  public static InventoryDao providesInventoryDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesInventoryDao(sqlHelper));
  }
}
