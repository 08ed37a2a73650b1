/*
 * Fills the repository fields of an existing SearchProductGridFragmentViewModel. Nine providers
 * are stored at creation and are read only inside injectMembers, which calls get() on each once
 * per call. Eight of the values go to ProductGridViewModel_MembersInjector. The ninth is written
 * into the view model's own productviewRepository field through the static
 * injectProductviewRepository, which SearchProductGridFragmentViewModel_Factory.get() also calls,
 * so both paths set that field the same way.
 */
package com.tormetra.android.pos.cashdesk;

import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchProductGridFragmentViewModel_MembersInjector implements MembersInjector<SearchProductGridFragmentViewModel> {
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // Kept apart from productviewRepositoryProvider because the two fill different fields; this one
  // is read only for the view model's own productviewRepository.
  private final Provider<ProductviewRepository> productviewRepositoryProvider2;

  // Stores the providers without calling them, so nothing is fetched until injectMembers runs.
  private SearchProductGridFragmentViewModel_MembersInjector(
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider2) {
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

  // Returns the injector typed as MembersInjector. As in the factory, the two
  // ProductviewRepository parameters share a type, so passing them in swapped order would still
  // compile and fill the wrong fields.
  public static MembersInjector<SearchProductGridFragmentViewModel> create(
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider2) {
    return new SearchProductGridFragmentViewModel_MembersInjector(productviewRepositoryProvider, packingunitRepositoryProvider, priceRepositoryProvider, offerRepositoryProvider, discountRepositoryProvider, boothconfigRepositoryProvider, productBaseunitRepositoryProvider, preferencesRepositoryProvider, productviewRepositoryProvider2);
  }

  // Each call takes fresh values from all nine providers and overwrites any fields already set, so
  // injecting the same instance twice replaces the earlier repositories with whatever the
  // providers return next.
  @Override
  public void injectMembers(SearchProductGridFragmentViewModel instance) {
    // The product grid fields are set first, and the view model's own productviewRepository is set
    // at the end.
    ProductGridViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPriceRepository(instance, priceRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectProductBaseunitRepository(instance, productBaseunitRepositoryProvider.get());
    ProductGridViewModel_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider2.get());
  }

  // Writes the field directly, so productviewRepository must stay visible within this package;
  // making it private would stop this class compiling. A null argument is stored as given.
  public static void injectProductviewRepository(SearchProductGridFragmentViewModel instance,
      ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }
}
