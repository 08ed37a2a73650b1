/*
 * Supplies TSEFactory from the controller and a WicloudApiServiceFactory. get() resolves both
 * providers each time it runs and passes them to the module method, which builds a new TSEFactory.
 * The result is checked for null before it is returned.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.fiscalisation.de.TSEFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FiskalyApiModule_ProvidesTseFactoryFactory implements Factory<TSEFactory> {
  private final FiskalyApiModule module;

  private final Provider<FiskalyApiController> fiskalyApiControllerProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private FiskalyApiModule_ProvidesTseFactoryFactory(FiskalyApiModule module,
      Provider<FiskalyApiController> fiskalyApiControllerProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider) {
    this.module = module;
    this.fiskalyApiControllerProvider = fiskalyApiControllerProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
  }

  @Override
  public TSEFactory get() {
    // The module leaves this binding unscoped, so each call here yields a separate TSEFactory; the
    // controller provider is resolved before the Wicloud factory.
    return providesTseFactory(module, fiskalyApiControllerProvider.get(), wicloudApiServiceFactoryProvider.get());
  }

  public static FiskalyApiModule_ProvidesTseFactoryFactory create(FiskalyApiModule module,
      Provider<FiskalyApiController> fiskalyApiControllerProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider) {
    // Stores the two providers without resolving them.
    return new FiskalyApiModule_ProvidesTseFactoryFactory(module, fiskalyApiControllerProvider, wicloudApiServiceFactoryProvider);
  }

  public static TSEFactory providesTseFactory(FiskalyApiModule instance,
      FiskalyApiController fiskalyApiController,
      WicloudApiServiceFactory wicloudApiServiceFactory) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTseFactory(fiskalyApiController, wicloudApiServiceFactory));
  }
}
