/*
 * Supplies a ProductviewHelper to Dagger by calling AppModule.providesProductviewHelper, which
 * takes no dependencies, so the factory holds only the module and each get() simply reruns that
 * method.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.ProductviewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesProductviewHelperFactory implements Factory<ProductviewHelper> {
  private final AppModule module;

  private AppModule_ProvidesProductviewHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProductviewHelper get() {
    return providesProductviewHelper(module);
  }

  public static AppModule_ProvidesProductviewHelperFactory create(AppModule module) {
    return new AppModule_ProvidesProductviewHelperFactory(module);
  }

  public static ProductviewHelper providesProductviewHelper(AppModule instance) {
    // A null from the module method throws a NullPointerException here rather than reaching the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesProductviewHelper());
  }
}
