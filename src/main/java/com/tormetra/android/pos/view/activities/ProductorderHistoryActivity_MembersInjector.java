/*
 * Holds one Provider per injected field, and when Hilt injects a ProductorderHistoryActivity it
 * asks each provider for an instance and writes that into the field. Six providers serve the
 * drawer's fields and are passed to NavigationDrawerActivity_MembersInjector; the rest reach the
 * activity's own fields through the static inject methods here. SettingsDao and
 * PersonMobileRepository are needed twice, once for the drawer's field and once for the activity's
 * field of the same name, so each has two providers. create, the constructor and injectMembers all
 * use one fixed provider order, and every position must match the field it fills.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductordercancellationRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.session.WibaseMultiSessionController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injectable fields of a ProductorderHistoryActivity; the drawer fields through NavigationDrawerActivity_MembersInjector, then its own.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductorderHistoryActivity_MembersInjector implements MembersInjector<ProductorderHistoryActivity> {
  // Serves the drawer-level SettingsDao field; settingsDaoProvider2 serves the activity's own
  // field.
  private final Provider<SettingsDao> settingsDaoProvider;

  // Serves the drawer-level PersonMobileRepository field; personMobileRepositoryProvider2 serves
  // the activity's own field.
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  // This provider and the next three are used only for fields that
  // NavigationDrawerActivity_MembersInjector fills; the activity itself declares no field of these
  // types.
  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  // From here on there is one provider per @Inject field of ProductorderHistoryActivity, in the
  // order those fields are declared there.
  private final Provider<ProductordercancellationRepository> productordercancellationRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<CancellationHelper> cancellationHelperProvider;

  private final Provider<ProductorderHelper> productorderHelperProvider;

  // A second provider of the same type. Whether it gives the same instance as
  // personMobileRepositoryProvider depends on how the binding is scoped.
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider2;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<PaymentServiceProviderRepository> pspRepoProvider;

  // A second SettingsDao provider, for the activity's own field. Whether it gives the same
  // instance as settingsDaoProvider depends on how the binding is scoped.
  private final Provider<SettingsDao> settingsDaoProvider2;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider;

  private final Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SelfpickerRepository> selfpickerRepositoryProvider;

  // Only stores the providers and calls get on none of them, so building the injector creates no
  // dependency. It is private, so instances come only through create.
  private ProductorderHistoryActivity_MembersInjector(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<ProductordercancellationRepository> productordercancellationRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider,
      Provider<SettingsDao> settingsDaoProvider2,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SelfpickerRepository> selfpickerRepositoryProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.productordercancellationRepositoryProvider = productordercancellationRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.cancellationHelperProvider = cancellationHelperProvider;
    this.productorderHelperProvider = productorderHelperProvider;
    this.personMobileRepositoryProvider2 = personMobileRepositoryProvider2;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.pspRepoProvider = pspRepoProvider;
    this.settingsDaoProvider2 = settingsDaoProvider2;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
    this.loyaltyCardRepositoryProvider = loyaltyCardRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.selfpickerRepositoryProvider = selfpickerRepositoryProvider;
  }

  // Parameters are positional, and two pairs share a type, SettingsDao and PersonMobileRepository,
  // so the compiler cannot catch a swap within a pair. The first of each pair goes to the drawer
  // and the second to the activity.
  public static MembersInjector<ProductorderHistoryActivity> create(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<ProductordercancellationRepository> productordercancellationRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<CancellationHelper> cancellationHelperProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider,
      Provider<SettingsDao> settingsDaoProvider2,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<ReceiptPrintRepository> receiptPrintRepositoryProvider,
      Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SelfpickerRepository> selfpickerRepositoryProvider) {
    // Passes the arguments straight through in the same order.
    return new ProductorderHistoryActivity_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider, productordercancellationRepositoryProvider, productorderRepositoryProvider, packingunitRepositoryProvider, cancellationHelperProvider, productorderHelperProvider, personMobileRepositoryProvider2, boothconfigRepositoryProvider, pspRepoProvider, settingsDaoProvider2, cashdeskRepositoryProvider, receiptPrintRepositoryProvider, loyaltyCardRepositoryProvider, couponRepositoryProvider, licenceRepositoryProvider, dataManagerProvider, selfpickerRepositoryProvider);
  }

  // Calls get on every provider on each injection, so unscoped bindings give a fresh instance per
  // injection. No field is read here, so the order of calls only decides when each provider is
  // asked.
  @Override
  public void injectMembers(ProductorderHistoryActivity instance) {
    // The drawer's fields come first and are set through the drawer class's own injector.
    NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    // The activity's own fields come next, each through its static inject method below.
    injectProductordercancellationRepository(instance, productordercancellationRepositoryProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectCancellationHelper(instance, cancellationHelperProvider.get());
    injectProductorderHelper(instance, productorderHelperProvider.get());
    // Uses the second PersonMobileRepository provider, which fills the activity's field of that
    // name rather than the drawer's.
    injectPersonMobileRepository(instance, personMobileRepositoryProvider2.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectPspRepo(instance, pspRepoProvider.get());
    // Uses the second SettingsDao provider, which fills the activity's own settingsDao.
    injectSettingsDao(instance, settingsDaoProvider2.get());
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    injectReceiptPrintRepository(instance, receiptPrintRepositoryProvider.get());
    injectLoyaltyCardRepository(instance, loyaltyCardRepositoryProvider.get());
    injectCouponRepository(instance, couponRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectSelfpickerRepository(instance, selfpickerRepositoryProvider.get());
  }

  // Each inject method writes one field directly. Because of that direct write, the activity's
  // @Inject fields cannot be private. The annotation names the field being filled.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.productordercancellationRepository")
  public static void injectProductordercancellationRepository(ProductorderHistoryActivity instance, ProductordercancellationRepository productordercancellationRepository) {
    instance.productordercancellationRepository = productordercancellationRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.productorderRepository")
  public static void injectProductorderRepository(ProductorderHistoryActivity instance, ProductorderRepository productorderRepository) {
    instance.productorderRepository = productorderRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.packingunitRepository")
  public static void injectPackingunitRepository(ProductorderHistoryActivity instance, PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.cancellationHelper")
  public static void injectCancellationHelper(ProductorderHistoryActivity instance, CancellationHelper cancellationHelper) {
    instance.cancellationHelper = cancellationHelper;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.productorderHelper")
  public static void injectProductorderHelper(ProductorderHistoryActivity instance, ProductorderHelper productorderHelper) {
    instance.productorderHelper = productorderHelper;
  }

  // Writes ProductorderHistoryActivity's own personMobileRepository. injectMembers calls it with
  // personMobileRepositoryProvider2.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.personMobileRepository")
  public static void injectPersonMobileRepository(ProductorderHistoryActivity instance, PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.boothconfigRepository")
  public static void injectBoothconfigRepository(ProductorderHistoryActivity instance, BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  // The activity's field is named pspRepo, so the method is named after that field and not after
  // the type.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.pspRepo")
  public static void injectPspRepo(ProductorderHistoryActivity instance, PaymentServiceProviderRepository pspRepo) {
    instance.pspRepo = pspRepo;
  }

  // Writes ProductorderHistoryActivity's own settingsDao, not the drawer's. injectMembers calls it
  // with settingsDaoProvider2.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.settingsDao")
  public static void injectSettingsDao(ProductorderHistoryActivity instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.cashdeskRepository")
  public static void injectCashdeskRepository(ProductorderHistoryActivity instance, CashdeskRepository cashdeskRepository) {
    instance.cashdeskRepository = cashdeskRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.receiptPrintRepository")
  public static void injectReceiptPrintRepository(ProductorderHistoryActivity instance, ReceiptPrintRepository receiptPrintRepository) {
    instance.receiptPrintRepository = receiptPrintRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.loyaltyCardRepository")
  public static void injectLoyaltyCardRepository(ProductorderHistoryActivity instance, LoyaltyCardRepository loyaltyCardRepository) {
    instance.loyaltyCardRepository = loyaltyCardRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.couponRepository")
  public static void injectCouponRepository(ProductorderHistoryActivity instance, CouponRepository couponRepository) {
    instance.couponRepository = couponRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.licenceRepository")
  public static void injectLicenceRepository(ProductorderHistoryActivity instance, LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  // This is the DataManager that the activity's storno flow uses for cancelOrderItems,
  // tseConnection and afterCancellationDone.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.dataManager")
  public static void injectDataManager(ProductorderHistoryActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.ProductorderHistoryActivity.selfpickerRepository")
  public static void injectSelfpickerRepository(ProductorderHistoryActivity instance, SelfpickerRepository selfpickerRepository) {
    instance.selfpickerRepository = selfpickerRepository;
  }
}
