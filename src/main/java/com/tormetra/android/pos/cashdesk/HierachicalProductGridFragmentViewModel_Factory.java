/*
 * Creates HierachicalProductGridFragmentViewModel instances for Dagger. It holds one Provider per
 * dependency, builds the view model from the Application alone, and then sets the eight
 * repositories on it through ProductGridViewModel_MembersInjector. create wires the providers in,
 * get assembles one instance per call, and newInstance is the bare constructor call. Because the
 * repositories are set only after the constructor returns, the constructor cannot use them, while
 * code that runs after get returns, such as init, sees them set.
 */
package com.tormetra.android.pos.cashdesk;

import android.app.Application;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HierachicalProductGridFragmentViewModel_Factory implements Factory<HierachicalProductGridFragmentViewModel> {
  // Supplies the only constructor argument; the repository providers below are used for field
  // injection after construction.
  private final Provider<Application> applicationProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // Private, so instances come only from create; it only stores the providers.
  private HierachicalProductGridFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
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

  // Each call builds a new view model and asks every provider again, so the repositories are
  // whatever the providers hand out at that moment.
  @Override
  public HierachicalProductGridFragmentViewModel get() {
    // Construction comes first because the injector setters need an existing instance.
    HierachicalProductGridFragmentViewModel instance = newInstance(applicationProvider.get());
    ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPriceRepository(instance, priceRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, productBaseunitRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    return instance;
  }

  // Static entry point that wraps the given providers without calling them.
  public static HierachicalProductGridFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new HierachicalProductGridFragmentViewModel_Factory(applicationProvider, productviewRepositoryProvider, packingunitRepositoryProvider, priceRepositoryProvider, offerRepositoryProvider, discountRepositoryProvider, boothconfigRepositoryProvider, productBaseunitRepositoryProvider, preferencesRepositoryProvider);
  }

  // Constructs without any injection, so the repositories stay unset until something sets them,
  // for example the members injector.
  public static HierachicalProductGridFragmentViewModel newInstance(Application application) {
    return new HierachicalProductGridFragmentViewModel(application);
  }
}
