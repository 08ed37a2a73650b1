/*
 * Supplies the WiSQLiteOpenHelper that the SigningKeysRepository factory and the DAO factories in
 * this document take as input, by passing a Context from its provider to
 * AppModule.providesSqlHelper.
 */
package com.tormetra.android.pos.di;

import android.content.Context;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSqlHelperFactory implements Factory<WiSQLiteOpenHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvidesSqlHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WiSQLiteOpenHelper get() {
    // The Context is fetched again on every call and no helper is cached here, so each get()
    // returns whatever the module method returns for that call.
    return providesSqlHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidesSqlHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSqlHelperFactory(module, contextProvider);
  }

  public static WiSQLiteOpenHelper providesSqlHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSqlHelper(context));
  }
}
