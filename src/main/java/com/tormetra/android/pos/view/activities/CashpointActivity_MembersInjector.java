/*
 * Sets every injectable field of a CashpointActivity from Dagger providers held since
 * construction. create is the only entry point and takes twenty-eight providers in a fixed order.
 * injectMembers calls get() once on each provider and assigns the result: first the six drawer
 * fields, through NavigationDrawerActivity_MembersInjector's static setters, then
 * CashpointActivity's own twenty-two fields, through the static setters below. SettingsDao,
 * PersonMobileRepository and WicashPreferencesRepository each have two providers, one per field,
 * so the drawer field and the activity's own field of the same name are filled by separate get()
 * calls.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.ZbonHelper;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.GoodsissueRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.session.WibaseMultiSessionController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injectable fields of a CashpointActivity; the drawer fields through NavigationDrawerActivity_MembersInjector, then its own.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashpointActivity_MembersInjector implements MembersInjector<CashpointActivity> {
  // Feeds the drawer's settingsDao in injectMembers; settingsDaoProvider2 feeds the activity's own
  // settingsDao.
  private final Provider<SettingsDao> settingsDaoProvider;

  // Drawer-side source of PersonMobileRepository; personMobileRepositoryProvider2 serves
  // CashpointActivity's own field of that name.
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  // Used once, for the drawer's sessionController; this class has no setter of its own for a
  // session controller.
  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  // Drawer-side preferences source; preferencesRepositoryProvider2 fills the activity's own
  // preferencesRepository.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  // Last of the six drawer providers; every provider from here on feeds one of CashpointActivity's
  // own fields.
  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  // First provider whose value goes through this class's own setters rather than the drawer
  // injector's.
  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  // Second PersonMobileRepository provider. Whether it returns the same instance as the first
  // depends on how the binding is scoped, since each field gets its own get() call.
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider2;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  // Second WicashPreferencesRepository provider, kept apart from the drawer's so each field has
  // its own get() call.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider2;

  // Feeds paymentServiceProviderFactory; the payment repository below has its own provider.
  private final Provider<PaymentServiceProviderFactory> paymentServiceProviderFactoryProvider;

  private final Provider<PaymentServiceProviderRepository> paymentServiceProviderRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GoodsissueRepository> goodsissueRepositoryProvider;

  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider;

  // Second SettingsDao provider, passed to this class's injectSettingsDao rather than the
  // drawer's.
  private final Provider<SettingsDao> settingsDaoProvider2;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<VatRepository> vatRepositoryProvider;

  // Feeds zbonPrintRepository; the ZbonHelper has a separate provider and setter.
  private final Provider<ZbonPrintRepository> zbonPrintRepositoryProvider;

  private final Provider<ZbonHelper> zbonHelperProvider;

  // Feeds boothconfigRepository, which is set after boothRepository in injectMembers.
  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  // Written with its full package name, as the imports do not include ReceiptPrintRepository.
  private final Provider<com.tormetra.android.pos.repository.ReceiptPrintRepository> receiptPrintRepositoryProvider;

  // Private, so instances come only from create; it only stores the providers and calls none of
  // them, so nothing is resolved until injectMembers runs.
  private CashpointActivity_MembersInjector(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider2,
      Provider<PaymentServiceProviderFactory> paymentServiceProviderFactoryProvider,
      Provider<PaymentServiceProviderRepository> paymentServiceProviderRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GoodsissueRepository> goodsissueRepositoryProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider2,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<ZbonPrintRepository> zbonPrintRepositoryProvider,
      Provider<ZbonHelper> zbonHelperProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<com.tormetra.android.pos.repository.ReceiptPrintRepository> receiptPrintRepositoryProvider) {
    // Plain copies with no null checks; a null provider only fails later, when injectMembers calls
    // get() on it.
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    // Mixing this up with personMobileRepositoryProvider would still compile, since both have the
    // same type.
    this.personMobileRepositoryProvider2 = personMobileRepositoryProvider2;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.preferencesRepositoryProvider2 = preferencesRepositoryProvider2;
    this.paymentServiceProviderFactoryProvider = paymentServiceProviderFactoryProvider;
    this.paymentServiceProviderRepositoryProvider = paymentServiceProviderRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.goodsissueRepositoryProvider = goodsissueRepositoryProvider;
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.onlinereceiptRepositoryProvider = onlinereceiptRepositoryProvider;
    // As with the other pairs, settingsDaoProvider2 gets its own field so the two SettingsDao
    // targets stay separate.
    this.settingsDaoProvider2 = settingsDaoProvider2;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.vatRepositoryProvider = vatRepositoryProvider;
    this.zbonPrintRepositoryProvider = zbonPrintRepositoryProvider;
    this.zbonHelperProvider = zbonHelperProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    // The last of twenty-eight assignments, one per field.
    this.receiptPrintRepositoryProvider = receiptPrintRepositoryProvider;
  }

  // Arguments must come in exactly this order: same-typed pairs such as settingsDaoProvider and
  // settingsDaoProvider2 can be swapped without a compile error, and each would then fill the
  // other's field.
  public static MembersInjector<CashpointActivity> create(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider2,
      Provider<PaymentServiceProviderFactory> paymentServiceProviderFactoryProvider,
      Provider<PaymentServiceProviderRepository> paymentServiceProviderRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GoodsissueRepository> goodsissueRepositoryProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider2,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<ZbonPrintRepository> zbonPrintRepositoryProvider,
      Provider<ZbonHelper> zbonHelperProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<com.tormetra.android.pos.repository.ReceiptPrintRepository> receiptPrintRepositoryProvider) {
    // Passes the parameters through unchanged, in the order the constructor declares them.
    return new CashpointActivity_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider, cashbookRepositoryProvider, personMobileRepositoryProvider2, productviewRepositoryProvider, cashdeskRepositoryProvider, preferencesRepositoryProvider2, paymentServiceProviderFactoryProvider, paymentServiceProviderRepositoryProvider, principalRepositoryProvider, locationRepositoryProvider, goodsissueRepositoryProvider, locationStockRepositoryProvider, productorderRepositoryProvider, onlinereceiptRepositoryProvider, settingsDaoProvider2, boothRepositoryProvider, customerRepositoryProvider, vatRepositoryProvider, zbonPrintRepositoryProvider, zbonHelperProvider, boothconfigRepositoryProvider, dataManagerProvider, receiptPrintRepositoryProvider);
  }

  // Calls get() on each provider once per call, so calling it again on the same activity fetches
  // new values from any unscoped binding and overwrites the fields already set.
  @Override
  public void injectMembers(CashpointActivity instance) {
    // A provider that throws stops injection here, leaving this field and every later field unset.
    NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    // From here the setters are this class's own: an unqualified call resolves to the static
    // methods below, not to the drawer injector's methods of the same name.
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    // Uses the second provider, not personMobileRepositoryProvider, so this field and the drawer's
    // get separate get() results.
    injectPersonMobileRepository(instance, personMobileRepositoryProvider2.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    // Same split: preferencesRepositoryProvider2 feeds the activity's field, while
    // preferencesRepositoryProvider fed the drawer's.
    injectPreferencesRepository(instance, preferencesRepositoryProvider2.get());
    injectPaymentServiceProviderFactory(instance, paymentServiceProviderFactoryProvider.get());
    // Set after paymentServiceProviderFactory; neither setter reads the other, so the order
    // carries no dependency.
    injectPaymentServiceProviderRepository(instance, paymentServiceProviderRepositoryProvider.get());
    injectPrincipalRepository(instance, principalRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectGoodsissueRepository(instance, goodsissueRepositoryProvider.get());
    injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectOnlinereceiptRepository(instance, onlinereceiptRepositoryProvider.get());
    // Uses settingsDaoProvider2; the first SettingsDao provider was used for the drawer field at
    // the top.
    injectSettingsDao(instance, settingsDaoProvider2.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectVatRepository(instance, vatRepositoryProvider.get());
    injectZbonPrintRepository(instance, zbonPrintRepositoryProvider.get());
    injectZbonHelper(instance, zbonHelperProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    // After this returns, every field named by the setters below holds what its provider returned,
    // null included.
    injectReceiptPrintRepository(instance, receiptPrintRepositoryProvider.get());
  }

  // Writes the field directly, so cashbookRepository cannot be private to CashpointActivity; the
  // annotation records the exact target field.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.cashbookRepository")
  public static void injectCashbookRepository(CashpointActivity instance, CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  // Fills CashpointActivity's own personMobileRepository from personMobileRepositoryProvider2; the
  // drawer field of that name is set through NavigationDrawerActivity_MembersInjector.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.personMobileRepository")
  public static void injectPersonMobileRepository(CashpointActivity instance, PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }

  // Public and static, so it can be called without an injector instance, the way injectMembers
  // here calls the drawer injector's setters.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.productviewRepository")
  public static void injectProductviewRepository(CashpointActivity instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.cashdeskRepository")
  public static void injectCashdeskRepository(CashpointActivity instance, CashdeskRepository cashdeskRepository) {
    instance.cashdeskRepository = cashdeskRepository;
  }

  // Sets the activity's own preferencesRepository, fed by preferencesRepositoryProvider2 in
  // injectMembers.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.preferencesRepository")
  public static void injectPreferencesRepository(CashpointActivity instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  // No check on the argument; a null factory is stored as is.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.paymentServiceProviderFactory")
  public static void injectPaymentServiceProviderFactory(CashpointActivity instance, PaymentServiceProviderFactory paymentServiceProviderFactory) {
    instance.paymentServiceProviderFactory = paymentServiceProviderFactory;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.paymentServiceProviderRepository")
  public static void injectPaymentServiceProviderRepository(CashpointActivity instance, PaymentServiceProviderRepository paymentServiceProviderRepository) {
    instance.paymentServiceProviderRepository = paymentServiceProviderRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.principalRepository")
  public static void injectPrincipalRepository(CashpointActivity instance, PrincipalRepository principalRepository) {
    instance.principalRepository = principalRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.locationRepository")
  public static void injectLocationRepository(CashpointActivity instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.goodsissueRepository")
  public static void injectGoodsissueRepository(CashpointActivity instance, GoodsissueRepository goodsissueRepository) {
    instance.goodsissueRepository = goodsissueRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.locationStockRepository")
  public static void injectLocationStockRepository(CashpointActivity instance, LocationStockRepository locationStockRepository) {
    instance.locationStockRepository = locationStockRepository;
  }

  // Called between the location stock and online receipt setters in injectMembers.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.productorderRepository")
  public static void injectProductorderRepository(CashpointActivity instance, ProductorderRepository productorderRepository) {
    instance.productorderRepository = productorderRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.onlinereceiptRepository")
  public static void injectOnlinereceiptRepository(CashpointActivity instance, OnlinereceiptRepository onlinereceiptRepository) {
    instance.onlinereceiptRepository = onlinereceiptRepository;
  }

  // Sets the activity's settingsDao; the drawer's settingsDao came from settingsDaoProvider
  // through the other injector's method of the same name.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.settingsDao")
  public static void injectSettingsDao(CashpointActivity instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.boothRepository")
  public static void injectBoothRepository(CashpointActivity instance, BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.customerRepository")
  public static void injectCustomerRepository(CashpointActivity instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  // Like each setter here, it replaces any value the field already held.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.vatRepository")
  public static void injectVatRepository(CashpointActivity instance, VatRepository vatRepository) {
    instance.vatRepository = vatRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.zbonPrintRepository")
  public static void injectZbonPrintRepository(CashpointActivity instance, ZbonPrintRepository zbonPrintRepository) {
    instance.zbonPrintRepository = zbonPrintRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.zbonHelper")
  public static void injectZbonHelper(CashpointActivity instance, ZbonHelper zbonHelper) {
    instance.zbonHelper = zbonHelper;
  }

  // Set right before dataManager, as the second to last but one step of injectMembers.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.boothconfigRepository")
  public static void injectBoothconfigRepository(CashpointActivity instance, BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  // Second to last step of injectMembers, so dataManager is set after all repositories.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.dataManager")
  public static void injectDataManager(CashpointActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  // The parameter type uses its full package name, matching the field recorded in the annotation.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.CashpointActivity.receiptPrintRepository")
  public static void injectReceiptPrintRepository(CashpointActivity instance,
      com.tormetra.android.pos.repository.ReceiptPrintRepository receiptPrintRepository) {
    // The final field written by injectMembers.
    instance.receiptPrintRepository = receiptPrintRepository;
  }
}
