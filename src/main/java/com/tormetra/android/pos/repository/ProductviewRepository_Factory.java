/*
 * Supplies ProductviewRepository objects to Dagger by keeping one Provider for each of its
 * fourteen constructor dependencies and resolving them only when an instance is requested.
 * create() stores the providers in a new factory. get() pulls a value from every provider in the
 * constructor's parameter order and hands them to newInstance(), which calls the
 * ProductviewRepository constructor. The only state is the set of providers fixed at creation, so
 * each get() builds a new repository, while whether its dependencies are shared depends on the
 * providers supplied.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.helper.ProductviewHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so code typed against Provider<ProductviewRepository> can use it
 * without knowing the fourteen dependencies behind it.
 */
public final class ProductviewRepository_Factory implements Factory<ProductviewRepository> {
  /**
   * Providers rather than resolved objects are stored, so nothing is looked up when the factory is
   * created; each dependency is fetched again on every get() call.
   */
  private final Provider<ProductviewDao> productviewDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ProductviewHelper> productviewHelperProvider;

  private final Provider<TransferDao> transferDaoProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<ProductBaseunitDao> productBaseunitDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<ProductviewgroupDao> productviewgroupDaoProvider;

  private final Provider<ProductviewgroupitemDao> productviewgroupitemDaoProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  /**
   * Private so that instances come only from create(). It stores the providers and resolves none
   * of them, so a provider that would fail does so later, in get().
   */
  private ProductviewRepository_Factory(Provider<ProductviewDao> productviewDaoProvider,
      Provider<BoothDao> boothDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductviewHelper> productviewHelperProvider,
      Provider<TransferDao> transferDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductBaseunitDao> productBaseunitDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ProductviewgroupDao> productviewgroupDaoProvider,
      Provider<ProductviewgroupitemDao> productviewgroupitemDaoProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider) {
    this.productviewDaoProvider = productviewDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.productviewHelperProvider = productviewHelperProvider;
    this.transferDaoProvider = transferDaoProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.productBaseunitDaoProvider = productBaseunitDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.productviewgroupDaoProvider = productviewgroupDaoProvider;
    this.productviewgroupitemDaoProvider = productviewgroupitemDaoProvider;
    this.productBaseunitRepositoryProvider = productBaseunitRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
  }

  @Override
  public ProductviewRepository get() {
    // Each call asks all fourteen providers for a value, top to bottom, before the repository
    // exists. If any provider throws, the later providers are not asked and no repository is
    // built. A new ProductviewRepository is returned every time, since newInstance always uses
    // new.
    return newInstance(productviewDaoProvider.get(),
        boothDaoProvider.get(),
        preferencesRepositoryProvider.get(),
        productviewHelperProvider.get(),
        transferDaoProvider.get(),
        packingunitRepositoryProvider.get(),
        productBaseunitDaoProvider.get(),
        settingsDaoProvider.get(),
        productviewgroupDaoProvider.get(),
        productviewgroupitemDaoProvider.get(),
        productBaseunitRepositoryProvider.get(),
        offerRepositoryProvider.get(),
        boothconfigRepositoryProvider.get(),
        priceRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring. Callers pass the fourteen providers in the order the
   * constructor declares them, and the factory keeps them unchanged for later get() calls.
   */
  public static ProductviewRepository_Factory create(
      Provider<ProductviewDao> productviewDaoProvider, Provider<BoothDao> boothDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductviewHelper> productviewHelperProvider,
      Provider<TransferDao> transferDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductBaseunitDao> productBaseunitDaoProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ProductviewgroupDao> productviewgroupDaoProvider,
      Provider<ProductviewgroupitemDao> productviewgroupitemDaoProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider) {
    return new ProductviewRepository_Factory(productviewDaoProvider, boothDaoProvider, preferencesRepositoryProvider, productviewHelperProvider, transferDaoProvider, packingunitRepositoryProvider, productBaseunitDaoProvider, settingsDaoProvider, productviewgroupDaoProvider, productviewgroupitemDaoProvider, productBaseunitRepositoryProvider, offerRepositoryProvider, boothconfigRepositoryProvider, priceRepositoryProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, skipping the providers
   * entirely. get() funnels through here, and code that holds the objects directly can call it
   * too. Arguments pass straight to the ProductviewRepository constructor in the same order.
   */
  public static ProductviewRepository newInstance(ProductviewDao productviewDao,
      BoothDao boothDao, WicashPreferencesRepository preferencesRepository,
      ProductviewHelper productviewHelper, TransferDao transferDao,
      PackingunitRepository packingunitRepository, ProductBaseunitDao productBaseunitDao,
      SettingsDao settingsDao, ProductviewgroupDao productviewgroupDao,
      ProductviewgroupitemDao productviewgroupitemDao,
      ProductBaseunitRepository productBaseunitRepository, OfferRepository offerRepository,
      BoothconfigRepository boothconfigRepository, PriceRepository priceRepository) {
    return new ProductviewRepository(productviewDao, boothDao, preferencesRepository, productviewHelper, transferDao, packingunitRepository, productBaseunitDao, settingsDao, productviewgroupDao, productviewgroupitemDao, productBaseunitRepository, offerRepository, boothconfigRepository, priceRepository);
  }
}
