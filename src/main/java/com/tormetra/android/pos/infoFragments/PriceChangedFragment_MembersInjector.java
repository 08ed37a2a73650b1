/*
 * Sets the six repository fields of a PriceChangedFragment from Dagger providers. The create
 * factory stores one provider per dependency. injectMembers then asks each provider for a value
 * and hands it to a matching static setter, which writes straight into the fragment's field.
 * Callers that already hold repository instances can call those setters without going through
 * providers.
 */
package com.tormetra.android.pos.infoFragments;

import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceChangedFragment_MembersInjector implements MembersInjector<PriceChangedFragment> {
  // Each provider is asked for a value on every injectMembers call, never at construction. So what
  // one fragment receives depends on how that binding was scoped.
  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // Private, so instances come only from create. The providers are stored as given, with no null
  // checks.
  private PriceChangedFragment_MembersInjector(
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  // The fields are filled in the order shown, one provider call each. A provider that throws
  // leaves the fields after it unset, so the fragment is only partly injected.
  @Override
  public void injectMembers(PriceChangedFragment instance) {
    injectPriceRepository(instance, priceRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  // Static factory that takes the six providers in the same order as the fields. Swapping two
  // arguments of the same type would inject the wrong provider without any error.
  public static MembersInjector<PriceChangedFragment> create(
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new PriceChangedFragment_MembersInjector(priceRepositoryProvider, productviewRepositoryProvider, changePriceEventRepositoryProvider, locationRepositoryProvider, offerRepositoryProvider, preferencesRepositoryProvider);
  }

  // Each setter assigns a field of the fragment directly. The fields cannot be private, because
  // these setters write to them from outside the fragment class.
  public static void injectPriceRepository(PriceChangedFragment instance,
      PriceRepository priceRepository) {
    instance.priceRepository = priceRepository;
  }

  public static void injectProductviewRepository(PriceChangedFragment instance,
      ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  public static void injectChangePriceEventRepository(PriceChangedFragment instance,
      ChangePriceEventRepository changePriceEventRepository) {
    instance.changePriceEventRepository = changePriceEventRepository;
  }

  public static void injectLocationRepository(PriceChangedFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectOfferRepository(PriceChangedFragment instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  // Fills the field named preferencesRepository, which is typed as WicashPreferencesRepository.
  public static void injectPreferencesRepository(PriceChangedFragment instance,
      WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
