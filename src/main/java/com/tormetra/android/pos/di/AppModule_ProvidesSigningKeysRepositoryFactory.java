/*
 * Builds a SigningKeysRepository for Dagger by passing the WiSQLiteOpenHelper from its provider to
 * AppModule.providesSigningKeysRepository. get() resolves the helper first and then delegates to
 * the static method, which callers that already hold a helper can also use directly.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.repository.SigningKeysRepository;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSigningKeysRepositoryFactory implements Factory<SigningKeysRepository> {
  private final AppModule module;

  private final Provider<WiSQLiteOpenHelper> sqlHelperProvider;

  private AppModule_ProvidesSigningKeysRepositoryFactory(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    this.module = module;
    this.sqlHelperProvider = sqlHelperProvider;
  }

  @Override
  public SigningKeysRepository get() {
    // Each call asks the provider for a helper and the module for a result, and this factory keeps
    // no instance between calls, so any reuse depends on the provider and the module.
    return providesSigningKeysRepository(module, sqlHelperProvider.get());
  }

  public static AppModule_ProvidesSigningKeysRepositoryFactory create(AppModule module,
      Provider<WiSQLiteOpenHelper> sqlHelperProvider) {
    return new AppModule_ProvidesSigningKeysRepositoryFactory(module, sqlHelperProvider);
  }

  public static SigningKeysRepository providesSigningKeysRepository(AppModule instance,
      WiSQLiteOpenHelper sqlHelper) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesSigningKeysRepository(sqlHelper));
  }
}
