/*
 * Supplies the named URL interceptor. It needs nothing but the module instance, and get() builds a
 * new UrlInterceptor on every call unless the holder of this factory caches the result.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiskalyApiModule_ProvidesFiskalyUrlInterceptorFactory implements Factory<UrlInterceptor> {
  private final FiskalyApiModule module;

  private FiskalyApiModule_ProvidesFiskalyUrlInterceptorFactory(FiskalyApiModule module) {
    this.module = module;
  }

  @Override
  public UrlInterceptor get() {
    return providesFiskalyUrlInterceptor(module);
  }

  public static FiskalyApiModule_ProvidesFiskalyUrlInterceptorFactory create(
      FiskalyApiModule module) {
    return new FiskalyApiModule_ProvidesFiskalyUrlInterceptorFactory(module);
  }

  public static UrlInterceptor providesFiskalyUrlInterceptor(FiskalyApiModule instance) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesFiskalyUrlInterceptor());
  }
}
