/*
 * Creates a SignatureDao: get() takes a WiSQLiteOpenHelper from sqlHelperProvider, passes it to
 * AppModule.providesSignatureDao and checks the result for null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SignatureDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSignatureDaoFactory implements Factory<SignatureDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesSignatureDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SignatureDao get() {
    return providesSignatureDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesSignatureDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    // The constructor is private, so this is the only way to build the factory. It stores its
    // arguments without checking them, so a null provider only fails once get() is called.
    return new AppModule_ProvidesSignatureDaoFactory(module, sqlHelperProvider);
  }

  public static SignatureDao providesSignatureDao(AppModule module, WiSQLiteOpenHelper sqlHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesSignatureDao(sqlHelper));
  }
}
