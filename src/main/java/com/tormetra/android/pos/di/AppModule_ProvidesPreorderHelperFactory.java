/*
 * Supplies a PreorderHelper through the AppModule's no-argument provides method. No other
 * providers are involved, so get() is just the null-checked module call.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.PreorderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPreorderHelperFactory implements Factory<PreorderHelper> {
  private final AppModule module;

  private AppModule_ProvidesPreorderHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreorderHelper get() {
    return providesPreorderHelper(module);
  }

  public static AppModule_ProvidesPreorderHelperFactory create(AppModule module) {
    return new AppModule_ProvidesPreorderHelperFactory(module);
  }

  public static PreorderHelper providesPreorderHelper(AppModule instance) {
    // The null check turns a missing helper into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPreorderHelper());
  }
}
