/*
 * Supplies HttpBearerAuth with no dependencies: get() delegates straight to the module, which
 * constructs the object with a null argument, and the returned value is checked for null.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.util.HttpBearerAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiskalyApiModule_ProvidesHttpBearerAuthFactory implements Factory<HttpBearerAuth> {
  private final FiskalyApiModule module;

  private FiskalyApiModule_ProvidesHttpBearerAuthFactory(FiskalyApiModule module) {
    this.module = module;
  }

  @Override
  public HttpBearerAuth get() {
    return providesHttpBearerAuth(module);
  }

  public static FiskalyApiModule_ProvidesHttpBearerAuthFactory create(FiskalyApiModule module) {
    return new FiskalyApiModule_ProvidesHttpBearerAuthFactory(module);
  }

  public static HttpBearerAuth providesHttpBearerAuth(FiskalyApiModule instance) {
    // Only the returned object is null-checked; the null passed to its constructor inside the
    // module is not affected.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpBearerAuth());
  }
}
