/*
 * A Dagger Factory that supplies a CancellationHelper by calling
 * AppModule.providesCancellationHelper, which takes no dependencies. Each get() calls the module
 * method again, and the factory keeps no instance. The factory is obtained through create.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.CancellationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCancellationHelperFactory implements Factory<CancellationHelper> {
  private final AppModule module;

  private AppModule_ProvidesCancellationHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CancellationHelper get() {
    // The module method runs again on every call. Whether it returns a new helper each time
    // depends only on AppModule.
    return
        providesCancellationHelper(module);
  }

  public static AppModule_ProvidesCancellationHelperFactory create(AppModule module) {
    return new AppModule_ProvidesCancellationHelperFactory(module);
  }

  /** Proxies {@link AppModule#providesCancellationHelper()}. */
  public static CancellationHelper providesCancellationHelper(
      AppModule instance) {
    // A null return from the module method throws a NullPointerException here.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesCancellationHelper());
  }
}
