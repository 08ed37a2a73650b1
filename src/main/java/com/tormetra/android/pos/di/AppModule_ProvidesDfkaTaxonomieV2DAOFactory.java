/*
 * Supplies a DfkaTaxonomieV2DAO to the Dagger graph: get() pulls a WiSQLiteOpenHelper from its
 * provider and passes it to AppModule.providesDfkaTaxonomieV2DAO. Nothing is cached here, so every
 * get() call invokes the module again.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDfkaTaxonomieV2DAOFactory implements Factory<DfkaTaxonomieV2DAO> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesDfkaTaxonomieV2DAOFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public DfkaTaxonomieV2DAO get() {
    return providesDfkaTaxonomieV2DAO(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesDfkaTaxonomieV2DAOFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesDfkaTaxonomieV2DAOFactory(module, sqlHelperProvider);
  }

  public static DfkaTaxonomieV2DAO providesDfkaTaxonomieV2DAO(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(module.providesDfkaTaxonomieV2DAO(sqlHelper));
  }
}
