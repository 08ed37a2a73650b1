/*
 * Supplies a StringHelper from AppModule.providesStringHelper; with no dependencies, get() only
 * forwards to the module stored at construction.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesStringHelperFactory implements Factory<StringHelper> {
  private final AppModule module;

  private AppModule_ProvidesStringHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StringHelper get() {
    return providesStringHelper(module);
  }

  public static AppModule_ProvidesStringHelperFactory create(AppModule module) {
    return new AppModule_ProvidesStringHelperFactory(module);
  }

  public static StringHelper providesStringHelper(AppModule instance) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.providesStringHelper());
  }
}
