/*
 * Supplies a VatvalueDao by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesVatvalueDao. get resolves the helper on each call and hands it to the static
 * method, which null-checks the module's result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesVatvalueDaoFactory implements Factory<VatvalueDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesVatvalueDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public VatvalueDao get() {
    // Nothing is cached here, so each get asks the helper provider again and returns whatever the
    // module builds for that call.
    return providesVatvalueDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesVatvalueDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesVatvalueDaoFactory(module, sqlHelperProvider);
  }

  public static VatvalueDao providesVatvalueDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesVatvalueDao(sqlHelper));
  }
}
