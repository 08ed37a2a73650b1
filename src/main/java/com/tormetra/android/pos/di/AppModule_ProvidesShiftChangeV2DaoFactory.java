/*
 * Supplies a ShiftChangeV2Dao by passing the helper from sqLiteOpenHelperProvider to
 * AppModule.providesShiftChangeV2Dao and rejecting a null result. It takes the same
 * WiSQLiteOpenHelper type as the other DAO factories, but whether they share one helper instance
 * depends on how the providers are wired.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesShiftChangeV2DaoFactory implements Factory<ShiftChangeV2Dao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider;

  private AppModule_ProvidesShiftChangeV2DaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.module = module;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public ShiftChangeV2Dao get() {
    return providesShiftChangeV2Dao(module, sqLiteOpenHelperProvider.get());
  }

  public static AppModule_ProvidesShiftChangeV2DaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new AppModule_ProvidesShiftChangeV2DaoFactory(module, sqLiteOpenHelperProvider);
  }

  public static ShiftChangeV2Dao providesShiftChangeV2Dao(AppModule module,
      WiSQLiteOpenHelper sqLiteOpenHelper) {
    // Throws NullPointerException when the module yields null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.providesShiftChangeV2Dao(sqLiteOpenHelper));
  }
}
