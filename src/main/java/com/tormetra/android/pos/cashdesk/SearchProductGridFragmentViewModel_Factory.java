/*
 * Builds a SearchProductGridFragmentViewModel for Dagger. The view model is constructed with only
 * the Application, and nine repository references are then written into it one by one. Ten
 * providers are held, one per dependency, and none is read until get() runs, so each get() call
 * asks every provider again and returns a new view model. Eight repositories go through the
 * ProductGridViewModel members injector and the last through this view model's own injector, in
 * the same order as SearchProductGridFragmentViewModel_MembersInjector.injectMembers.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchProductGridFragmentViewModel_Factory implements Factory<SearchProductGridFragmentViewModel> {
  // Supplies the only constructor argument; every other provider feeds a field that is set after
  // construction.
  private final Provider<Application> applicationProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // A second ProductviewRepository provider, kept apart from productviewRepositoryProvider because
  // it fills the view model's own productviewRepository field rather than the one set through
  // ProductGridViewModel_MembersInjector; whether both return the same object depends on how that
  // repository is bound.
  private final Provider<ProductviewRepository> productviewRepositoryProvider2;

  // Stores the providers without calling any of them, so no dependency is fetched until get()
  // runs.
  private SearchProductGridFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider2) {
    this.applicationProvider = applicationProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.productBaseunitRepositoryProvider = productBaseunitRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.productviewRepositoryProvider2 = productviewRepositoryProvider2;
  }

  @Override
  public SearchProductGridFragmentViewModel get() {
    // The repository fields of the new instance are still unset at this point, so the view model's
    // constructor cannot rely on them.
    SearchProductGridFragmentViewModel instance = newInstance(applicationProvider.get());
    // The eight calls from here on fill the fields handled by the product grid injector, and each
    // provider's get() is called once per view model built.
    ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPriceRepository(instance, priceRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, productBaseunitRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    // Runs last, taking a separate get() from the second ProductviewRepository provider to write
    // the view model's own productviewRepository field.
    SearchProductGridFragmentViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider2.get());
    return instance;
  }

  // Wraps the ten providers in a new factory. The argument order must match the constructor,
  // because two parameters share the ProductviewRepository type and swapping them would still
  // compile.
  public static SearchProductGridFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider2) {
    return new SearchProductGridFragmentViewModel_Factory(applicationProvider, productviewRepositoryProvider, packingunitRepositoryProvider, priceRepositoryProvider, offerRepositoryProvider, discountRepositoryProvider, boothconfigRepositoryProvider, productBaseunitRepositoryProvider, preferencesRepositoryProvider, productviewRepositoryProvider2);
  }

  // Calls the single-argument constructor with no field injection, so a view model obtained here
  // has none of the repository fields that get() sets.
  public static SearchProductGridFragmentViewModel newInstance(Application application) {
    return new SearchProductGridFragmentViewModel(application);
  }
}
