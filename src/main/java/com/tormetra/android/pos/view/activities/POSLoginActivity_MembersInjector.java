/*
 * Holds seventeen providers, one per injectable POSLoginActivity field; create captures them and
 * each injectMembers call draws on them. Each value goes through a public static setter, a plain
 * field write marked with the field's qualified name. Each field must therefore stay visible from
 * this package and keep the recorded name. Of these values, the shown activity code reads
 * preferencesRepository and cashdeskRepository in onInitSyncDone.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.SignatureRepository;
import com.tormetra.android.pos.repository.SigningKeysRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injectable fields of a POSLoginActivity.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class POSLoginActivity_MembersInjector implements MembersInjector<POSLoginActivity> {
  // Providers are kept in the same order as the activity's fields, the constructor, create and
  // injectMembers. They are final and live as long as the injector.
  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  // Source of the repository whose initCashDesk builds the cashdesk in onInitSyncDone.
  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<SignatureRepository> signatureRepositoryProvider;

  private final Provider<SigningKeysRepository> signingKeysRepositoryProvider;

  // Source of the preferences whose cashdesk id decides, in onInitSyncDone, whether a cashdesk is
  // built.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<VatRepository> vatRepositoryProvider;

  // worktimeViewHelper and wicloudApiServiceFactory are not repositories but are supplied and set
  // the same way.
  private final Provider<WorktimeViewHelper> worktimeViewHelperProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  // Private: instances come only from create, which forwards its seventeen arguments unchanged.
  private POSLoginActivity_MembersInjector(Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<SignatureRepository> signatureRepositoryProvider,
      Provider<SigningKeysRepository> signingKeysRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<WorktimeViewHelper> worktimeViewHelperProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider) {
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.cashdesknumberstateRepositoryProvider = cashdesknumberstateRepositoryProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.signatureRepositoryProvider = signatureRepositoryProvider;
    this.signingKeysRepositoryProvider = signingKeysRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.vatRepositoryProvider = vatRepositoryProvider;
    this.worktimeViewHelperProvider = worktimeViewHelperProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
  }

  // Every parameter has its own type, so arguments in the wrong order fail to compile. A null
  // provider is accepted here and fails only when injectMembers calls get on it.
  public static MembersInjector<POSLoginActivity> create(
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<SignatureRepository> signatureRepositoryProvider,
      Provider<SigningKeysRepository> signingKeysRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<WorktimeViewHelper> worktimeViewHelperProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider) {
    return new POSLoginActivity_MembersInjector(locationStockRepositoryProvider, boothRepositoryProvider, transferRepositoryProvider, locationRepositoryProvider, cashdeskRepositoryProvider, cashdesknumberstateRepositoryProvider, productorderRepositoryProvider, cashbookRepositoryProvider, signatureRepositoryProvider, signingKeysRepositoryProvider, preferencesRepositoryProvider, principalRepositoryProvider, customerRepositoryProvider, vatRepositoryProvider, worktimeViewHelperProvider, wicloudApiServiceFactoryProvider, personMobileRepositoryProvider);
  }

  @Override
  public void injectMembers(POSLoginActivity instance) {
    // Seventeen gets, each written into the activity at once. If one throws, earlier fields keep
    // their new values and later ones stay as they were.
    injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    injectCashdesknumberstateRepository(instance, cashdesknumberstateRepositoryProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectSignatureRepository(instance, signatureRepositoryProvider.get());
    injectSigningKeysRepository(instance, signingKeysRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPrincipalRepository(instance, principalRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectVatRepository(instance, vatRepositoryProvider.get());
    injectWorktimeViewHelper(instance, worktimeViewHelperProvider.get());
    injectWicloudApiServiceFactory(instance, wicloudApiServiceFactoryProvider.get());
    injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.locationStockRepository")
  public static void injectLocationStockRepository(POSLoginActivity instance, LocationStockRepository locationStockRepository) {
    // locationStockRepository is written directly; making that field private breaks this write at
    // compile time.
    instance.locationStockRepository = locationStockRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.boothRepository")
  public static void injectBoothRepository(POSLoginActivity instance, BoothRepository boothRepository) {
    // Like every setter here, this can be used alone to put one boothRepository into an activity
    // without the other sixteen.
    instance.boothRepository = boothRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.transferRepository")
  public static void injectTransferRepository(POSLoginActivity instance, TransferRepository transferRepository) {
    // The signature string above must keep naming transferRepository if that field is renamed.
    instance.transferRepository = transferRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.locationRepository")
  public static void injectLocationRepository(POSLoginActivity instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.cashdeskRepository")
  public static void injectCashdeskRepository(POSLoginActivity instance, CashdeskRepository cashdeskRepository) {
    // onInitSyncDone calls initCashDesk on cashdeskRepository, so it must be set before the first
    // sync finishes.
    instance.cashdeskRepository = cashdeskRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.cashdesknumberstateRepository")
  public static void injectCashdesknumberstateRepository(POSLoginActivity instance, CashdesknumberstateRepository cashdesknumberstateRepository) {
    instance.cashdesknumberstateRepository = cashdesknumberstateRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.productorderRepository")
  public static void injectProductorderRepository(POSLoginActivity instance, ProductorderRepository productorderRepository) {
    instance.productorderRepository = productorderRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.cashbookRepository")
  public static void injectCashbookRepository(POSLoginActivity instance, CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.signatureRepository")
  public static void injectSignatureRepository(POSLoginActivity instance, SignatureRepository signatureRepository) {
    instance.signatureRepository = signatureRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.signingKeysRepository")
  public static void injectSigningKeysRepository(POSLoginActivity instance, SigningKeysRepository signingKeysRepository) {
    instance.signingKeysRepository = signingKeysRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.preferencesRepository")
  public static void injectPreferencesRepository(POSLoginActivity instance, WicashPreferencesRepository preferencesRepository) {
    // onInitSyncDone reads getCashdeskId from preferencesRepository, so this field must also be
    // set before that hook runs.
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.principalRepository")
  public static void injectPrincipalRepository(POSLoginActivity instance, PrincipalRepository principalRepository) {
    instance.principalRepository = principalRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.customerRepository")
  public static void injectCustomerRepository(POSLoginActivity instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.vatRepository")
  public static void injectVatRepository(POSLoginActivity instance, VatRepository vatRepository) {
    instance.vatRepository = vatRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.worktimeViewHelper")
  public static void injectWorktimeViewHelper(POSLoginActivity instance, WorktimeViewHelper worktimeViewHelper) {
    // The helper is written without any check, so a null from its provider lands in the field as
    // is.
    instance.worktimeViewHelper = worktimeViewHelper;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.wicloudApiServiceFactory")
  public static void injectWicloudApiServiceFactory(POSLoginActivity instance, WicloudApiServiceFactory wicloudApiServiceFactory) {
    instance.wicloudApiServiceFactory = wicloudApiServiceFactory;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.POSLoginActivity.personMobileRepository")
  public static void injectPersonMobileRepository(POSLoginActivity instance, PersonMobileRepository personMobileRepository) {
    // personMobileRepository is the last of the seventeen; its get runs after all the others in
    // injectMembers.
    instance.personMobileRepository = personMobileRepository;
  }
}
