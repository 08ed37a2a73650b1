/*
 * Supplies a CashpointDataByLawManager by passing the Android Context from its provider to
 * AppModule.providesCashpointDataByLawManager. The constructor is private, so outside code builds
 * the factory through create. Each get() resolves the Context and calls the static
 * providesCashpointDataByLawManager.
 */
package com.tormetra.android.pos.di;

import android.content.Context;

import com.tormetra.android.pos.law.CashpointDataByLawManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashpointDataByLawManagerFactory implements Factory<CashpointDataByLawManager> {
  private final AppModule module;

  /**
   * Which Context this yields is decided by the binding behind the provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvidesCashpointDataByLawManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CashpointDataByLawManager get() {
    return providesCashpointDataByLawManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesCashpointDataByLawManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesCashpointDataByLawManagerFactory(module, contextProvider);
  }

  public static CashpointDataByLawManager providesCashpointDataByLawManager(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, keeping
    // a null manager out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesCashpointDataByLawManager(context));
  }
}
