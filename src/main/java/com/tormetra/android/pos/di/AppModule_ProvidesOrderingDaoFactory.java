/*
 * Yields an OrderingDao for Dagger by handing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesOrderingDao; create builds the factory, and get performs the lookup on every
 * call.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOrderingDaoFactory implements Factory<OrderingDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesOrderingDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public OrderingDao get() {
    return providesOrderingDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesOrderingDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesOrderingDaoFactory(module, sqlHelperProvider);
  }

  /**
   * Callable directly with a helper already in hand; a null from the module surfaces as a
   * NullPointerException rather than as a null DAO.
   */
  public static OrderingDao providesOrderingDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesOrderingDao(sqlHelper));
  }
}
