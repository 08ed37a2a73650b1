/*
 * Yields an OfferHelper for Dagger; the module method takes no arguments, so the factory holds
 * only the module, and each get call asks it again for a helper, failing with a
 * NullPointerException on null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.OfferHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesOfferHelperFactory implements Factory<OfferHelper> {
  private final AppModule module;

  private AppModule_ProvidesOfferHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OfferHelper get() {
    return providesOfferHelper(module);
  }

  public static AppModule_ProvidesOfferHelperFactory create(AppModule module) {
    return new AppModule_ProvidesOfferHelperFactory(module);
  }

  public static OfferHelper providesOfferHelper(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesOfferHelper());
  }
}
