/*
 * Builds a CouponRepository from five injected providers: the cloud API service factory, the
 * preferences repository and the product order, packing unit and VAT repositories. The Dagger
 * graph obtains the factory through create(), which keeps the five providers. Each get() resolves
 * them and hands the results to newInstance(), which calls the constructor. newInstance() can also
 * be called directly when the dependencies are already at hand.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponRepository_Factory implements Factory<CouponRepository> {
  // Providers are held unresolved, so no dependency is created until get() runs.
  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<VatRepository> vatRepositoryProvider;

  private CouponRepository_Factory(
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider) {
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.vatRepositoryProvider = vatRepositoryProvider;
  }

  @Override
  public CouponRepository get() {
    // Every call resolves all five providers in constructor order and builds a fresh
    // CouponRepository; whether the dependencies themselves are shared depends on how each
    // provider is bound.
    return newInstance(wicloudApiServiceFactoryProvider.get(), prefRepoProvider.get(), productorderRepositoryProvider.get(), packingunitRepositoryProvider.get(), vatRepositoryProvider.get());
  }

  public static CouponRepository_Factory create(
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider) {
    return new CouponRepository_Factory(wicloudApiServiceFactoryProvider, prefRepoProvider, productorderRepositoryProvider, packingunitRepositoryProvider, vatRepositoryProvider);
  }

  // Values are forwarded positionally, and every parameter has a distinct type, so a change to the
  // constructor's parameter order shows up as a compile error here.
  public static CouponRepository newInstance(WicloudApiServiceFactory wicloudApiServiceFactory,
      WicashPreferencesRepository prefRepo, ProductorderRepository productorderRepository,
      PackingunitRepository packingunitRepository, VatRepository vatRepository) {
    return new CouponRepository(wicloudApiServiceFactory, prefRepo, productorderRepository, packingunitRepository, vatRepository);
  }
}
