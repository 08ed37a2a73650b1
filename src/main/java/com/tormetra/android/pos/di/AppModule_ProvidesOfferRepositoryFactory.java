/*
 * Yields an OfferRepository for Dagger by gathering an OfferDao, a PriceDao, an OfferHelper and a
 * WicashPreferencesRepository from their providers and passing them to
 * AppModule.providesOfferRepository. create wires the factory once. Each get resolves all four
 * dependencies again and forwards them through the static providesOfferRepository, which rejects a
 * null result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.helper.OfferHelper;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOfferRepositoryFactory implements Factory<OfferRepository> {
  private final AppModule module;

  private final Provider<OfferDao> offerDaoProvider;

  private final Provider<PriceDao> priceDaoProvider;

  private final Provider<OfferHelper> offerHelperProvider;

  /**
   * Feeds the fourth argument of the module call; as with the other providers, its place in the
   * constructor, create and get must match the module method's positional parameter list.
   */
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private AppModule_ProvidesOfferRepositoryFactory(AppModule module,
      Provider<OfferDao> offerDaoProvider, Provider<PriceDao> priceDaoProvider,
      Provider<OfferHelper> offerHelperProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.offerDaoProvider = offerDaoProvider;
    this.priceDaoProvider = priceDaoProvider;
    this.offerHelperProvider = offerHelperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OfferRepository get() {
    // Each provider is queried in argument order, left to right, before the module runs; an
    // exception from any of them stops the call before a repository exists.
    return providesOfferRepository(module, offerDaoProvider.get(), priceDaoProvider.get(), offerHelperProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvidesOfferRepositoryFactory create(AppModule module,
      Provider<OfferDao> offerDaoProvider, Provider<PriceDao> priceDaoProvider,
      Provider<OfferHelper> offerHelperProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvidesOfferRepositoryFactory(module, offerDaoProvider, priceDaoProvider, offerHelperProvider, preferencesRepositoryProvider);
  }

  public static OfferRepository providesOfferRepository(AppModule module, OfferDao offerDao,
      PriceDao priceDao, OfferHelper offerHelper,
      WicashPreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(module.providesOfferRepository(offerDao, priceDao, offerHelper, preferencesRepository));
  }
}
