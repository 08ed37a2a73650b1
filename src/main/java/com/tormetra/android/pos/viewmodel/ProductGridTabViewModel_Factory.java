/*
 * Builds ProductGridTabViewModel instances for Dagger. get constructs one with the application
 * through newInstance. It then hands each of the eight repositories to the base class injector and
 * again to the class's own injector, so both sets of same-named fields are filled before the
 * instance is returned. Each field assignment makes its own Provider.get call, so whether the two
 * fields share one repository object depends on how the providers are scoped. create stores the
 * providers without calling them.
 */
package com.tormetra.android.pos.viewmodel;

import android.app.Application;

import com.tormetra.android.pos.cashdesk.ProductGridViewModel_MembersInjector;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: builds the view model from the Application, then sets the repository fields of
 * its product grid base and its own fields of the same names.
 */
public final class ProductGridTabViewModel_Factory implements Factory<ProductGridTabViewModel> {
  /**
   * Providers are held unresolved, and nothing is fetched until get runs. Each get call therefore
   * builds a fresh view model and asks every provider again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private ProductGridTabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.productBaseunitRepositoryProvider = productBaseunitRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Construction comes first, and every repository is assigned after the constructor has returned.
   * The constructor therefore cannot rely on any repository field.
   */
  @Override
  public ProductGridTabViewModel get() {
    ProductGridTabViewModel instance = newInstance(applicationProvider.get());
    // The base class fields are written first, through the ProductGridViewModel injector.
    ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPriceRepository(instance, priceRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, productBaseunitRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    // Next come the view model's own fields, which its init reads. Each provider is asked a second
    // time here; the value from the base injection is not reused.
    ProductGridTabViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    ProductGridTabViewModel_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    ProductGridTabViewModel_MembersInjector.injectPriceRepository(instance, priceRepositoryProvider.get());
    ProductGridTabViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    ProductGridTabViewModel_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    ProductGridTabViewModel_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    ProductGridTabViewModel_MembersInjector.injectProductBaseunitRepository(instance, productBaseunitRepositoryProvider.get());
    ProductGridTabViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the arguments as given, without null checks, so a null provider fails only when get is
   * called.
   */
  public static ProductGridTabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new ProductGridTabViewModel_Factory(applicationProvider, productviewRepositoryProvider, packingunitRepositoryProvider, priceRepositoryProvider, offerRepositoryProvider, discountRepositoryProvider, boothconfigRepositoryProvider, productBaseunitRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Constructs the view model and injects no fields. A caller using this alone must set the
   * repositories itself, for example through ProductGridTabViewModel_MembersInjector.
   */
  public static ProductGridTabViewModel newInstance(Application application) {
    return new ProductGridTabViewModel(application);
  }
}
