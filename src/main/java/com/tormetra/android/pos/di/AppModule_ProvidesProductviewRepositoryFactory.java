/*
 * Builds a ProductviewRepository on demand from fourteen dependencies, ranging from product-view,
 * group and base-unit DAOs to price, offer and booth-config repositories. It pulls each dependency
 * out of its provider and hands them all to AppModule's providesProductviewRepository. The factory
 * keeps only the module and the providers, so every get() resolves all dependencies afresh and
 * asks the module again; nothing is cached here. A module method that returns null is turned into
 * an exception before the value escapes. The ReceiptPrintRepository factory in this package takes
 * a Provider<ProductviewRepository>, so this repository can feed into receipt printing.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.helper.ProductviewHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Instances come only from create(), because the constructor is private. The class is final, and
 * its whole state is references fixed at construction.
 */
public final class AppModule_ProvidesProductviewRepositoryFactory implements Factory<ProductviewRepository> {
  /**
   * AppModule's providesProductviewRepository method does the real construction; the factory never
   * inspects the module beyond calling it.
   */
  private final AppModule module;

  /**
   * Each provider below is stored unresolved and asked for its value only inside get(), so
   * building the factory does not force any DAO or repository into existence.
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
   * Only records the module and the fourteen providers; no dependency is resolved at this point.
   */
  private AppModule_ProvidesProductviewRepositoryFactory(AppModule module,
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
    this.module = module;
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
    // Java evaluates the arguments left to right, so the providers are queried in the order the
    // module method declares its parameters, from productviewDao through priceRepository. If one
    // of them throws, the later ones are not called and no repository is built.
    return providesProductviewRepository(module, productviewDaoProvider.get(), boothDaoProvider.get(), preferencesRepositoryProvider.get(), productviewHelperProvider.get(), transferDaoProvider.get(), packingunitRepositoryProvider.get(), productBaseunitDaoProvider.get(), settingsDaoProvider.get(), productviewgroupDaoProvider.get(), productviewgroupitemDaoProvider.get(), productBaseunitRepositoryProvider.get(), offerRepositoryProvider.get(), boothconfigRepositoryProvider.get(), priceRepositoryProvider.get());
  }

  /**
   * Public entry point for wiring, with parameters in the same order as the constructor and the
   * module method. Each provider type appears once, so a misordered argument at a call site fails
   * to compile rather than being swapped silently.
   */
  public static AppModule_ProvidesProductviewRepositoryFactory create(AppModule module,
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
    return new AppModule_ProvidesProductviewRepositoryFactory(module, productviewDaoProvider, boothDaoProvider, preferencesRepositoryProvider, productviewHelperProvider, transferDaoProvider, packingunitRepositoryProvider, productBaseunitDaoProvider, settingsDaoProvider, productviewgroupDaoProvider, productviewgroupitemDaoProvider, productBaseunitRepositoryProvider, offerRepositoryProvider, boothconfigRepositoryProvider, priceRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all fourteen dependencies obtain the repository without going
   * through providers. get() routes through here too, so both paths share the same null check.
   */
  public static ProductviewRepository providesProductviewRepository(AppModule instance,
      ProductviewDao productviewDao, BoothDao boothDao,
      WicashPreferencesRepository preferencesRepository, ProductviewHelper productviewHelper,
      TransferDao transferDao, PackingunitRepository packingunitRepository,
      ProductBaseunitDao productBaseunitDao, SettingsDao settingsDao,
      ProductviewgroupDao productviewgroupDao, ProductviewgroupitemDao productviewgroupitemDao,
      ProductBaseunitRepository productBaseunitRepository, OfferRepository offerRepository,
      BoothconfigRepository boothconfigRepository, PriceRepository priceRepository) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException otherwise, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductviewRepository(productviewDao, boothDao, preferencesRepository, productviewHelper, transferDao, packingunitRepository, productBaseunitDao, settingsDao, productviewgroupDao, productviewgroupitemDao, productBaseunitRepository, offerRepository, boothconfigRepository, priceRepository));
  }
}
