/*
 * Dagger Factory for TSEFactory. It holds one provider for each constructor dependency and builds
 * a new TSEFactory from their current values whenever it is asked.
 */
package com.tormetra.android.pos.fiscalisation.de;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiController;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TSEFactory_Factory implements Factory<TSEFactory> {
  private final Provider<FiskalyApiController> fiskalyApiControllerProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private TSEFactory_Factory(
      Provider<FiskalyApiController> fiskalyApiControllerProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider) {
    this.fiskalyApiControllerProvider = fiskalyApiControllerProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
  }

  /**
   * Pulls a value from each provider on every call, so each get returns a new TSEFactory.
   */
  @Override
  public TSEFactory get() {
    return newInstance(fiskalyApiControllerProvider.get(), wicloudApiServiceFactoryProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static TSEFactory_Factory create(
      Provider<FiskalyApiController> fiskalyApiControllerProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider) {
    return new TSEFactory_Factory(fiskalyApiControllerProvider, wicloudApiServiceFactoryProvider);
  }

  /**
   * Builds a TSEFactory directly from ready dependencies, without going through the providers.
   */
  public static TSEFactory newInstance(FiskalyApiController fiskalyApiController,
      WicloudApiServiceFactory wicloudApiServiceFactory) {
    return new TSEFactory(fiskalyApiController, wicloudApiServiceFactory);
  }
}
