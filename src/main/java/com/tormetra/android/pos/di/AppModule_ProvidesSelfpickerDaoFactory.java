/*
 * Creates a SelfpickerDao by handing the helper from sqlHelperProvider to
 * AppModule.providesSelfpickerDao and checking the result. The module and provider are final and
 * set once through create().
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SelfpickerDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSelfpickerDaoFactory implements Factory<SelfpickerDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesSelfpickerDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SelfpickerDao get() {
    // The provider is queried on every call, so an exception it throws propagates out of get()
    // before the module method runs.
    return providesSelfpickerDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesSelfpickerDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesSelfpickerDaoFactory(module, sqlHelperProvider);
  }

  public static SelfpickerDao providesSelfpickerDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesSelfpickerDao(sqlHelper));
  }
}
