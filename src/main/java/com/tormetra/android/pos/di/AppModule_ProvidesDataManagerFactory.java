/*
 * Supplies a DataManager that AppModule.providesDataManager builds from an Android Context, a
 * WicloudApiServiceFactory and a FiskalyApiControllerAT. get requests the three from their
 * providers in that order and passes them through the static providesDataManager, which rejects a
 * null result. The factory keeps no state beyond the module and the providers.
 */
package com.tormetra.android.pos.di;

import android.content.Context;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<FiskalyApiControllerAT> fiskalyApiControllerATProvider;

  /**
   * The constructor is private, so instances come only from create, which takes the same
   * arguments.
   */
  private AppModule_ProvidesDataManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<FiskalyApiControllerAT> fiskalyApiControllerATProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.fiskalyApiControllerATProvider = fiskalyApiControllerATProvider;
  }

  @Override
  public DataManager get() {
    // If the Context provider throws, the other two providers are never asked, because Java
    // evaluates these arguments left to right.
    return providesDataManager(module, contextProvider.get(), wicloudApiServiceFactoryProvider.get(), fiskalyApiControllerATProvider.get());
  }

  public static AppModule_ProvidesDataManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<FiskalyApiControllerAT> fiskalyApiControllerATProvider) {
    return new AppModule_ProvidesDataManagerFactory(module, contextProvider, wicloudApiServiceFactoryProvider, fiskalyApiControllerATProvider);
  }

  public static DataManager providesDataManager(AppModule instance, Context context,
      WicloudApiServiceFactory wicloudApiServiceFactory,
      FiskalyApiControllerAT fiskalyApiControllerAT) {
    // NullPointerException is raised here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDataManager(context, wicloudApiServiceFactory, fiskalyApiControllerAT));
  }
}
