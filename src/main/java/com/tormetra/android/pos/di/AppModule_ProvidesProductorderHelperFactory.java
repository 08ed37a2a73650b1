/*
 * Supplies a ProductorderHelper by calling the AppModule's provides method, which takes no
 * arguments. The factory therefore keeps only the module reference.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.ProductorderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesProductorderHelperFactory implements Factory<ProductorderHelper> {
  private final AppModule module;

  private AppModule_ProvidesProductorderHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProductorderHelper get() {
    return providesProductorderHelper(module);
  }

  public static AppModule_ProvidesProductorderHelperFactory create(AppModule module) {
    return new AppModule_ProvidesProductorderHelperFactory(module);
  }

  public static ProductorderHelper providesProductorderHelper(AppModule instance) {
    // If the module returns null, this throws a NullPointerException instead of handing back a
    // missing helper.
    return Preconditions.checkNotNullFromProvides(instance.providesProductorderHelper());
  }
}
