/*
 * Hands out ReceiptLayoutDao instances that AppModule makes from a WiSQLiteOpenHelper. The
 * ReceiptPrintRepository factory in this package takes a provider of this DAO type as one of its
 * sixteen inputs. Each get() repeats the helper lookup and the module call.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesReceiptLayoutDaoFactory implements Factory<ReceiptLayoutDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesReceiptLayoutDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public ReceiptLayoutDao get() {
    return providesReceiptLayoutDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesReceiptLayoutDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesReceiptLayoutDaoFactory(module, sqlHelperProvider);
  }

  public static ReceiptLayoutDao providesReceiptLayoutDao(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // A null from the module is turned into a NullPointerException before it can reach any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesReceiptLayoutDao(sqlHelper));
  }
}
