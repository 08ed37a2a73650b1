/*
 * Dagger factory that builds the V1 hub service. It pulls the device-auth API, the licence
 * repository, the wicash preferences and the fiscal API from their providers and passes them to
 * the module. create wires the module and providers once. get() resolves all four on every call
 * and routes them through the static proxy, which rejects a null result.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the V1 hub service from the deviceAuthApi, licenceRepository, wicashPreferencesRepository, fiscalApi.
 */
public final class WicloudApiModule_ProvidesWicloudApiV1ImplFactory implements Factory<WicloudApiServiceV1Impl> {
  /**
   * Module whose providesWicloudApiV1Impl does the construction; it is kept so that get() can pass
   * it to the static proxy.
   */
  private final WicloudApiModule module;

  private final Provider<DeviceAuthApi> deviceAuthApiProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  private final Provider<FiscalApi> fiscalApiProvider;

  private WicloudApiModule_ProvidesWicloudApiV1ImplFactory(WicloudApiModule module, Provider<DeviceAuthApi> deviceAuthApiProvider, Provider<LicenceRepository> licenceRepositoryProvider, Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider, Provider<FiscalApi> fiscalApiProvider) {
    this.module = module;
    this.deviceAuthApiProvider = deviceAuthApiProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
    this.fiscalApiProvider = fiscalApiProvider;
  }

  @Override
  public WicloudApiServiceV1Impl get() {
    // Arguments are resolved left to right in the module method's parameter order. A provider that
    // throws aborts the build before the module is ever called.
    return providesWicloudApiV1Impl(module, deviceAuthApiProvider.get(), licenceRepositoryProvider.get(), wicashPreferencesRepositoryProvider.get(), fiscalApiProvider.get());
  }

  public static WicloudApiModule_ProvidesWicloudApiV1ImplFactory create(WicloudApiModule module, Provider<DeviceAuthApi> deviceAuthApiProvider, Provider<LicenceRepository> licenceRepositoryProvider, Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider, Provider<FiscalApi> fiscalApiProvider) {
    return new WicloudApiModule_ProvidesWicloudApiV1ImplFactory(module, deviceAuthApiProvider, licenceRepositoryProvider, wicashPreferencesRepositoryProvider, fiscalApiProvider);
  }

  /** Proxies {@link WicloudApiModule#providesWicloudApiV1Impl(DeviceAuthApi, LicenceRepository, WicashPreferencesRepository, FiscalApi)}. */
  public static WicloudApiServiceV1Impl providesWicloudApiV1Impl(WicloudApiModule instance, DeviceAuthApi deviceAuthApi, LicenceRepository licenceRepository, WicashPreferencesRepository wicashPreferencesRepository, FiscalApi fiscalApi) {
    // checkNotNullFromProvides throws NullPointerException on a null return, so the component
    // never injects a null V1 service.
    return Preconditions.checkNotNullFromProvides(instance.providesWicloudApiV1Impl(deviceAuthApi, licenceRepository, wicashPreferencesRepository, fiscalApi));
  }
}
