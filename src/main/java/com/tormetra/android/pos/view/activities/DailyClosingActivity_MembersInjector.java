/*
 * Fills every @Inject field of a DailyClosingActivity from Dagger providers. The create factory
 * takes one provider per field, and the constructor keeps them in fields of the same order.
 * injectMembers then calls get on each and writes the result: first the six
 * NavigationDrawerActivity fields through that class's injector, then the activity's own
 * twenty-two through the static setters here. The setters assign fields directly, so the
 * activity's fields must stay non-private and in this package. Where a type appears twice, each
 * occurrence has its own provider and fills a different field.
 */
package com.tormetra.android.pos.view.activities;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.session.WibaseMultiSessionController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injectable fields of a DailyClosingActivity; the drawer fields through NavigationDrawerActivity_MembersInjector, then its own.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyClosingActivity_MembersInjector implements MembersInjector<DailyClosingActivity> {
  // The first six providers feed the drawer's fields. The remaining twenty-two feed the fields
  // declared in DailyClosingActivity, in their declaration order.
  private final Provider<SettingsDao> settingsDaoProvider;

  // Fills the drawer's person repository. personMobileRepositoryProvider2 fills the activity's own
  // field of that type.
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider;

  // Feeds only a drawer field, as do the news and price-event providers below; the activity
  // declares no field of these types.
  private final Provider<WibaseMultiSessionController> sessionControllerProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  // Drawer preferences. The activity's two WicashPreferencesRepository fields use
  // wicashPreferencesRepositoryProvider and preferencesRepositoryProvider2.
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider;

  // First of the activity's own providers, matching its first @Inject field.
  private final Provider<TransferHelper> transferHelperProvider;

  private final Provider<LocationStockRepository> locationStockRepositoryProvider;

  private final Provider<TourstopRepository> tourstopRepositoryProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<DailyClosingRepository> dailyClosingRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  // The suffix 2 marks a second provider of a type already used for the drawer.
  private final Provider<PersonMobileRepository> personMobileRepositoryProvider2;

  private final Provider<CashbookRepository> cashbookRepositoryProvider;

  private final Provider<CashdeskCountingProtocolRepository> cdcpRepositoryProvider;

  private final Provider<ShiftChangeRepository> shiftChangeRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider2;

  // Fills DailyClosingActivity.settingsDao, which showCashcountingFragment and
  // showExchangeMoneyDialog read. settingsDaoProvider fills the drawer's field.
  private final Provider<SettingsDao> settingsDaoProvider2;

  private final Provider<CashtransitRepository> cashtransitRepositoryProvider;

  private final Provider<ZbonPrintRepository> zbonPrintRepositoryProvider;

  // Same type as cdcpRepositoryProvider but a separate provider. Whether both give one shared
  // instance depends on the binding's scope.
  private final Provider<CashdeskCountingProtocolRepository> cashcountingProtocolRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  private final Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider;

  // Last in every list, because dataManager is the activity's last injected field.
  private final Provider<DataManager> dataManagerProvider;

  // Private, so instances come only from create. It only stores the providers and calls none of
  // them, so nothing is built until injectMembers.
  private DailyClosingActivity_MembersInjector(Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<TourstopRepository> tourstopRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cdcpRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider2,
      Provider<SettingsDao> settingsDaoProvider2,
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<ZbonPrintRepository> zbonPrintRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashcountingProtocolRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.personMobileRepositoryProvider = personMobileRepositoryProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.changePriceEventRepositoryProvider = changePriceEventRepositoryProvider;
    this.transferHelperProvider = transferHelperProvider;
    this.locationStockRepositoryProvider = locationStockRepositoryProvider;
    this.tourstopRepositoryProvider = tourstopRepositoryProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.dailyClosingRepositoryProvider = dailyClosingRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.personMobileRepositoryProvider2 = personMobileRepositoryProvider2;
    this.cashbookRepositoryProvider = cashbookRepositoryProvider;
    this.cdcpRepositoryProvider = cdcpRepositoryProvider;
    this.shiftChangeRepositoryProvider = shiftChangeRepositoryProvider;
    this.preferencesRepositoryProvider2 = preferencesRepositoryProvider2;
    this.settingsDaoProvider2 = settingsDaoProvider2;
    this.cashtransitRepositoryProvider = cashtransitRepositoryProvider;
    this.zbonPrintRepositoryProvider = zbonPrintRepositoryProvider;
    this.cashcountingProtocolRepositoryProvider = cashcountingProtocolRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.safebagprotocolRepositoryProvider = safebagprotocolRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Arguments are positional and several types appear twice. Swapping
  // personMobileRepositoryProvider and personMobileRepositoryProvider2, for example, still
  // compiles but fills the drawer and activity fields from each other's provider.
  public static MembersInjector<DailyClosingActivity> create(
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider,
      Provider<WibaseMultiSessionController> sessionControllerProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<ChangePriceEventRepository> changePriceEventRepositoryProvider,
      Provider<TransferHelper> transferHelperProvider,
      Provider<LocationStockRepository> locationStockRepositoryProvider,
      Provider<TourstopRepository> tourstopRepositoryProvider,
      Provider<TransferRepository> transferRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<DailyClosingRepository> dailyClosingRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<PersonMobileRepository> personMobileRepositoryProvider2,
      Provider<CashbookRepository> cashbookRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cdcpRepositoryProvider,
      Provider<ShiftChangeRepository> shiftChangeRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider2,
      Provider<SettingsDao> settingsDaoProvider2,
      Provider<CashtransitRepository> cashtransitRepositoryProvider,
      Provider<ZbonPrintRepository> zbonPrintRepositoryProvider,
      Provider<CashdeskCountingProtocolRepository> cashcountingProtocolRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<SafebagprotocolRepository> safebagprotocolRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    // Passes all 28 providers on unchanged, in the constructor's order.
    return new DailyClosingActivity_MembersInjector(settingsDaoProvider, personMobileRepositoryProvider, sessionControllerProvider, newsRepositoryProvider, preferencesRepositoryProvider, changePriceEventRepositoryProvider, transferHelperProvider, locationStockRepositoryProvider, tourstopRepositoryProvider, transferRepositoryProvider, boothRepositoryProvider, wicashPreferencesRepositoryProvider, productviewRepositoryProvider, dailyClosingRepositoryProvider, packingunitRepositoryProvider, personMobileRepositoryProvider2, cashbookRepositoryProvider, cdcpRepositoryProvider, shiftChangeRepositoryProvider, preferencesRepositoryProvider2, settingsDaoProvider2, cashtransitRepositoryProvider, zbonPrintRepositoryProvider, cashcountingProtocolRepositoryProvider, workflowRepositoryProvider, boothconfigRepositoryProvider, safebagprotocolRepositoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(DailyClosingActivity instance) {
    // The superclass fields go first, through NavigationDrawerActivity_MembersInjector's own
    // setters, so both parts are set before the activity's onCreate continues past super.onCreate.
    NavigationDrawerActivity_MembersInjector.injectSettingsDao(instance, settingsDaoProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPersonMobileRepository(instance, personMobileRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectSessionController(instance, sessionControllerProvider.get());
    NavigationDrawerActivity_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    NavigationDrawerActivity_MembersInjector.injectChangePriceEventRepository(instance, changePriceEventRepositoryProvider.get());
    // From here on the activity's own fields, each through the matching static setter in this
    // class.
    injectTransferHelper(instance, transferHelperProvider.get());
    injectLocationStockRepository(instance, locationStockRepositoryProvider.get());
    injectTourstopRepository(instance, tourstopRepositoryProvider.get());
    injectTransferRepository(instance, transferRepositoryProvider.get());
    injectBoothRepository(instance, boothRepositoryProvider.get());
    injectWicashPreferencesRepository(instance, wicashPreferencesRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectDailyClosingRepository(instance, dailyClosingRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    // Takes the second person provider; the first one already went to the drawer's field above.
    injectPersonMobileRepository(instance, personMobileRepositoryProvider2.get());
    injectCashbookRepository(instance, cashbookRepositoryProvider.get());
    injectCdcpRepository(instance, cdcpRepositoryProvider.get());
    injectShiftChangeRepository(instance, shiftChangeRepositoryProvider.get());
    // preferencesRepositoryProvider2 and settingsDaoProvider2 serve the activity's fields; the
    // unsuffixed providers went to the drawer.
    injectPreferencesRepository(instance, preferencesRepositoryProvider2.get());
    injectSettingsDao(instance, settingsDaoProvider2.get());
    injectCashtransitRepository(instance, cashtransitRepositoryProvider.get());
    injectZbonPrintRepository(instance, zbonPrintRepositoryProvider.get());
    injectCashcountingProtocolRepository(instance, cashcountingProtocolRepositoryProvider.get());
    injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    injectSafebagprotocolRepository(instance, safebagprotocolRepositoryProvider.get());
    // After this assignment every injected field of the activity is set.
    injectDataManager(instance, dataManagerProvider.get());
  }

  // Each setter below writes one field by plain assignment, with no null check. They are public
  // static so other injectors can call them, and the annotation names the exact field written.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.transferHelper")
  public static void injectTransferHelper(DailyClosingActivity instance, TransferHelper transferHelper) {
    instance.transferHelper = transferHelper;
  }

  // startDailyClosing reads this repository to build the stock hash that both closing transfers
  // get.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.locationStockRepository")
  public static void injectLocationStockRepository(DailyClosingActivity instance, LocationStockRepository locationStockRepository) {
    instance.locationStockRepository = locationStockRepository;
  }

  // Supplies the end-of-shift tour stop for the pickup transfer.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.tourstopRepository")
  public static void injectTourstopRepository(DailyClosingActivity instance, TourstopRepository tourstopRepository) {
    instance.tourstopRepository = tourstopRepository;
  }

  // Creates the pickup and stock transfers in startDailyClosing.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.transferRepository")
  public static void injectTransferRepository(DailyClosingActivity instance, TransferRepository transferRepository) {
    instance.transferRepository = transferRepository;
  }

  // Its booth lookup decides whether the booth has stock, and so how many transfers are created.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.boothRepository")
  public static void injectBoothRepository(DailyClosingActivity instance, BoothRepository boothRepository) {
    instance.boothRepository = boothRepository;
  }

  // Provides the location id and device id that startDailyClosing uses.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.wicashPreferencesRepository")
  public static void injectWicashPreferencesRepository(DailyClosingActivity instance, WicashPreferencesRepository wicashPreferencesRepository) {
    instance.wicashPreferencesRepository = wicashPreferencesRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.productviewRepository")
  public static void injectProductviewRepository(DailyClosingActivity instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  // Holds the closing record and step statuses that most activity callbacks read or update.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.dailyClosingRepository")
  public static void injectDailyClosingRepository(DailyClosingActivity instance, DailyClosingRepository dailyClosingRepository) {
    instance.dailyClosingRepository = dailyClosingRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.packingunitRepository")
  public static void injectPackingunitRepository(DailyClosingActivity instance, PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  // Backs getPersonMobile. It is distinct from the drawer's person repository, which
  // NavigationDrawerActivity_MembersInjector sets.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.personMobileRepository")
  public static void injectPersonMobileRepository(DailyClosingActivity instance, PersonMobileRepository personMobileRepository) {
    instance.personMobileRepository = personMobileRepository;
  }

  // Gives the current cashbook for the exchange-money transit and the simple counting protocol.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.cashbookRepository")
  public static void injectCashbookRepository(DailyClosingActivity instance, CashbookRepository cashbookRepository) {
    instance.cashbookRepository = cashbookRepository;
  }

  // Both counting paths use it to create or update the counting protocol.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.cdcpRepository")
  public static void injectCdcpRepository(DailyClosingActivity instance, CashdeskCountingProtocolRepository cdcpRepository) {
    instance.cdcpRepository = cdcpRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.shiftChangeRepository")
  public static void injectShiftChangeRepository(DailyClosingActivity instance, ShiftChangeRepository shiftChangeRepository) {
    instance.shiftChangeRepository = shiftChangeRepository;
  }

  // Has the same method name as the drawer injector's setter, but this one writes
  // DailyClosingActivity.preferencesRepository, as its annotation records.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.preferencesRepository")
  public static void injectPreferencesRepository(DailyClosingActivity instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  // Writes the activity's own settingsDao field, as the annotation records, not the one set
  // through the drawer injector.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.settingsDao")
  public static void injectSettingsDao(DailyClosingActivity instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  // Creates the exchange-money cash transit whose id is stored with the step's status.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.cashtransitRepository")
  public static void injectCashtransitRepository(DailyClosingActivity instance, CashtransitRepository cashtransitRepository) {
    instance.cashtransitRepository = cashtransitRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.zbonPrintRepository")
  public static void injectZbonPrintRepository(DailyClosingActivity instance, ZbonPrintRepository zbonPrintRepository) {
    instance.zbonPrintRepository = zbonPrintRepository;
  }

  // Writes cashcountingProtocolRepository, a second field of the type that injectCdcpRepository
  // fills.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.cashcountingProtocolRepository")
  public static void injectCashcountingProtocolRepository(DailyClosingActivity instance, CashdeskCountingProtocolRepository cashcountingProtocolRepository) {
    instance.cashcountingProtocolRepository = cashcountingProtocolRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.workflowRepository")
  public static void injectWorkflowRepository(DailyClosingActivity instance, WorkflowRepository workflowRepository) {
    instance.workflowRepository = workflowRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.boothconfigRepository")
  public static void injectBoothconfigRepository(DailyClosingActivity instance, BoothconfigRepository boothconfigRepository) {
    instance.boothconfigRepository = boothconfigRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.safebagprotocolRepository")
  public static void injectSafebagprotocolRepository(DailyClosingActivity instance, SafebagprotocolRepository safebagprotocolRepository) {
    instance.safebagprotocolRepository = safebagprotocolRepository;
  }

  // The activity closes this instance in onDestroy and hands it most transfer callbacks.
  @InjectedFieldSignature("com.tormetra.android.pos.view.activities.DailyClosingActivity.dataManager")
  public static void injectDataManager(DailyClosingActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
