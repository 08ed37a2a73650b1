/*
 * Supplies a SettingsDao by passing the helper from sqlHelperProvider to
 * AppModule.providesSettingsDao and rejecting null. Every get() call repeats this, with nothing
 * stored between calls.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSettingsDaoFactory implements Factory<SettingsDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesSettingsDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SettingsDao get() {
    return providesSettingsDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesSettingsDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesSettingsDaoFactory(module, sqlHelperProvider);
  }

  public static SettingsDao providesSettingsDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    // Shared by get() and by callers that hold a helper directly, so both paths get the same null
    // check.
    return Preconditions.checkNotNullFromProvides(module.providesSettingsDao(sqlHelper));
  }
}
