/*
 * Supplies an OrderitemstatusDao by passing the provider's WiSQLiteOpenHelper to the module's
 * providesOrderitemstatusDao. Each get() call repeats the helper lookup and the module call, so
 * any sharing of the DAO is decided by how this factory is bound, not by the factory itself.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOrderitemstatusDaoFactory implements Factory<OrderitemstatusDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesOrderitemstatusDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public OrderitemstatusDao get() {
    // The helper is resolved here rather than in the constructor, so no database helper is
    // requested until a DAO is.
    return providesOrderitemstatusDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesOrderitemstatusDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesOrderitemstatusDaoFactory(module, sqlHelperProvider);
  }

  public static OrderitemstatusDao providesOrderitemstatusDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderitemstatusDao(sqlHelper));
  }
}
