package com.tormetra.android.pos;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.tormetra.android.pos.coupon.CouponWorker_AssistedFactory;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CountryDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.LocationDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductBaseunitDao;
import com.tormetra.android.pos.dao.ProductDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.pos.dao.RoundingmodeDao;
import com.tormetra.android.pos.dao.SCUTransactionDataDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.dao.TransferDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.di.AppModule;
import com.tormetra.android.pos.di.AppModule_ProvidesCashbookDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdeskDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCashdeskRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCountryDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLocationDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlineReceiptAPIControllerFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlineReceiptAPIHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlinereceiptDAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlinereceiptRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPersonDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPosCalcuatorFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPriceRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPrincipalDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPrincipalRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductBaseunitDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductorderDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductorderHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductorderRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesReceiptLayoutDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesReceiptPrintRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesRoundingmodeDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSCUTransactionDataDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSCUTransactionDataRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSettingsDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTSETransactionDataDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTransferDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesVatRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesVatvalueDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWicashPreferenceRepositoryFactory;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.law.server.DataByLawWorker_AssistedFactory;
import com.tormetra.android.pos.law.server.FiskalyATWorker_AssistedFactory;
import com.tormetra.android.pos.loyalty.LoyaltyWorker_AssistedFactory;
import com.tormetra.android.pos.print.OnlineReceiptAPI;
import com.tormetra.android.pos.print.OnlineReceiptAPIController;
import com.tormetra.android.pos.print.OnlineReceiptApiModule;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesBearerTokenFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesRetrofitFactory;
import com.tormetra.android.pos.print.OnlinereceiptDAO;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.print.TokenWrapper;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker_AssistedFactory;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker_AssistedFactory;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PriceRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.SCUTransactionDataRepository;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.di.CommonModule;
import com.tormetra.android.pos.wicloud.di.CommonModule_ProvidesWicloudKeyHelperFactory;
import com.tormetra.android.pos.wicloud.di.CommonModule_ProvidesWicloudSignInterceptorFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudUrlInterceptorV1Factory;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.interceptors.WicloudSignInterceptor;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Holds the application-wide singleton component that wires DAOs, repositories, network clients
 * and WorkManager worker factories for the app.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {

    /**
     * Each no-argument method below builds a fresh instance on every call, because it calls a
     * module factory directly. Only the Provider fields can hand out a shared instance, so
     * anything that must be one per process has to be reached through a Provider field, not a
     * method.
     */
    private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC {

        private final WicloudApiModule wicloudApiModule;

        private final AppModule appModule;

        private final ApplicationContextModule applicationContextModule;

        private final CommonModule commonModule;

        private final OnlineReceiptApiModule onlineReceiptApiModule;

        Provider<WiSQLiteOpenHelper> providesSqlHelperProvider;

        Provider<Gson> providesGsonProvider;

        Provider<OnlineReceiptAPI> providesApiServiceProvider;

        Provider<WicloudApiServiceFactory> providesWicloudApiServiceFactoryProvider;

        Provider<BoothDao> providesBoothDaoProvider;

        Provider<FiskalyATRepository> providesFiskalyATRepositoryProvider;

        Provider<PaymenttypeDao> providesPaymenttypeDaoProvider;

        Provider<PackingunitRepository> providesPackingunitRepositoryProvider;

        Provider<PriceDao> providesPriceDaoProvider;

        Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

        Provider<DiscountDao> providesDiscountDaoProvider;

        Provider<LicenceRepository> providesLicenceRepositoryProvider;

        Provider<OfferRepository> providesOfferRepositoryProvider;

        Provider<TseUsageRepository> providesTseUsageRepositoryProvider;

        Provider<PaymentHelper> providesPaymentHelperProvider;

        Provider<ProductviewRepository> providesProductviewRepositoryProvider;

        Provider<WeighRepository> providesWeighRepositoryProvider;

        Provider<PaymentServiceProviderRepository> providesPaymentServiceProviderRepositoryProvider;

        Provider<DataByLawWorker_AssistedFactory> dataByLawWorker_AssistedFactoryProvider;

        Provider<FiskalyATWorker_AssistedFactory> fiskalyATWorker_AssistedFactoryProvider;

        Provider<LoyaltyWorker_AssistedFactory> loyaltyWorker_AssistedFactoryProvider;

        Provider<CouponWorker_AssistedFactory> couponWorker_AssistedFactoryProvider;

        Provider<PostOnlineReceiptWorker_AssistedFactory> postOnlineReceiptWorker_AssistedFactoryProvider;

        Provider<PostUnsendOnlineReceiptsWorker_AssistedFactory> postUnsendOnlineReceiptsWorker_AssistedFactoryProvider;

        WicloudSignInterceptor signInterceptorWicloudSignInterceptor() {
            // Creates a new key helper for each sign interceptor, so two interceptors never share
            // one helper instance.
            return CommonModule_ProvidesWicloudSignInterceptorFactory.providesWicloudSignInterceptor(commonModule, CommonModule_ProvidesWicloudKeyHelperFactory.providesWicloudKeyHelper(commonModule));
        }

        UrlInterceptor wicloudUrlInterceptorV1UrlInterceptor() {
            // The interceptor is built with the licence repository as it is when this is called,
            // and a new interceptor is made per call.
            return WicloudApiModule_ProvidesWicloudUrlInterceptorV1Factory.providesWicloudUrlInterceptorV1(wicloudApiModule, providesLicenceRepositoryProvider.get());
        }

        WicashPreferencesRepository wicashPreferencesRepository() {
            // Each call wraps the application context in a new preferences repository object.
            return AppModule_ProvidesWicashPreferenceRepositoryFactory.providesWicashPreferenceRepository(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        ProductorderDao productorderDao() {
            // The DAO needs both the SQL helper and the cash desk number state DAO, so both
            // providers must be initialized before this is first called.
            return AppModule_ProvidesProductorderDaoFactory.providesProductorderDao(appModule, providesSqlHelperProvider.get(), cashdesknumberstateDaoProvider.get());
        }

        SettingsDao settingsDao() {
            return AppModule_ProvidesSettingsDaoFactory.providesSettingsDao(appModule, providesSqlHelperProvider.get());
        }

        RoundingmodeDao roundingmodeDao() {
            return AppModule_ProvidesRoundingmodeDaoFactory.providesRoundingmodeDao(appModule, providesSqlHelperProvider.get());
        }

        VatvalueDao vatvalueDao() {
            return AppModule_ProvidesVatvalueDaoFactory.providesVatvalueDao(appModule, providesSqlHelperProvider.get());
        }

        CountryDao countryDao() {
            return AppModule_ProvidesCountryDaoFactory.providesCountryDao(appModule, providesSqlHelperProvider.get());
        }

        CashbookDao cashbookDao() {
            return AppModule_ProvidesCashbookDaoFactory.providesCashbookDao(appModule, providesSqlHelperProvider.get());
        }

        CashdeskDao cashdeskDao() {
            return AppModule_ProvidesCashdeskDaoFactory.providesCashdeskDao(appModule, providesSqlHelperProvider.get());
        }

        TSETransactionDataDao tSETransactionDataDao() {
            return AppModule_ProvidesTSETransactionDataDaoFactory.providesTSETransactionDataDao(appModule, providesSqlHelperProvider.get());
        }

        PriceRepository priceRepository() {
            // Takes the preferences repository from a fresh call, so it is not the same object as
            // the one passed to other repositories.
            return AppModule_ProvidesPriceRepositoryFactory.providesPriceRepository(appModule, providesPriceDaoProvider.get(), wicashPreferencesRepository());
        }

        Retrofit retrofit() {
            // Builds a new Retrofit instance on every call, serialising through the Gson taken
            // from its provider.
            return OnlineReceiptApiModule_ProvidesRetrofitFactory.providesRetrofit(onlineReceiptApiModule, providesGsonProvider.get());
        }

        SCUTransactionDataDao sCUTransactionDataDao() {
            return AppModule_ProvidesSCUTransactionDataDaoFactory.providesSCUTransactionDataDao(appModule, providesSqlHelperProvider.get());
        }

        SCUTransactionDataRepository sCUTransactionDataRepository() {
            // Wraps a freshly created SCU transaction data DAO.
            return AppModule_ProvidesSCUTransactionDataRepositoryFactory.providesSCUTransactionDataRepository(appModule, sCUTransactionDataDao());
        }

        ProductorderRepository productorderRepository() {
            // Assembles the repository from about twenty dependencies, and the arguments are
            // passed by position in the factory's parameter order, so reordering them breaks the
            // call. Every call to a local method here, such as productorderDao(), settingsDao(),
            // priceRepository() and wicashPreferencesRepository(), creates a new instance for this
            // repository. The SQL helper and the Provider-backed DAOs and repositories are still
            // taken from their providers.
            return AppModule_ProvidesProductorderRepositoryFactory.providesProductorderRepository(appModule, productorderDao(), wicashPreferencesRepository(), settingsDao(), providesPackingunitRepositoryProvider.get(), roundingmodeDao(), providesDiscountDaoProvider.get(), AppModule_ProvidesPosCalcuatorFactory.providesPosCalcuator(appModule), vatvalueDao(), countryDao(), cashbookDao(), cashdeskDao(), cashdesknumberstateDaoProvider.get(), providesBoothDaoProvider.get(), providesPaymentHelperProvider.get(), tSETransactionDataDao(), providesLicenceRepositoryProvider.get(), AppModule_ProvidesProductorderHelperFactory.providesProductorderHelper(appModule), providesOfferRepositoryProvider.get(), priceRepository(), providesPaymenttypeDaoProvider.get(), providesFiskalyATRepositoryProvider.get());
        }

        VatRepository vatRepository() {
            // Needs the country and VAT value DAOs together with the booth DAO, and each of the
            // local DAOs is new for this call.
            return AppModule_ProvidesVatRepositoryFactory.providesVatRepository(appModule, wicashPreferencesRepository(), vatvalueDao(), countryDao(), providesBoothDaoProvider.get());
        }

        OnlinereceiptDAO onlinereceiptDAO() {
            return AppModule_ProvidesOnlinereceiptDAOFactory.providesOnlinereceiptDAO(appModule, providesSqlHelperProvider.get());
        }

        TokenWrapper tokenWrapper() {
            // The bearer token wrapper is built from the application context and is not cached, so
            // each caller gets its own wrapper.
            return OnlineReceiptApiModule_ProvidesBearerTokenFactory.providesBearerToken(onlineReceiptApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        OnlineReceiptAPIController onlineReceiptAPIController() {
            // The controller wraps the online receipt API instance taken from its provider.
            return AppModule_ProvidesOnlineReceiptAPIControllerFactory.providesOnlineReceiptAPIController(appModule, providesApiServiceProvider.get());
        }

        CashdeskRepository cashdeskRepository() {
            // Combines the local cash desk and cashbook DAOs with the cloud API service factory,
            // licence and TSE usage repositories taken from their providers.
            return AppModule_ProvidesCashdeskRepositoryFactory.providesCashdeskRepository(appModule, cashdeskDao(), cashbookDao(), providesWicloudApiServiceFactoryProvider.get(), wicashPreferencesRepository(), providesLicenceRepositoryProvider.get(), providesTseUsageRepositoryProvider.get());
        }

        OnlinereceiptRepository onlinereceiptRepository() {
            // Each call builds its own chain: a new OnlinereceiptDAO, ProductorderDao, API
            // controller and CashdeskRepository. A CashdeskRepository obtained elsewhere is
            // therefore a separate instance from the one held here.
            return AppModule_ProvidesOnlinereceiptRepositoryFactory.providesOnlinereceiptRepository(appModule, onlinereceiptDAO(), productorderDao(), onlineReceiptAPIController(), cashdeskRepository(), AppModule_ProvidesOnlineReceiptAPIHelperFactory.providesOnlineReceiptAPIHelper(appModule));
        }

        ReceiptLayoutDao receiptLayoutDao() {
            return AppModule_ProvidesReceiptLayoutDaoFactory.providesReceiptLayoutDao(appModule, providesSqlHelperProvider.get());
        }

        LocationDao locationDao() {
            return AppModule_ProvidesLocationDaoFactory.providesLocationDao(appModule, providesSqlHelperProvider.get());
        }

        ProductDao productDao() {
            return AppModule_ProvidesProductDaoFactory.providesProductDao(appModule, providesSqlHelperProvider.get());
        }

        TransferDao transferDao() {
            return AppModule_ProvidesTransferDaoFactory.providesTransferDao(appModule, providesSqlHelperProvider.get());
        }

        ProductBaseunitDao productBaseunitDao() {
            return AppModule_ProvidesProductBaseunitDaoFactory.providesProductBaseunitDao(appModule, providesSqlHelperProvider.get());
        }

        PrincipalDao principalDao() {
            return AppModule_ProvidesPrincipalDaoFactory.providesPrincipalDao(appModule, providesSqlHelperProvider.get());
        }

        PrincipalRepository principalRepository() {
            // Pairs a new principal DAO with the booth DAO taken from its provider.
            return AppModule_ProvidesPrincipalRepositoryFactory.providesPrincipalRepository(appModule, principalDao(), providesBoothDaoProvider.get());
        }

        PersonDao personDao() {
            return AppModule_ProvidesPersonDaoFactory.providesPersonDao(appModule, providesSqlHelperProvider.get());
        }

        ReceiptPrintRepository receiptPrintRepository() {
            // As with the productorder repository, arguments go by position in the factory's
            // parameter order. The DAOs created through local methods are fresh for each call,
            // while the Provider-backed dependencies come from their providers.
            return AppModule_ProvidesReceiptPrintRepositoryFactory.providesReceiptPrintRepository(appModule, settingsDao(), receiptLayoutDao(), providesBoothDaoProvider.get(), wicashPreferencesRepository(), cashdeskDao(), locationDao(), vatvalueDao(), providesPackingunitRepositoryProvider.get(), providesDiscountDaoProvider.get(), providesPaymenttypeDaoProvider.get(), productDao(), providesProductviewRepositoryProvider.get(), roundingmodeDao(), providesPaymentServiceProviderRepositoryProvider.get(), providesWeighRepositoryProvider.get(), providesLicenceRepositoryProvider.get());
        }

        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // The keys must be the fully qualified class names of the workers. HiltWorkerFactory
            // looks up the factory by the worker class name that WorkManager passes in, so
            // renaming or moving a worker class without changing its key means no factory is found
            // for it. The expected size of 6 matches the six entries, and a duplicate key would
            // make ImmutableMap's build() throw. The raw Provider casts widen each typed factory
            // provider to the map's wildcard value type.
            return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(6).put("com.tormetra.android.pos.coupon.CouponWorker", ((Provider) couponWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.law.server.DataByLawWorker", ((Provider) dataByLawWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.law.server.FiskalyATWorker", ((Provider) fiskalyATWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.loyalty.LoyaltyWorker", ((Provider) loyaltyWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker", ((Provider) postOnlineReceiptWorker_AssistedFactoryProvider)).put("com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker", ((Provider) postUnsendOnlineReceiptsWorker_AssistedFactoryProvider)).build();
        }

        HiltWorkerFactory hiltWorkerFactory() {
            // Builds a new HiltWorkerFactory with a freshly built map on each call. The map holds
            // providers rather than factories, so each worker's assisted factory is only resolved
            // when a worker with that class name is created.
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }
    }
}
