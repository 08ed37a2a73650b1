/*
 * Fills the eight repository fields of a ProductGridViewModel from Dagger Provider objects. create
 * passes the eight providers to the private constructor, which only stores them. injectMembers
 * then calls get on each provider in field order and hands each result to the matching static
 * inject method, which assigns one field. The static inject methods can also be called on their
 * own with ready values, without going through the providers. Because the fields are assigned from
 * outside the class, ProductGridViewModel must keep them visible within this package.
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

/**
 * Implements Dagger's MembersInjector, so an already constructed ProductGridViewModel can be
 * filled. Its only state is the eight providers.
 */
public final class ProductGridViewModel_MembersInjector implements MembersInjector<ProductGridViewModel> {
  /**
   * Providers are kept instead of resolved repositories, so each injectMembers call asks anew.
   * Whether a get returns a new or a shared repository depends on the scope of that binding.
   */
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  /**
   * The type is WicashPreferencesRepository, but the field, and the target field on the view
   * model, are named preferencesRepository.
   */
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private, so instances come only through create. No provider is called here, so no repository
   * is built until injectMembers runs.
   */
  private ProductGridViewModel_MembersInjector(
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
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
   * Each provider is asked once per call. A second call on the same instance overwrites all eight
   * fields with whatever the providers return then. If a provider throws, the later fields are
   * left unchanged.
   */
  @Override
  public void injectMembers(ProductGridViewModel instance) {
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectPriceRepository(instance, priceRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectProductBaseunitRepository(instance, productBaseunitRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Arguments go to the constructor in the same order. Every parameter has a distinct type, so
   * passing them out of order fails to compile instead of silently swapping repositories.
   */
  public static MembersInjector<ProductGridViewModel> create(
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new ProductGridViewModel_MembersInjector(productviewRepositoryProvider, packingunitRepositoryProvider, priceRepositoryProvider, offerRepositoryProvider, discountRepositoryProvider, boothconfigRepositoryProvider, productBaseunitRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Plain assignment with no null check, so a null repository is stored as given.
   */
  public static void injectProductviewRepository(ProductGridViewModel instance,
      ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  public static void injectPackingunitRepository(ProductGridViewModel instance,
      PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  public static void injectPriceRepository(ProductGridViewModel instance,
      PriceRepository priceRepository) {
    instance.priceRepository = priceRepository;
  }

  public static void injectOfferRepository(ProductGridViewModel instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectDiscountRepository(ProductGridViewModel instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectBoothconfigRepository(ProductGridViewModel instance,
      BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  public static void injectProductBaseunitRepository(ProductGridViewModel instance,
      ProductBaseunitRepository productBaseunitRepository) {
    instance.productBaseunitRepository = productBaseunitRepository;
  }

  /**
   * Named after the field, not after the WicashPreferencesRepository type it receives.
   */
  public static void injectPreferencesRepository(ProductGridViewModel instance,
      WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
