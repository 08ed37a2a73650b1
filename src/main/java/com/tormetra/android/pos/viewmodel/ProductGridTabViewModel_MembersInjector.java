/*
 * Fills the eight repository fields of an existing ProductGridTabViewModel. An instance made by
 * create holds providers and, in injectMembers, fetches one object from each and assigns it. The
 * static inject methods each do a single field write, and the factory calls them directly without
 * creating an injector. The fields are written in a fixed order, but none of them depends on
 * another.
 */
package com.tormetra.android.pos.viewmodel;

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
 * Dagger members injector that writes the injected fields of a ProductGridTabViewModel; the fields are
 * package-visible so that the static inject methods can assign them.
 */
public final class ProductGridTabViewModel_MembersInjector implements MembersInjector<ProductGridTabViewModel> {
  /**
   * Providers are stored unresolved, and every injectMembers call asks them again.
   */
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Private, so create is the only way to build an injector.
   */
  private ProductGridTabViewModel_MembersInjector(Provider<ProductviewRepository> productviewRepositoryProvider,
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
   * Returns the MembersInjector interface type and keeps the providers as passed, with no null
   * checks.
   */
  public static MembersInjector<ProductGridTabViewModel> create(Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new ProductGridTabViewModel_MembersInjector(productviewRepositoryProvider, packingunitRepositoryProvider, priceRepositoryProvider, offerRepositoryProvider, discountRepositoryProvider, boothconfigRepositoryProvider, productBaseunitRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Overwrites whatever the fields already hold. A second call on the same instance replaces all
   * eight with fresh provider results.
   */
  @Override
  public void injectMembers(ProductGridTabViewModel instance) {
    // Values are fetched and assigned one at a time. If a provider throws, the fields before it
    // stay set and the later ones keep their previous values.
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
   * A direct write that works because the field is package-visible and this class is in the same
   * package. A null argument is stored as null.
   */
  public static void injectProductviewRepository(ProductGridTabViewModel instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  /**
   * Like each method below, this is a plain field write with no check. Of these eight fields, the
   * view model's own code reads only productviewRepository.
   */
  public static void injectPackingunitRepository(ProductGridTabViewModel instance, PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  public static void injectPriceRepository(ProductGridTabViewModel instance, PriceRepository priceRepository) {
    instance.priceRepository = priceRepository;
  }

  public static void injectOfferRepository(ProductGridTabViewModel instance, OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectDiscountRepository(ProductGridTabViewModel instance, DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectBoothconfigRepository(ProductGridTabViewModel instance, BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  public static void injectProductBaseunitRepository(ProductGridTabViewModel instance, ProductBaseunitRepository productBaseunitRepository) {
    instance.productBaseunitRepository = productBaseunitRepository;
  }

  public static void injectPreferencesRepository(ProductGridTabViewModel instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
