/*
 * Supplies a WibaseDatabaseController by passing the Context from its provider to
 * AppModule.providesDataBaseController on each get call.
 */
package com.tormetra.android.pos.di;

import android.content.Context;

import com.tormetra.base.WibaseDatabaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDataBaseControllerFactory implements Factory<WibaseDatabaseController> {
  private final AppModule module;

  /**
   * Resolved only inside get, never in the constructor.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvidesDataBaseControllerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WibaseDatabaseController get() {
    // With no caching here, each call hands the module a newly requested Context and returns
    // whatever the module builds.
    return providesDataBaseController(module, contextProvider.get());
  }

  public static AppModule_ProvidesDataBaseControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDataBaseControllerFactory(module, contextProvider);
  }

  public static WibaseDatabaseController providesDataBaseController(AppModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDataBaseController(context));
  }
}
