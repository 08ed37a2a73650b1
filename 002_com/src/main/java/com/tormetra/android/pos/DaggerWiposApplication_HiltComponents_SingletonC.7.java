package com.tormetra.android.pos;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.CashdeskCountingProtocolDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CashtransitDao;
import com.tormetra.android.pos.dao.ChangePriceEventDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.DailyClosingDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.LocationStockDao;
import com.tormetra.android.pos.dao.NewsDao;
import com.tormetra.android.pos.dao.OpeningHoursDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.PublickeyDao;
import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.pos.dao.SelfpickerDao;
import com.tormetra.android.pos.dao.SelfpickerpackDao;
import com.tormetra.android.pos.dao.ShiftChangeDao;
import com.tormetra.android.pos.dao.ShiftDao;
import com.tormetra.android.pos.dao.SignatureDao;
import com.tormetra.android.pos.dao.SyncConfDao;
import com.tormetra.android.pos.dao.TourstopDao;
import com.tormetra.android.pos.dao.TransfertypeTransferconfirmationtypeDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.di.AppModule;
import com.tormetra.android.pos.di.AppModule_ProvicesCashtransitDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesBoothRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashbookHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashbookRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashconfigDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdeskCountingProtocolDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdeskCountingProtocolRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdesknumberstateRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashtransitRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesChangePriceEventDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesChangePriceEventRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCustomerDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCustomerRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDailyClosingDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDailyClosingRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLocationRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLocationStockDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLocationStockRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesNewsDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesNewsRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOpeningHoursDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPersonMobileRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductordercancellationDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductordercancellationRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPublickeyDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSafebagDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSafebagRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSelfpickerDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSelfpickerPackDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSelfpickerRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesShiftChangeDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesShiftChangeRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesShiftDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSignatureDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSignatureRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSigningKeysRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSyncConfDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSyncConfRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTourstopDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTransferHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTransferypteTransferconfirmationtypeDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesZbonPrintRepositoryFactory;
import com.tormetra.android.pos.helper.TransferHelper;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;
import com.tormetra.android.pos.repository.CashtransitRepository;
import com.tormetra.android.pos.repository.ChangePriceEventRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.DailyClosingRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.LocationStockRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductordercancellationRepository;
import com.tormetra.android.pos.repository.SafebagprotocolRepository;
import com.tormetra.android.pos.repository.SelfpickerRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.SignatureRepository;
import com.tormetra.android.pos.repository.SigningKeysRepository;
import com.tormetra.android.pos.repository.SyncConfRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import dagger.internal.Provider;

public final class DaggerWiposApplication_HiltComponents_SingletonC {
  /**
   * Singleton-level object graph for the application. Fields hold Provider instances whose get()
   * decides whether a shared instance is returned, while the methods below keep nothing and
   * rebuild their object from the AppModule factory on every call.
   */
  private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    /**
     * Almost every DAO in this class is built from this one helper, so they all share whatever
     * database it opens.
     */
    Provider<WiSQLiteOpenHelper> providesSqlHelperProvider;

    Provider<DfkaSummaryDAO> providesDfkaSummeryDAOProvider;

    Provider<HashDao> providesHashDaoProvider;

    Provider<BoothDao> providesBoothDaoProvider;

    Provider<WibaseMultiSessionController> providesWibaseMultiSessionControllerProvider;

    Provider<PaymenttypeDao> providesPaymenttypeDaoProvider;

    Provider<TseUsageDao> providesTseUsageDaoProvider;

    Provider<DfkaTaxonomieV2DAO> providesDfkaTaxonomieV2DAOProvider;

    Provider<DfkaTransactionDAO> providesDfkaTransactionDAOProvider;

    Provider<WeighRepository> providesWeighRepositoryProvider;

    Provider<PaymentServiceProviderRepository> providesPaymentServiceProviderRepositoryProvider;

    Provider<LicenceRepository> providesLicenceRepositoryProvider;

    Provider<FiskalyATRepository> providesFiskalyATRepositoryProvider;

    Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

    Provider<WorkflowlogDao> providesWorkflowlogDaoProvider;

    Provider<ShiftChangeV2Dao> providesShiftChangeV2DaoProvider;

    Provider<PackingunitRepository> providesPackingunitRepositoryProvider;

    /**
     * Pulls the session controller through its Provider on each call, so the repository gets
     * whatever instance that Provider hands out at that moment.
     */
    PersonMobileRepository personMobileRepository() {
      return AppModule_ProvidesPersonMobileRepositoryFactory.providesPersonMobileRepository(appModule, personDao(), providesWibaseMultiSessionControllerProvider.get(), settingsDao());
    }

    /**
     * Not cached: each call runs the factory again. Callers that need one shared NewsDao must hold
     * on to the result.
     */
    NewsDao newsDao() {
      return AppModule_ProvidesNewsDaoFactory.providesNewsDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Builds a fresh newsDao() for each repository, so two repositories from two calls do not
     * share a DAO reference from this class.
     */
    NewsRepository newsRepository() {
      return AppModule_ProvidesNewsRepositoryFactory.providesNewsRepository(appModule, newsDao());
    }

    ChangePriceEventDao changePriceEventDao() {
      return AppModule_ProvidesChangePriceEventDaoFactory.providesChangePriceEventDao(appModule, providesSqlHelperProvider.get());
    }

    ChangePriceEventRepository changePriceEventRepository() {
      return AppModule_ProvidesChangePriceEventRepositoryFactory.providesChangePriceEventRepository(appModule, changePriceEventDao());
    }

    /**
     * The factory and method names spell "Transferypte". Renaming one side without the other
     * breaks the link to AppModule.
     */
    TransfertypeTransferconfirmationtypeDao transfertypeTransferconfirmationtypeDao(
        ) {
      return AppModule_ProvidesTransferypteTransferconfirmationtypeDaoFactory.providesTransferypteTransferconfirmationtypeDao(appModule, providesSqlHelperProvider.get());
    }

    DailyClosingDao dailyClosingDao() {
      return AppModule_ProvidesDailyClosingDaoFactory.providesDailyClosingDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * The factory and method use the spelling "Provices". This spelling is what AppModule exposes,
     * so it has to stay in step with it.
     */
    CashtransitDao cashtransitDao() {
      return AppModule_ProvicesCashtransitDaoFactory.provicesCashtransitDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * The cashbook helper comes straight from the module on each call, not through a Provider
     * field. A new cashbookRepository() call therefore asks the module for the helper again.
     */
    CashbookRepository cashbookRepository() {
      return AppModule_ProvidesCashbookRepositoryFactory.providesCashbookRepository(appModule, cashbookDao(), wicashPreferencesRepository(), AppModule_ProvidesCashbookHelperFactory.providesCashbookHelper(appModule), cashdesknumberstateDaoProvider.get(), cashdeskDao(), productorderDao(), principalDao(), settingsDao());
    }

    /**
     * Calls cashbookRepository(), which itself builds several DAOs. One dailyClosingRepository()
     * call fans out into that whole chain each time.
     */
    DailyClosingRepository dailyClosingRepository() {
      return AppModule_ProvidesDailyClosingRepositoryFactory.providesDailyClosingRepository(appModule, dailyClosingDao(), transferDao(), settingsDao(), cashtransitDao(), cashbookRepository(), providesWorkflowlogDaoProvider.get());
    }

    TransferHelper transferHelper() {
      return AppModule_ProvidesTransferHelperFactory.providesTransferHelper(appModule, providesPackingunitRepositoryProvider.get());
    }

    TourstopDao tourstopDao() {
      return AppModule_ProvidesTourstopDaoFactory.providesTourstopDao(appModule, providesSqlHelperProvider.get());
    }

    LocationRepository locationRepository() {
      return AppModule_ProvidesLocationRepositoryFactory.providesLocationRepository(appModule, locationDao());
    }

    LocationStockDao locationStockDao() {
      return AppModule_ProvidesLocationStockDaoFactory.providesLocationStockDao(appModule, providesSqlHelperProvider.get());
    }

    ShiftChangeDao shiftChangeDao() {
      return AppModule_ProvidesShiftChangeDaoFactory.providesShiftChangeDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * This is the deepest chain in the class. It calls transferHelper() and
     * dailyClosingRepository(), and the latter calls cashbookRepository(). Requesting it often
     * repeats all that construction.
     */
    LocationStockRepository locationStockRepository() {
      return AppModule_ProvidesLocationStockRepositoryFactory.providesLocationStockRepository(appModule, locationStockDao(), providesPackingunitRepositoryProvider.get(), productBaseunitDao(), transferDao(), shiftChangeDao(), transferHelper(), dailyClosingRepository());
    }

    ShiftDao shiftDao() {
      return AppModule_ProvidesShiftDaoFactory.providesShiftDao(appModule, providesSqlHelperProvider.get());
    }

    OpeningHoursDao openingHoursDao() {
      return AppModule_ProvidesOpeningHoursDaoFactory.providesOpeningHoursDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * The booth DAO comes from its Provider field, while shiftDao() and openingHoursDao() are
     * built anew on each call.
     */
    BoothRepository boothRepository() {
      return AppModule_ProvidesBoothRepositoryFactory.providesBoothRepository(appModule, providesBoothDaoProvider.get(), shiftDao(), openingHoursDao(), wicashPreferencesRepository());
    }

    CustomerDao customerDao() {
      return AppModule_ProvidesCustomerDaoFactory.providesCustomerDao(appModule, providesSqlHelperProvider.get());
    }

    CustomerRepository customerRepository() {
      return AppModule_ProvidesCustomerRepositoryFactory.providesCustomerRepository(appModule, customerDao());
    }

    /**
     * Gathers sixteen arguments, nine of them from Provider fields. The argument order must match
     * the factory signature exactly, because several parameters share DAO-like types and a swap
     * could still compile.
     */
    ZbonPrintRepository zbonPrintRepository() {
      return AppModule_ProvidesZbonPrintRepositoryFactory.providesZbonPrintRepository(appModule, wicashPreferencesRepository(), cashdeskDao(), cashbookDao(), cashdesknumberstateDaoProvider.get(), providesPaymenttypeDaoProvider.get(), principalDao(), customerDao(), providesTseUsageDaoProvider.get(), providesBoothDaoProvider.get(), vatvalueDao(), providesDfkaTaxonomieV2DAOProvider.get(), providesDfkaTransactionDAOProvider.get(), providesDfkaSummeryDAOProvider.get(), providesWeighRepositoryProvider.get(), providesPaymentServiceProviderRepositoryProvider.get());
    }

    CashdeskCountingProtocolDao cashdeskCountingProtocolDao() {
      return AppModule_ProvidesCashdeskCountingProtocolDaoFactory.providesCashdeskCountingProtocolDao(appModule, providesSqlHelperProvider.get());
    }

    CashconfigDao cashconfigDao() {
      return AppModule_ProvidesCashconfigDaoFactory.providesCashconfigDao(appModule, providesSqlHelperProvider.get());
    }

    SafebagprotocolDao safebagprotocolDao() {
      return AppModule_ProvidesSafebagDaoFactory.providesSafebagDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * The cashdesknumberstate DAO and the hash DAO come from Provider fields. The
     * counting-protocol, cashconfig and safebag DAOs are created per call.
     */
    CashdeskCountingProtocolRepository cashdeskCountingProtocolRepository() {
      return AppModule_ProvidesCashdeskCountingProtocolRepositoryFactory.providesCashdeskCountingProtocolRepository(appModule, cashdeskCountingProtocolDao(), cashdeskDao(), cashdesknumberstateDaoProvider.get(), settingsDao(), cashbookDao(), wicashPreferencesRepository(), cashconfigDao(), providesHashDaoProvider.get(), safebagprotocolDao());
    }

    /**
     * Takes both the v2 shift-change DAO (from a Provider) and the older shiftChangeDao() built
     * here. The repository receives both.
     */
    ShiftChangeRepository shiftChangeRepository() {
      return AppModule_ProvidesShiftChangeRepositoryFactory.providesShiftChangeRepository(appModule, providesShiftChangeV2DaoProvider.get(), shiftChangeDao(), settingsDao());
    }

    CashtransitRepository cashtransitRepository() {
      return AppModule_ProvidesCashtransitRepositoryFactory.providesCashtransitRepository(appModule, cashtransitDao(), wicashPreferencesRepository(), tSETransactionDataDao());
    }

    /**
     * Builds its own safebagprotocolDao(), separate from the one handed to
     * cashdeskCountingProtocolRepository() on another call.
     */
    SafebagprotocolRepository safebagprotocolRepository() {
      return AppModule_ProvidesSafebagRepositoryFactory.providesSafebagRepository(appModule, safebagprotocolDao());
    }

    PublickeyDao publickeyDao() {
      return AppModule_ProvidesPublickeyDaoFactory.providesPublickeyDao(appModule, providesSqlHelperProvider.get());
    }

    CashdesknumberstateRepository cashdesknumberstateRepository() {
      return AppModule_ProvidesCashdesknumberstateRepositoryFactory.providesCashdesknumberstateRepository(appModule, cashdesknumberstateDaoProvider.get());
    }

    SignatureDao signatureDao() {
      return AppModule_ProvidesSignatureDaoFactory.providesSignatureDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Gets a new signatureDao() and publickeyDao() on each call.
     */
    SignatureRepository signatureRepository() {
      return AppModule_ProvidesSignatureRepositoryFactory.providesSignatureRepository(appModule, signatureDao(), publickeyDao());
    }

    /**
     * Receives the SQLite helper directly rather than a DAO built from it.
     */
    SigningKeysRepository signingKeysRepository() {
      return AppModule_ProvidesSigningKeysRepositoryFactory.providesSigningKeysRepository(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Calls productorderRepository() and so builds that repository as part of each cancellation
     * repository. Licence, payment type and the AT repository come from Provider fields.
     */
    ProductordercancellationRepository productordercancellationRepository() {
      return AppModule_ProvidesProductordercancellationRepositoryFactory.providesProductordercancellationRepository(appModule, productordercancellationDao(), productorderDao(), wicashPreferencesRepository(), cashdeskDao(), tSETransactionDataDao(), productorderRepository(), providesLicenceRepositoryProvider.get(), cashbookDao(), providesPaymenttypeDaoProvider.get(), providesFiskalyATRepositoryProvider.get());
    }

    ProductordercancellationDao productordercancellationDao() {
      return AppModule_ProvidesProductordercancellationDaoFactory.providesProductordercancellationDao(appModule, providesSqlHelperProvider.get());
    }

    SelfpickerDao selfpickerDao() {
      return AppModule_ProvidesSelfpickerDaoFactory.providesSelfpickerDao(appModule, providesSqlHelperProvider.get());
    }

    SelfpickerpackDao selfpickerpackDao() {
      return AppModule_ProvidesSelfpickerPackDaoFactory.providesSelfpickerPackDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * customerDao() here is a separate call from the one in customerRepository() or
     * zbonPrintRepository(). Nothing in this class makes them one object.
     */
    SelfpickerRepository selfpickerRepository() {
      return AppModule_ProvidesSelfpickerRepositoryFactory.providesSelfpickerRepository(appModule, selfpickerDao(), wicashPreferencesRepository(), customerDao(), selfpickerpackDao());
    }

    SyncConfDao syncConfDao() {
      return AppModule_ProvidesSyncConfDaoFactory.providesSyncConfDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * Wraps a syncConfDao() created for this call alone.
     */
    SyncConfRepository syncConfRepository() {
      return AppModule_ProvidesSyncConfRepositoryFactory.providesSyncConfRepository(appModule, syncConfDao());
    }
  }
}
