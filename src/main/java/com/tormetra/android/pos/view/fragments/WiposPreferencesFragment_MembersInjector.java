/*
 * Fills the dependency fields of a WiposPreferencesFragment for Dagger by holding one provider per
 * dependency and copying each provider's object onto the matching fragment field. The static
 * create factory takes the providers, the constructor stores them, and injectMembers later calls
 * get() on every provider and hands each result to a static setter that assigns one field. The
 * providers are fixed at construction, so the same injector can be applied to any number of
 * fragment instances, and each application asks every provider again. The fragment must expose the
 * assigned fields to this package, because every setter writes them directly.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector contract, so the injection framework or any caller can run
 * injectMembers on a fragment that already exists, rather than constructing it with dependencies.
 */
public final class WiposPreferencesFragment_MembersInjector implements MembersInjector<WiposPreferencesFragment> {
  /**
   * Each provider field is private and final, assigned once in the constructor and only read
   * afterwards by injectMembers, so the injector itself never changes state after create returns.
   */
  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  /**
   * This provider and preferencesRepositoryProvider both yield WicashPreferencesRepository but are
   * separate fields feeding separate fragment fields, prefRepo and preferencesRepository; whether
   * the two fields end up holding the same object depends only on how the supplied providers are
   * bound.
   */
  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<PaymentServiceProviderRepository> pspRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<VatRepository> vatRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<CashtransitDao> cashtransitDaoProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<WeighRepository> weighRepoProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<WorktimeRepository> worktimeRepositoryProvider;

  private final Provider<WorktimeHelper> worktimeHelperProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<FiskalyATRepository> fiskalyATRepositoryProvider;

  /**
   * Private, so create is the only way to obtain an injector; parameters are positional and must
   * arrive in the same order create passes them.
   */
  private WiposPreferencesFragment_MembersInjector(
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WeighRepository> weighRepoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WorktimeRepository> worktimeRepositoryProvider,
      Provider<WorktimeHelper> worktimeHelperProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    // Plain one-to-one assignments with no null checks, so a null provider is accepted here and
    // only fails later when injectMembers calls get() on it.
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.pspRepositoryProvider = pspRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.vatRepositoryProvider = vatRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.cashtransitDaoProvider = cashtransitDaoProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.weighRepoProvider = weighRepoProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.onlinereceiptRepositoryProvider = onlinereceiptRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.worktimeRepositoryProvider = worktimeRepositoryProvider;
    this.worktimeHelperProvider = worktimeHelperProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.fiskalyATRepositoryProvider = fiskalyATRepositoryProvider;
  }

  /**
   * Accepts the twenty-two providers in a fixed order that the constructor mirrors; because the
   * second and seventeenth parameters share the type Provider<WicashPreferencesRepository>,
   * swapping them would still compile yet would cross-wire prefRepo and preferencesRepository.
   */
  public static MembersInjector<WiposPreferencesFragment> create(
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<CashtransitDao> cashtransitDaoProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<WeighRepository> weighRepoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<OnlinereceiptRepository> onlinereceiptRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<WorktimeRepository> worktimeRepositoryProvider,
      Provider<WorktimeHelper> worktimeHelperProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    // Passes every argument through unchanged and in identical order, so the position of each
    // provider in create decides which fragment field it finally fills.
    return new WiposPreferencesFragment_MembersInjector(locationStockRepositoryProvider, prefRepoProvider, boothconfigRepositoryProvider, pspRepositoryProvider, principalRepositoryProvider, locationRepositoryProvider, vatRepositoryProvider, boothRepositoryProvider, customerRepositoryProvider, cashbookRepositoryProvider, cashtransitDaoProvider, wicloudApiServiceFactoryProvider, licenceRepositoryProvider, weighRepoProvider, productorderRepositoryProvider, onlinereceiptRepositoryProvider, preferencesRepositoryProvider, cashdeskRepositoryProvider, worktimeRepositoryProvider, worktimeHelperProvider, settingsDaoProvider, fiskalyATRepositoryProvider);
  }

  /**
   * Each call asks every provider afresh via get(), so for an unscoped binding two fragments, or
   * two injections into one fragment, may receive different objects, while a scoped binding
   * returns a shared one.
   */
  @Override
  public void injectMembers(WiposPreferencesFragment instance) {
    // Fields are filled strictly top to bottom; if any get() throws, the fields assigned before it
    // stay set and the ones after it remain at their previous values, leaving the fragment partly
    // injected.
    injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    // prefRepo receives its own get() result, independent of the call for preferencesRepository
    // further down.
    injectPrefRepo(instance, prefRepoProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectPspRepository(instance, pspRepositoryProvider.get());
    injectPrincipalRepository(instance, principalRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectVatRepository(instance, vatRepositoryProvider.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectCashtransitDao(instance, cashtransitDaoProvider.get());
    injectWicloudApiServiceFactory(instance, wicloudApiServiceFactoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectWeighRepo(instance, weighRepoProvider.get());
    injectProductorderRepository(instance, productorderRepositoryProvider.get());
    injectOnlinereceiptRepository(instance, onlinereceiptRepositoryProvider.get());
    // Second WicashPreferencesRepository lookup, made through a separate provider from the one
    // used for prefRepo above.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectCashdeskRepository(instance, cashdeskRepositoryProvider.get());
    injectWorktimeRepository(instance, worktimeRepositoryProvider.get());
    injectWorktimeHelper(instance, worktimeHelperProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    // Last step; once it returns, all twenty-two fields have been assigned from their providers in
    // one pass.
    injectFiskalyATRepository(instance, fiskalyATRepositoryProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and does nothing else, so callers can fill a
   * single dependency without a provider, for instance with a ready object; a null argument is
   * stored as is.
   */
  public static void injectLocationStockRepository(WiposPreferencesFragment instance,
      LocationStockRepository locationStockRepository) {
    instance.locationStockRepository = locationStockRepository;
  }

  /**
   * Writes prefRepo only; preferencesRepository is filled by its own setter, so replacing one of
   * these repositories does not touch the other field.
   */
  public static void injectPrefRepo(WiposPreferencesFragment instance,
      WicashPreferencesRepository prefRepo) {
    instance.prefRepo = prefRepo;
  }

  public static void injectBoothconfigRepository(WiposPreferencesFragment instance,
      BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  public static void injectPspRepository(WiposPreferencesFragment instance,
      PaymentServiceProviderRepository pspRepository) {
    instance.pspRepository = pspRepository;
  }

  public static void injectPrincipalRepository(WiposPreferencesFragment instance,
      PrincipalRepository principalRepository) {
    instance.principalRepository = principalRepository;
  }

  public static void injectLocationRepository(WiposPreferencesFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectVatRepository(WiposPreferencesFragment instance,
      VatRepository vatRepository) {
    instance.vatRepository = vatRepository;
  }

  public static void injectBoothRepository(WiposPreferencesFragment instance,
      BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }

  public static void injectCustomerRepository(WiposPreferencesFragment instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectCashbookRepository(WiposPreferencesFragment instance,
      CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  public static void injectCashtransitDao(WiposPreferencesFragment instance,
      CashtransitDao cashtransitDao) {
    instance.cashtransitDao = cashtransitDao;
  }

  public static void injectWicloudApiServiceFactory(WiposPreferencesFragment instance,
      WicloudApiServiceFactory wicloudApiServiceFactory) {
    instance.wicloudApiServiceFactory = wicloudApiServiceFactory;
  }

  public static void injectLicenceRepository(WiposPreferencesFragment instance,
      LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  /**
   * Same single-field pattern for weighRepo; the parameter is stored without any check.
   */
  public static void injectWeighRepo(WiposPreferencesFragment instance, WeighRepository weighRepo) {
    instance.weighRepo = weighRepo;
  }

  public static void injectProductorderRepository(WiposPreferencesFragment instance,
      ProductorderRepository productorderRepository) {
    instance.productorderRepository = productorderRepository;
  }

  public static void injectOnlinereceiptRepository(WiposPreferencesFragment instance,
      OnlinereceiptRepository onlinereceiptRepository) {
    instance.onlinereceiptRepository = onlinereceiptRepository;
  }

  /**
   * Pairs with injectPrefRepo: both take a WicashPreferencesRepository but target different
   * fields, so calling the wrong one leaves the intended field unchanged.
   */
  public static void injectPreferencesRepository(WiposPreferencesFragment instance,
      WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectCashdeskRepository(WiposPreferencesFragment instance,
      CashdeskRepository cashdeskRepository) {
    instance.cashdeskRepository = cashdeskRepository;
  }

  public static void injectWorktimeRepository(WiposPreferencesFragment instance,
      WorktimeRepository worktimeRepository) {
    instance.worktimeRepository = worktimeRepository;
  }

  public static void injectWorktimeHelper(WiposPreferencesFragment instance,
      WorktimeHelper worktimeHelper) {
    instance.worktimeHelper = worktimeHelper;
  }

  /**
   * Sets settingsDao directly on the fragment; no other field is touched.
   */
  public static void injectSettingsDao(WiposPreferencesFragment instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  public static void injectFiskalyATRepository(WiposPreferencesFragment instance,
      FiskalyATRepository fiskalyATRepository) {
    // Final setter, writing fiskalyATRepository; injectMembers calls it last, after every other
    // field has been assigned.
    instance.fiskalyATRepository = fiskalyATRepository;
  }
}
