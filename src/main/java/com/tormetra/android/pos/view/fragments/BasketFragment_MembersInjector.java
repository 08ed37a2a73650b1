/*
 * Dagger's members injector for BasketFragment. create stores one Provider per dependency, and
 * injectMembers asks each provider for an instance and writes it straight into the matching
 * BasketFragment field through the static inject methods. The static methods can also be called
 * one by one to set a single field, and each is tagged with the field it writes. Because the
 * fields are assigned directly, those BasketFragment fields must stay non-private and keep these
 * names.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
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
public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  // Providers are held rather than instances, so each injection asks again and gets whatever scope
  // the binding gives.
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<CancellationHelper> cancellationHelperProvider;

  // Private, so instances come only through create.
  private BasketFragment_MembersInjector(Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider) {
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.cancellationHelperProvider = cancellationHelperProvider;
  }

  // The arguments must come in the same order as the constructor's parameters, since each provider
  // is matched by position.
  public static MembersInjector<BasketFragment> create(
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider) {
    return new BasketFragment_MembersInjector(productviewRepositoryProvider, packingunitRepositoryProvider, discountRepositoryProvider, offerRepositoryProvider, boothconfigRepositoryProvider, cancellationHelperProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Fields are set in this fixed order; a provider that throws leaves the later fields unset.
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectCancellationHelper(instance, cancellationHelperProvider.get());
  }

  // The annotation names the field this method writes, so renaming the field in BasketFragment
  // means this string and the assignment must change with it.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.BasketFragment.productviewRepository")
  public static void injectProductviewRepository(BasketFragment instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.BasketFragment.packingunitRepository")
  public static void injectPackingunitRepository(BasketFragment instance, PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.BasketFragment.discountRepository")
  public static void injectDiscountRepository(BasketFragment instance, DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.BasketFragment.offerRepository")
  public static void injectOfferRepository(BasketFragment instance, OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.BasketFragment.boothconfigRepository")
  public static void injectBoothconfigRepository(BasketFragment instance, BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.BasketFragment.cancellationHelper")
  public static void injectCancellationHelper(BasketFragment instance, CancellationHelper cancellationHelper) {
    // The cancellation helper is the last dependency set, after all five repositories.
    instance.cancellationHelper = cancellationHelper;
  }
}
