/*
 * Fills the ten injected fields of a HistoryBasketFragment from the providers handed to create().
 * The static factory is the only way to build the injector, since the constructor is private and
 * just stores the providers. Each injectMembers call pulls a value from every provider and assigns
 * it. The six fields written through BasketFragment_MembersInjector are set first, then the four
 * fields of HistoryBasketFragment itself through the static inject methods below.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds no state beyond the providers, so one injector can serve any number of fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryBasketFragment_MembersInjector implements MembersInjector<HistoryBasketFragment> {
  // Providers are resolved lazily: nothing is fetched when the injector is built, only inside
  // injectMembers.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<CancellationHelper> cancellationHelperProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  // Named to match the target field HistoryBasketFragment.pspRepo, which injectPspRepo assigns.
  private final Provider<PaymentServiceProviderRepository> pspRepoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // No argument is checked for null here; a null provider only shows up as a NullPointerException
  // when injectMembers calls get() on it.
  private HistoryBasketFragment_MembersInjector(Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.cancellationHelperProvider = cancellationHelperProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.pspRepoProvider = pspRepoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  // Takes the providers in the same order in which the constructor stores them and returns them
  // behind the MembersInjector interface.
  public static MembersInjector<HistoryBasketFragment> create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new HistoryBasketFragment_MembersInjector(packingunitRepositoryProvider, discountRepositoryProvider, productviewRepositoryProvider, offerRepositoryProvider, boothconfigRepositoryProvider, cancellationHelperProvider, paymentRepositoryProvider, productorderRepositoryProvider, pspRepoProvider, preferencesRepositoryProvider);
  }

  // Every call invokes get() on all ten providers, so whether two fragments share a repository
  // instance depends on how each binding is scoped, not on this class. If a get() throws, the
  // fields already assigned keep their new values and the rest stay untouched.
  @Override
  public void injectMembers(HistoryBasketFragment instance) {
    // These six assignments go through BasketFragment_MembersInjector, which holds the writes for
    // those fields, and they run before this class's own four.
    BasketFragment_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    BasketFragment_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    BasketFragment_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    BasketFragment_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    BasketFragment_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    BasketFragment_MembersInjector.injectCancellationHelper(instance, cancellationHelperProvider.get());
    // The remaining four fields belong to HistoryBasketFragment and are written by the static
    // helpers of this class.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectPspRepo(instance, pspRepoProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  // Assigns the field directly, so paymentRepository must stay non-private for this same-package
  // write to compile; the annotation names the exact field being set.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.HistoryBasketFragment.paymentRepository")
  public static void injectPaymentRepository(HistoryBasketFragment instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  // Same direct write for productorderRepository; it can be called on its own, for instance from a
  // test, without any providers.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.HistoryBasketFragment.productorderRepository")
  public static void injectProductorderRepository(HistoryBasketFragment instance, ProductorderRepository productorderRepository) {
    instance.productorderRepository = productorderRepository;
  }

  // Writes pspRepo; a null argument is stored as is, since nothing here checks it.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.HistoryBasketFragment.pspRepo")
  public static void injectPspRepo(HistoryBasketFragment instance, PaymentServiceProviderRepository pspRepo) {
    instance.pspRepo = pspRepo;
  }

  // Writes preferencesRepository, the last field set by injectMembers.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.HistoryBasketFragment.preferencesRepository")
  public static void injectPreferencesRepository(HistoryBasketFragment instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
