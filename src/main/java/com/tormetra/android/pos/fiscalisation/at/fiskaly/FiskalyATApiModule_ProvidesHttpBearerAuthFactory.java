/*
 * Dagger factory for the fiskaly AT HttpBearerAuth with no dependencies. get asks the module,
 * which builds the interceptor with a null argument, and a null result from the module is rejected
 * with a NullPointerException.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.util.HttpBearerAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiskalyATApiModule_ProvidesHttpBearerAuthFactory implements Factory<HttpBearerAuth> {
  private final FiskalyATApiModule module;

  private FiskalyATApiModule_ProvidesHttpBearerAuthFactory(FiskalyATApiModule module) {
    this.module = module;
  }

  @Override
  public HttpBearerAuth get() {
    return providesHttpBearerAuth(module);
  }

  public static FiskalyATApiModule_ProvidesHttpBearerAuthFactory create(FiskalyATApiModule module) {
    return new FiskalyATApiModule_ProvidesHttpBearerAuthFactory(module);
  }

  public static HttpBearerAuth providesHttpBearerAuth(FiskalyATApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpBearerAuth());
  }
}
