/*
 * Builds PriceRepository instances for Dagger from providers of a PriceDao and a
 * WicashPreferencesRepository. It does so either through create and get or directly through
 * newInstance.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PriceDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceRepository_Factory implements Factory<PriceRepository> {
  private final Provider<PriceDao> priceDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private PriceRepository_Factory(Provider<PriceDao> priceDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.priceDaoProvider = priceDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PriceRepository get() {
    // Pulls both dependencies from their providers on every call and builds a fresh repository; no
    // instance is kept here.
    return newInstance(priceDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PriceRepository_Factory create(Provider<PriceDao> priceDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new PriceRepository_Factory(priceDaoProvider, preferencesRepositoryProvider);
  }

  /**
   * Parameters follow the PriceRepository constructor order.
   */
  public static PriceRepository newInstance(PriceDao priceDao,
      WicashPreferencesRepository preferencesRepository) {
    return new PriceRepository(priceDao, preferencesRepository);
  }
}
