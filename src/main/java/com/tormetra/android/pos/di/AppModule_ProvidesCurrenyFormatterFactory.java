/*
 * Supplies the NumberFormat that AppModule.providesCurrenyFormatter builds from an Android
 * Context; the Context is pulled from its provider on each get call.
 */
package com.tormetra.android.pos.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.text.NumberFormat;

public final class AppModule_ProvidesCurrenyFormatterFactory implements Factory<NumberFormat> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvidesCurrenyFormatterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberFormat get() {
    // Nothing is cached, so every call returns whatever the module produces for the Context it is
    // given, possibly a new formatter each time.
    return providesCurrenyFormatter(module, contextProvider.get());
  }

  public static AppModule_ProvidesCurrenyFormatterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesCurrenyFormatterFactory(module, contextProvider);
  }

  public static NumberFormat providesCurrenyFormatter(AppModule instance, Context context) {
    // A null result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrenyFormatter(context));
  }
}
