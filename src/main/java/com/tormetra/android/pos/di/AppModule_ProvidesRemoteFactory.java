/*
 * Supplies the network Remote by calling AppModule's no-argument providesRemote on every get(), so
 * the module alone decides whether calls share one Remote. A null result is rejected with a
 * NullPointerException.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.data.network.Remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRemoteFactory implements Factory<Remote> {
  private final AppModule module;

  private AppModule_ProvidesRemoteFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Remote get() {
    return providesRemote(module);
  }

  public static AppModule_ProvidesRemoteFactory create(AppModule module) {
    return new AppModule_ProvidesRemoteFactory(module);
  }

  public static Remote providesRemote(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemote());
  }
}
