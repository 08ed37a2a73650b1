/*
 * Fills a PreorderBasketFragment's injected fields from seven providers held since creation.
 * injectMembers asks each provider for a value and hands it to a setter. The first six go through
 * BasketFragment_MembersInjector because those fields belong to the BasketFragment base class, and
 * only locationRepository is written by this class. Each injectMembers call runs get() again, so
 * whether two fragments share an object depends on the binding behind each provider.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreorderBasketFragment_MembersInjector implements MembersInjector<PreorderBasketFragment> {
  // Providers for the six fields declared on BasketFragment, kept in the same order as the
  // constructor parameters.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<CancellationHelper> cancellationHelperProvider;

  // The only provider for a field declared on PreorderBasketFragment itself.
  private final Provider<LocationRepository> locationRepositoryProvider;

  private PreorderBasketFragment_MembersInjector(Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.cancellationHelperProvider = cancellationHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  // Factory used in place of the private constructor; the arguments are positional and must come
  // in the listed order.
  public static MembersInjector<PreorderBasketFragment> create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new PreorderBasketFragment_MembersInjector(packingunitRepositoryProvider, discountRepositoryProvider, productviewRepositoryProvider, offerRepositoryProvider, boothconfigRepositoryProvider, cancellationHelperProvider, locationRepositoryProvider);
  }

  // Called once per fragment instance, and every provider's get() runs during this call, so a
  // failing provider throws here before the later fields are set.
  @Override
  public void injectMembers(PreorderBasketFragment instance) {
    // Base-class fields are set first, through the base injector's static setters, which accept
    // this subclass instance.
    BasketFragment_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    BasketFragment_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    BasketFragment_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    BasketFragment_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    BasketFragment_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    BasketFragment_MembersInjector.injectCancellationHelper(instance, cancellationHelperProvider.get());
    // The subclass's own field is set last, after all six inherited ones.
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  // Writes the field directly with no null check, so a provider returning null leaves
  // locationRepository null.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.PreorderBasketFragment.locationRepository")
  public static void injectLocationRepository(PreorderBasketFragment instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
