/*
 * Supplies a TransfertypeTransferconfirmationtypeDao, one of the TransferRepository factory's
 * inputs, by passing a WiSQLiteOpenHelper from its provider to
 * AppModule.providesTransferypteTransferconfirmationtypeDao. Its provider field is named
 * sqLiteOpenHelperProvider rather than sqlHelperProvider, but it plays the same role as in the
 * other DAO factories.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.TransfertypeTransferconfirmationtypeDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTransferypteTransferconfirmationtypeDaoFactory implements Factory<TransfertypeTransferconfirmationtypeDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider;

  private AppModule_ProvidesTransferypteTransferconfirmationtypeDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.module = module;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public TransfertypeTransferconfirmationtypeDao get() {
    // The helper is resolved on every call before the module runs; this factory caches neither the
    // helper nor the DAO.
    return providesTransferypteTransferconfirmationtypeDao(module, sqLiteOpenHelperProvider.get());
  }

  public static AppModule_ProvidesTransferypteTransferconfirmationtypeDaoFactory create(
      AppModule module, Provider<WiSQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new AppModule_ProvidesTransferypteTransferconfirmationtypeDaoFactory(module, sqLiteOpenHelperProvider);
  }

  public static TransfertypeTransferconfirmationtypeDao providesTransferypteTransferconfirmationtypeDao(
      AppModule instance, WiSQLiteOpenHelper sqLiteOpenHelper) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesTransferypteTransferconfirmationtypeDao(sqLiteOpenHelper));
  }
}
