/*
 * Dagger factory that assembles the WicloudApiServiceFactory, the switch between the V1 and V2 hub
 * services. It holds the module plus three providers. Each get() resolves the licence repository
 * and both service implementations and passes them to the module method through the static proxy.
 * Both implementations are resolved on every get(), even though WicloudApiServiceFactory later
 * hands out only one of them per call.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl;
import com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the WicloudApiServiceFactory from the licenceRepository, wicloudApiServiceV1Impl, wicloudApiServiceV2Impl.
 */
public final class WicloudApiModule_ProvidesWicloudApiServiceFactoryFactory implements Factory<WicloudApiServiceFactory> {
  /**
   * Module whose providesWicloudApiServiceFactory does the real construction; the static proxy
   * takes it as an explicit argument.
   */
  private final WicloudApiModule module;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<WicloudApiServiceV1Impl> wicloudApiServiceV1ImplProvider;

  private final Provider<WicloudApiServiceV2Impl> wicloudApiServiceV2ImplProvider;

  private WicloudApiModule_ProvidesWicloudApiServiceFactoryFactory(WicloudApiModule module, Provider<LicenceRepository> licenceRepositoryProvider, Provider<WicloudApiServiceV1Impl> wicloudApiServiceV1ImplProvider, Provider<WicloudApiServiceV2Impl> wicloudApiServiceV2ImplProvider) {
    this.module = module;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.wicloudApiServiceV1ImplProvider = wicloudApiServiceV1ImplProvider;
    this.wicloudApiServiceV2ImplProvider = wicloudApiServiceV2ImplProvider;
  }

  @Override
  public WicloudApiServiceFactory get() {
    // All three providers are asked on every call, in the module method's parameter order, so
    // unscoped dependencies are built anew each time the component calls get().
    return providesWicloudApiServiceFactory(module, licenceRepositoryProvider.get(), wicloudApiServiceV1ImplProvider.get(), wicloudApiServiceV2ImplProvider.get());
  }

  public static WicloudApiModule_ProvidesWicloudApiServiceFactoryFactory create(WicloudApiModule module, Provider<LicenceRepository> licenceRepositoryProvider, Provider<WicloudApiServiceV1Impl> wicloudApiServiceV1ImplProvider, Provider<WicloudApiServiceV2Impl> wicloudApiServiceV2ImplProvider) {
    return new WicloudApiModule_ProvidesWicloudApiServiceFactoryFactory(module, licenceRepositoryProvider, wicloudApiServiceV1ImplProvider, wicloudApiServiceV2ImplProvider);
  }

  /** Proxies {@link WicloudApiModule#providesWicloudApiServiceFactory(LicenceRepository, WicloudApiServiceV1Impl, WicloudApiServiceV2Impl)}. */
  public static WicloudApiServiceFactory providesWicloudApiServiceFactory(WicloudApiModule instance, LicenceRepository licenceRepository, WicloudApiServiceV1Impl wicloudApiServiceV1Impl, WicloudApiServiceV2Impl wicloudApiServiceV2Impl) {
    // Any null from the module method becomes a NullPointerException here, through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesWicloudApiServiceFactory(licenceRepository, wicloudApiServiceV1Impl, wicloudApiServiceV2Impl));
  }
}
