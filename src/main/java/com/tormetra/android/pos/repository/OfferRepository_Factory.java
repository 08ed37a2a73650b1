/*
 * Dagger factory for OfferRepository. create keeps four providers, and each get() call takes one
 * value from each, in constructor order, and hands them to newInstance, which calls the
 * constructor directly. Nothing is cached, so each get() gives a new repository.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.helper.OfferHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferRepository_Factory implements Factory<OfferRepository> {
  private final Provider<OfferDao> offerDaoProvider;

  private final Provider<PriceDao> priceDaoProvider;

  private final Provider<OfferHelper> offerHelperProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private OfferRepository_Factory(
      Provider<OfferDao> offerDaoProvider,
      Provider<PriceDao> priceDaoProvider,
      Provider<OfferHelper> offerHelperProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.offerDaoProvider = offerDaoProvider;
    this.priceDaoProvider = priceDaoProvider;
    this.offerHelperProvider = offerHelperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OfferRepository get() {
    return newInstance(
        offerDaoProvider.get(),
        priceDaoProvider.get(),
        offerHelperProvider.get(),
        preferencesRepositoryProvider.get());
  }

  public static OfferRepository_Factory create(
      Provider<OfferDao> offerDaoProvider,
      Provider<PriceDao> priceDaoProvider,
      Provider<OfferHelper> offerHelperProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new OfferRepository_Factory(
        offerDaoProvider, priceDaoProvider, offerHelperProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds the repository from dependencies the caller already holds, with no providers involved.
   */
  public static OfferRepository newInstance(
      OfferDao offerDao,
      PriceDao priceDao,
      OfferHelper offerHelper,
      WicashPreferencesRepository preferencesRepository) {
    return new OfferRepository(offerDao, priceDao, offerHelper, preferencesRepository);
  }
}
