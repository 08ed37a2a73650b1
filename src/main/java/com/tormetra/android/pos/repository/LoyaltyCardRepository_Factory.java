/*
 * Dagger factory for LoyaltyCardRepository built from three providers. create keeps the providers,
 * and each get() call takes one current value from each, in constructor order, and passes them to
 * newInstance, which calls the constructor directly. Nothing is cached here, so every get() builds
 * a new repository.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyCardRepository_Factory implements Factory<LoyaltyCardRepository> {
  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private LoyaltyCardRepository_Factory(
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider) {
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
  }

  @Override
  public LoyaltyCardRepository get() {
    return newInstance(
        wicloudApiServiceFactoryProvider.get(),
        prefRepoProvider.get(),
        productorderRepositoryProvider.get());
  }

  public static LoyaltyCardRepository_Factory create(
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider) {
    return new LoyaltyCardRepository_Factory(
        wicloudApiServiceFactoryProvider, prefRepoProvider, productorderRepositoryProvider);
  }

  /**
   * Builds the repository from dependencies the caller already holds, with no providers involved.
   */
  public static LoyaltyCardRepository newInstance(
      WicloudApiServiceFactory wicloudApiServiceFactory,
      WicashPreferencesRepository prefRepo,
      ProductorderRepository productorderRepository) {
    return new LoyaltyCardRepository(
        wicloudApiServiceFactory, prefRepo, productorderRepository);
  }
}
