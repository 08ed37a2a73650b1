/*
 * Dagger factory for the V2 hub service, which needs the same four inputs as V1 plus the
 * loyalty-card and coupon APIs. The component creates it once through create. Each get() resolves
 * all six providers and passes them, in the module method's parameter order, through the static
 * proxy. The static proxy can also be called directly with already-resolved arguments, and it
 * turns a null result into an error.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.service.CouponApi;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;
import com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the V2 hub service from the deviceAuthApi, licenceRepository, wicashPreferencesRepository, fiscalApi, loyaltyCardApi, couponApi.
 */
public final class WicloudApiModule_ProvidesWicloudApiV2ImplFactory implements Factory<WicloudApiServiceV2Impl> {
  /**
   * Module whose providesWicloudApiV2Impl builds the service; it is passed to the static proxy on
   * every get().
   */
  private final WicloudApiModule module;

  private final Provider<DeviceAuthApi> deviceAuthApiProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  private final Provider<FiscalApi> fiscalApiProvider;

  /**
   * The loyalty-card and coupon providers are the two inputs the V1 factory does not take.
   */
  private final Provider<LoyaltyCardApi> loyaltyCardApiProvider;

  private final Provider<CouponApi> couponApiProvider;

  private WicloudApiModule_ProvidesWicloudApiV2ImplFactory(WicloudApiModule module, Provider<DeviceAuthApi> deviceAuthApiProvider, Provider<LicenceRepository> licenceRepositoryProvider, Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider, Provider<FiscalApi> fiscalApiProvider, Provider<LoyaltyCardApi> loyaltyCardApiProvider, Provider<CouponApi> couponApiProvider) {
    this.module = module;
    this.deviceAuthApiProvider = deviceAuthApiProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
    this.fiscalApiProvider = fiscalApiProvider;
    this.loyaltyCardApiProvider = loyaltyCardApiProvider;
    this.couponApiProvider = couponApiProvider;
  }

  @Override
  public WicloudApiServiceV2Impl get() {
    // All six providers are queried on every call. The WicloudApiServiceFactory factory resolves
    // this V2 service even when the licence later selects V1.
    return providesWicloudApiV2Impl(module, deviceAuthApiProvider.get(), licenceRepositoryProvider.get(), wicashPreferencesRepositoryProvider.get(), fiscalApiProvider.get(), loyaltyCardApiProvider.get(), couponApiProvider.get());
  }

  /**
   * Only way to construct this factory, since the constructor is private; the providers must be
   * passed in the order listed.
   */
  public static WicloudApiModule_ProvidesWicloudApiV2ImplFactory create(WicloudApiModule module, Provider<DeviceAuthApi> deviceAuthApiProvider, Provider<LicenceRepository> licenceRepositoryProvider, Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider, Provider<FiscalApi> fiscalApiProvider, Provider<LoyaltyCardApi> loyaltyCardApiProvider, Provider<CouponApi> couponApiProvider) {
    return new WicloudApiModule_ProvidesWicloudApiV2ImplFactory(module, deviceAuthApiProvider, licenceRepositoryProvider, wicashPreferencesRepositoryProvider, fiscalApiProvider, loyaltyCardApiProvider, couponApiProvider);
  }

  /** Proxies {@link WicloudApiModule#providesWicloudApiV2Impl(DeviceAuthApi, LicenceRepository, WicashPreferencesRepository, FiscalApi, LoyaltyCardApi, CouponApi)}. */
  public static WicloudApiServiceV2Impl providesWicloudApiV2Impl(WicloudApiModule instance, DeviceAuthApi deviceAuthApi, LicenceRepository licenceRepository, WicashPreferencesRepository wicashPreferencesRepository, FiscalApi fiscalApi, LoyaltyCardApi loyaltyCardApi, CouponApi couponApi) {
    // A null from providesWicloudApiV2Impl raises NullPointerException here, before it can reach
    // WicloudApiServiceFactory.
    return Preconditions.checkNotNullFromProvides(instance.providesWicloudApiV2Impl(deviceAuthApi, licenceRepository, wicashPreferencesRepository, fiscalApi, loyaltyCardApi, couponApi));
  }
}
