/*
 * Creates a SelfpickerpackDao. get() pulls a WiSQLiteOpenHelper from its provider and passes it to
 * AppModule.providesSelfpickerPackDao, with no caching between calls.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SelfpickerpackDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSelfpickerPackDaoFactory implements Factory<SelfpickerpackDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesSelfpickerPackDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SelfpickerpackDao get() {
    return providesSelfpickerPackDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesSelfpickerPackDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesSelfpickerPackDaoFactory(module, sqlHelperProvider);
  }

  /**
   * Static, so a caller already holding a helper can build the DAO without a Provider. It applies
   * the same null check as get(), throwing NullPointerException on a null module result.
   */
  public static SelfpickerpackDao providesSelfpickerPackDao(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesSelfpickerPackDao(sqlHelper));
  }
}
