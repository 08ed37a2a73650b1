/*
 * Fills a ProductorderBasketFragment's injected fields from sixteen providers captured at
 * creation. injectMembers first sets the six fields of the BasketFragment base class through
 * BasketFragment_MembersInjector, then the ten fields of ProductorderBasketFragment through the
 * static setters below. OfferRepository and ProductviewRepository each appear twice: one provider
 * feeds the base-class field, and a second feeds a field of the same name that the
 * InjectedFieldSignature strings place on the subclass. Each pair is fetched with separate get()
 * calls, so the two fields hold one object only if the binding hands out a shared instance.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;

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
public final class ProductorderBasketFragment_MembersInjector implements MembersInjector<ProductorderBasketFragment> {
  // Providers one to six feed the base-class fields, in the same order in which
  // BasketFragment_MembersInjector's setters are called.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<CancellationHelper> cancellationHelperProvider;

  // Second OfferRepository provider, for the subclass's own offerRepository field rather than the
  // one on BasketFragment.
  private final Provider<OfferRepository> offerRepositoryProvider2;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  // SettingsDao is a DAO rather than a repository, but it is provided and written the same way as
  // the others.
  private final Provider<SettingsDao> settingsDaoProvider;

  // Second ProductviewRepository provider, used for the subclass field;
  // productviewRepositoryProvider above serves the base-class field.
  private final Provider<ProductviewRepository> productviewRepositoryProvider2;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  // Sixteen positional parameters, with two pairs of identical types: swapping
  // offerRepositoryProvider with offerRepositoryProvider2 still compiles but sends each repository
  // to the other field.
  private ProductorderBasketFragment_MembersInjector(Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider,
      Provider<OfferRepository> offerRepositoryProvider2,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider2,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.cancellationHelperProvider = cancellationHelperProvider;
    this.offerRepositoryProvider2 = offerRepositoryProvider2;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.productviewRepositoryProvider2 = productviewRepositoryProvider2;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // The only way to build an instance; it forwards its arguments unchanged and in the same order
  // to the private constructor and returns the result as a MembersInjector.
  public static MembersInjector<ProductorderBasketFragment> create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider,
      Provider<OfferRepository> offerRepositoryProvider2,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider2,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ProductorderBasketFragment_MembersInjector(packingunitRepositoryProvider, discountRepositoryProvider, productviewRepositoryProvider, offerRepositoryProvider, boothconfigRepositoryProvider, cancellationHelperProvider, offerRepositoryProvider2, customerRepositoryProvider, settingsDaoProvider, productviewRepositoryProvider2, personMobileRepositoryProvider, sessionControllerProvider, preferencesRepositoryProvider, licenceRepositoryProvider, receiptPrintRepositoryProvider, dataManagerProvider);
  }

  // Runs once per fragment and calls get() on all sixteen providers; if one throws, the fields
  // after it stay unset.
  @Override
  public void injectMembers(ProductorderBasketFragment instance) {
    // Base-class fields are set first; the subclass instance is accepted because these setters
    // take the base type.
    BasketFragment_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    BasketFragment_MembersInjector.injectDiscountRepository(instance, discountRepositoryProvider.get());
    BasketFragment_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    BasketFragment_MembersInjector.injectOfferRepository(instance, offerRepositoryProvider.get());
    BasketFragment_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    BasketFragment_MembersInjector.injectCancellationHelper(instance, cancellationHelperProvider.get());
    // This has the same name as the base injector's setter, but the call resolves to the local
    // static method and writes the subclass field.
    injectOfferRepository(instance, offerRepositoryProvider2.get());
    // The subclass-only fields follow, each from its own provider.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    // Likewise writes the subclass's productviewRepository, not the one on BasketFragment, using
    // the second provider.
    injectProductviewRepository(instance, productviewRepositoryProvider2.get());
    injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    injectSessionController(instance, sessionControllerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectReceiptPrintRepository(instance, receiptPrintRepositoryProvider.get());
    // This is the last field; after this call, every field named in this class's
    // InjectedFieldSignature annotations has been assigned.
    injectDataManager(instance, dataManagerProvider.get());
  }

  // Each static setter writes one field straight onto the instance with no null check, so the
  // fields cannot be private, and a null from a provider is stored as null.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.offerRepository")
  public static void injectOfferRepository(ProductorderBasketFragment instance, OfferRepository offerRepository) {
    // The parameter type is ProductorderBasketFragment, so this assignment targets the field
    // declared on that class, which hides the base-class field of the same name.
    instance.offerRepository = offerRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.customerRepository")
  public static void injectCustomerRepository(ProductorderBasketFragment instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.settingsDao")
  public static void injectSettingsDao(ProductorderBasketFragment instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  // Here too the static type selects the subclass field; code in BasketFragment still sees its own
  // productviewRepository.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.productviewRepository")
  public static void injectProductviewRepository(ProductorderBasketFragment instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.personMobileRepository")
  public static void injectPersonMobileRepository(ProductorderBasketFragment instance, PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }

  // Stores the session controller; the same type is also provided to
  // ProductorderCashpointFragment_MembersInjector, through a separate provider.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.sessionController")
  public static void injectSessionController(ProductorderBasketFragment instance, WibaseMultiSessionController sessionController) {
    instance.sessionController = sessionController;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.preferencesRepository")
  public static void injectPreferencesRepository(ProductorderBasketFragment instance, WicashPreferencesRepository preferencesRepository) {
    // Preferences are also injected into OrderInventoryFragment and the cashpoint fragment; each
    // injection gets its own get() result.
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.licenceRepository")
  public static void injectLicenceRepository(ProductorderBasketFragment instance, LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.receiptPrintRepository")
  public static void injectReceiptPrintRepository(ProductorderBasketFragment instance, ReceiptPrintRepository receiptPrintRepository) {
    instance.receiptPrintRepository = receiptPrintRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.ProductorderBasketFragment.dataManager")
  public static void injectDataManager(ProductorderBasketFragment instance, DataManager dataManager) {
    // DataManager is injected only into this subclass, not into the base class or the preorder
    // basket.
    instance.dataManager = dataManager;
  }
}
