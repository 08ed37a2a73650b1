/*
 * Dagger factory for the fiskaly AT UrlInterceptor with no dependencies. The factory alone builds
 * a new interceptor on every get. Because the module marks the binding as a singleton, the
 * component is expected to wrap this factory so that one shared interceptor is returned.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiskalyATApiModule_ProvidesFiskalyATUrlInterceptorFactory implements Factory<UrlInterceptor> {
  private final FiskalyATApiModule module;

  private FiskalyATApiModule_ProvidesFiskalyATUrlInterceptorFactory(FiskalyATApiModule module) {
    this.module = module;
  }

  @Override
  public UrlInterceptor get() {
    return providesFiskalyATUrlInterceptor(module);
  }

  public static FiskalyATApiModule_ProvidesFiskalyATUrlInterceptorFactory create(
      FiskalyATApiModule module) {
    return new FiskalyATApiModule_ProvidesFiskalyATUrlInterceptorFactory(module);
  }

  public static UrlInterceptor providesFiskalyATUrlInterceptor(FiskalyATApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFiskalyATUrlInterceptor());
  }
}
