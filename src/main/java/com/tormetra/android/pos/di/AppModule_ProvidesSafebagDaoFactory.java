/*
 * Produces a SafebagprotocolDao by taking a WiSQLiteOpenHelper from the injected provider and
 * passing it to AppModule.providesSafebagDao. Each get() repeats both steps, since the factory
 * stores only the module and the provider, both fixed at creation.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSafebagDaoFactory implements Factory<SafebagprotocolDao> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesSafebagDaoFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SafebagprotocolDao get() {
    return providesSafebagDao(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesSafebagDaoFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesSafebagDaoFactory(module, sqlHelperProvider);
  }

  public static SafebagprotocolDao providesSafebagDao(AppModule module,
      WiSQLiteOpenHelper sqlHelper) {
    // Rejects a null DAO with NullPointerException before it reaches any caller of get() or of
    // this static helper.
    return Preconditions.checkNotNullFromProvides(module.providesSafebagDao(sqlHelper));
  }
}
