package com.tormetra.android.pos;

import com.google.common.collect.ImmutableSet;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao_MembersInjector;
import com.tormetra.android.pos.dao.GoodsissueDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.dao.WorktimeDAO;
import com.tormetra.android.pos.data.network.Remote;
import com.tormetra.android.pos.di.AppModule;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiController;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;
import com.tormetra.android.pos.helper.PreorderHelper;
import com.tormetra.android.pos.helper.VoucherBasketHelper;
import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.helper.ZbonHelper;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.print.OnlineReceiptAPI;
import com.tormetra.android.pos.print.OnlineReceiptApiModule;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker_AssistedFactory;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker_AssistedFactory;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.GoodsissueRepository;
import com.tormetra.android.pos.repository.PaymentRepository;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeV2Dao;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;
import com.tormetra.android.pos.voucher.VoucherValidator;
import com.tormetra.android.pos.wicloud.di.AuthClientModule;
import com.tormetra.android.pos.wicloud.di.CommonModule;
import com.tormetra.android.pos.wicloud.di.CouponClientModule;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule;
import com.tormetra.android.pos.wicloud.di.LoyaltyCardClientModule;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule;
import com.tormetra.android.session.WibaseMultiSessionController;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerWiposApplication_HiltComponents_SingletonC {

  /**
   * The component holding every application-wide binding; each Provider field below is assigned
   * once by the initialize methods and read afterwards, so a field read before its initialize
   * method has run is still null.
   */
  private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC {

    private final SingletonCImpl singletonCImpl = this;

    Provider<OnlineReceiptAPI> providesApiServiceProvider;

    Provider<Retrofit> providesOnlinereceiptRetrofitClientProvider;

    Provider<OkHttpClient> providesHttpClientProvider3;

    Provider<UrlInterceptor> providesOnlineReceiptBaseUrlInterceptorProvider;

    Provider<DfkaSummaryDAO> providesDfkaSummeryDAOProvider;

    Provider<DfkaTransactionDAO> providesDfkaTransactionDAOProvider;

    Provider<DfkaTaxonomieV2DAO> providesDfkaTaxonomieV2DAOProvider;

    Provider<ZbonHelper> providesZbonHelperProvider;

    Provider<PaymentservicetransactionDao> providesPaymentservicetransactionDaoProvider;

    Provider<PaymentServiceProviderDao> providesPaymentServiceProviderDaoProvider;

    Provider<WorkflowlogDao> providesWorkflowlogDaoProvider;

    Provider<HashDao> providesHashDaoProvider;

    Provider<GoodsissueDao> providesGoodsissueDaoProvider;

    Provider<ShiftChangeV2Dao> providesShiftChangeV2DaoProvider;

    Provider<ProductviewgroupDao> providesProductviewgroupDaoProvider;

    Provider<ProductviewgroupitemDao> providesProductviewgroupitemDaoProvider;

    Provider<ProductviewDao> providesProductviewDaoProvider;

    Provider<PostOnlineReceiptWorker_AssistedFactory> postOnlineReceiptWorker_AssistedFactoryProvider;

    Provider<PostUnsendOnlineReceiptsWorker_AssistedFactory> postUnsendOnlineReceiptsWorker_AssistedFactoryProvider;

    Provider<DataManager> providesDataManagerProvider;

    Provider<WorktimeDAO> providesWorktimeDAOProvider;

    Provider<OrderingDao> providesOrderingDaoProvider;

    Provider<OrderitemgoodDao> providesOrderitemgoodDaoProvider;

    Provider<OrderitemstatusDao> providesOrderitemstatusDaoProvider;

    Provider<VoucherBasketHelper> providesVoucherBasketHelperProvider;

    Provider<PreorderHelper> providesPreorderHelperProvider;

    Provider<Remote> providesRemoteProvider;

    Provider<HttpBearerAuth> providesHttpBearerAuthProvider2;

    Provider<OkHttpClient> providesHttpClientProvider4;

    Provider<Retrofit> providesRetrofitProvider2;

    Provider<TransactionsApi> providesTransactionApiServiceProvider;

    Provider<com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi> providesDataExportsServiceProvider;

    Provider<BasketRepository> providesBasketRepositoryProvider;

    Provider<DiscountRepository> providesDiscountRepositoryProvider;

    Provider<FiskalyApiController> providesFiskalyApicontrollerProvider;

    Provider<UrlInterceptor> providesFiskalyUrlInterceptorProvider;

    Provider<GoodsissueRepository> providesGoodsisueRepositoryProvider;

    Provider<OrderingRepository> providesOrderingRepositoryProvider;

    Provider<PaymentRepository> providesPaymentRepositoryProvider;

    Provider<PaymentServiceProviderFactory> providesPaymentServiceProviderFactoryProvider;

    Provider<PaymentServiceProviderRepository> providesPaymentServiceProviderRepositoryProvider;

    Provider<ProductBaseunitRepository> providesProductBaseunitRepositoryProvider;

    Provider<ProductviewRepository> providesProductviewRepositoryProvider;

    Provider<TourstopRepository> providesTourstopRepositoryProvider;

    Provider<TransferRepository> providesTransferRepositoryProvider;

    Provider<TseUsageDao> providesTseUsageDaoProvider;

    Provider<TseUsageRepository> providesTseUsageRepositoryProvider;

    Provider<VoucherValidator> providesVocherValidatorProvider;

    Provider<WeighRepository> providesWeighRepositoryProvider;

    Provider<WibaseMultiSessionController> providesWibaseMultiSessionControllerProvider;

    Provider<WorkflowRepository> providesWorkflowRepositoryProvider;

    Provider<WorktimeHelper> providesWorktimeHelperProvider;

    Provider<WorktimeRepository> providesWorktimeRepositoryProvider;

    Provider<WorktimeViewHelper> providesWorktimeViewHelperProvider;

    /**
     * Assigns the first group of providers. Each one wraps a SwitchingProvider, which defers
     * building its object until get() is called. The order of assignment is therefore not the
     * order of construction, but every field must be assigned before any provider that depends on
     * it is first asked for a value.
     */
    private void initialize3(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam,
        final CommonModule commonModuleParam, final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      // DoubleCheck memoizes the first result with thread-safe locking, so every caller shares one
      // instance of this binding for the life of the component.
      this.providesOnlineReceiptBaseUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 54));
      // Three Provider<OkHttpClient> fields exist (this one and providesHttpClientProvider4). Each
      // carries its own id and its own cached instance, so they must not be swapped.
      this.providesHttpClientProvider3 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 53));
      this.providesOnlinereceiptRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 52));
      this.providesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OnlineReceiptAPI>(singletonCImpl, 51));
      this.providesTseUsageDaoProvider = DoubleCheck.provider(new SwitchingProvider<TseUsageDao>(singletonCImpl, 56));
      this.providesTseUsageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TseUsageRepository>(singletonCImpl, 55));
      this.providesProductviewDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductviewDao>(singletonCImpl, 58));
      this.providesProductviewgroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductviewgroupDao>(singletonCImpl, 59));
      this.providesProductviewgroupitemDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductviewgroupitemDao>(singletonCImpl, 60));
      this.providesProductBaseunitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductBaseunitRepository>(singletonCImpl, 61));
      this.providesProductviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductviewRepository>(singletonCImpl, 57));
      this.providesPaymentServiceProviderDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentServiceProviderDao>(singletonCImpl, 63));
      this.providesPaymentservicetransactionDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentservicetransactionDao>(singletonCImpl, 64));
      this.providesPaymentServiceProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentServiceProviderFactory>(singletonCImpl, 65));
      this.providesPaymentServiceProviderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentServiceProviderRepository>(singletonCImpl, 62));
      this.providesBasketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasketRepository>(singletonCImpl, 67));
      this.providesWeighRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeighRepository>(singletonCImpl, 66));
      // SingleCheck also caches the first result but does not lock, so concurrent first calls may
      // each build an instance before one is kept. That is acceptable for a factory with no shared
      // state of its own, but not for bindings that must be unique.
      this.postOnlineReceiptWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PostOnlineReceiptWorker_AssistedFactory>(singletonCImpl, 50));
      // The id passed to SwitchingProvider is the only thing that selects what gets built. Reusing
      // an id for another field would make both fields produce the same binding.
      this.postUnsendOnlineReceiptsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PostUnsendOnlineReceiptsWorker_AssistedFactory>(singletonCImpl, 68));
      this.providesWibaseMultiSessionControllerProvider = DoubleCheck.provider(new SwitchingProvider<WibaseMultiSessionController>(singletonCImpl, 69));
      this.providesDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 70));
      this.providesWorkflowlogDaoProvider = DoubleCheck.provider(new SwitchingProvider<WorkflowlogDao>(singletonCImpl, 72));
      this.providesHashDaoProvider = DoubleCheck.provider(new SwitchingProvider<HashDao>(singletonCImpl, 73));
      this.providesTransferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransferRepository>(singletonCImpl, 71));
      this.providesGoodsissueDaoProvider = DoubleCheck.provider(new SwitchingProvider<GoodsissueDao>(singletonCImpl, 75));
    }

    /**
     * Continues the assignments begun in initialize3 and must run after it, so fields set there
     * are already present.
     */
    private void initialize4(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam,
        final CommonModule commonModuleParam, final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      this.providesGoodsisueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GoodsissueRepository>(singletonCImpl, 74));
      this.providesDfkaTaxonomieV2DAOProvider = DoubleCheck.provider(new SwitchingProvider<DfkaTaxonomieV2DAO>(singletonCImpl, 76));
      this.providesDfkaTransactionDAOProvider = DoubleCheck.provider(new SwitchingProvider<DfkaTransactionDAO>(singletonCImpl, 77));
      this.providesDfkaSummeryDAOProvider = DoubleCheck.provider(new SwitchingProvider<DfkaSummaryDAO>(singletonCImpl, 78));
      this.providesZbonHelperProvider = DoubleCheck.provider(new SwitchingProvider<ZbonHelper>(singletonCImpl, 79));
      this.providesTourstopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TourstopRepository>(singletonCImpl, 80));
      this.providesShiftChangeV2DaoProvider = DoubleCheck.provider(new SwitchingProvider<ShiftChangeV2Dao>(singletonCImpl, 81));
      this.providesWorkflowRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkflowRepository>(singletonCImpl, 82));
      this.providesWorktimeDAOProvider = DoubleCheck.provider(new SwitchingProvider<WorktimeDAO>(singletonCImpl, 85));
      this.providesWorktimeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorktimeRepository>(singletonCImpl, 84));
      this.providesWorktimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<WorktimeHelper>(singletonCImpl, 86));
      this.providesWorktimeViewHelperProvider = DoubleCheck.provider(new SwitchingProvider<WorktimeViewHelper>(singletonCImpl, 83));
      this.providesOrderingDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderingDao>(singletonCImpl, 88));
      this.providesOrderitemgoodDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderitemgoodDao>(singletonCImpl, 89));
      this.providesOrderitemstatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderitemstatusDao>(singletonCImpl, 90));
      this.providesOrderingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderingRepository>(singletonCImpl, 87));
      this.providesDiscountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscountRepository>(singletonCImpl, 91));
      this.providesPaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonCImpl, 92));
      this.providesVocherValidatorProvider = DoubleCheck.provider(new SwitchingProvider<VoucherValidator>(singletonCImpl, 93));
      this.providesVoucherBasketHelperProvider = DoubleCheck.provider(new SwitchingProvider<VoucherBasketHelper>(singletonCImpl, 94));
      this.providesPreorderHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreorderHelper>(singletonCImpl, 95));
      this.providesRemoteProvider = DoubleCheck.provider(new SwitchingProvider<Remote>(singletonCImpl, 96));
      // The Fiskaly interceptor and bearer auth are assigned before the client that may use them.
      // This ordering is harmless, because construction stays deferred until get().
      this.providesFiskalyUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 101));
      this.providesHttpBearerAuthProvider2 = DoubleCheck.provider(new SwitchingProvider<HttpBearerAuth>(singletonCImpl, 102));
      this.providesHttpClientProvider4 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 100));
    }

    /**
     * Last group of assignments. It must follow initialize4, since the Retrofit and API providers
     * here sit on top of providesHttpClientProvider4.
     */
    private void initialize5(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam,
        final CommonModule commonModuleParam, final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      // Separate from providesOnlinereceiptRetrofitClientProvider. Each Retrofit field holds its
      // own cached instance under its own id.
      this.providesRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 99));
      this.providesTransactionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionsApi>(singletonCImpl, 98));
      this.providesDataExportsServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi>(singletonCImpl, 103));
      // Assigned after the API service providers it sits on top of, matching the dependency order
      // used in the other initialize methods.
      this.providesFiskalyApicontrollerProvider = DoubleCheck.provider(new SwitchingProvider<FiskalyApiController>(singletonCImpl, 97));
    }

    /**
     * Entry point Hilt calls to inject the application object. It delegates so that the returned
     * instance from the helper can be ignored here.
     */
    @Override
    public void injectWiposApplication(WiposApplication wiposApplication) {
      injectWiposApplication2(wiposApplication);
    }

    /**
     * An empty set leaves Hilt's default Fragment context behaviour in place, with the fix not
     * disabled.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder bound to this component, so every retained component it
     * builds shares the singletons above.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Like the retained builder, each call creates a fresh builder whose service components draw
     * on this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Field injection for an instance created outside the graph. The instance is mutated in place
     * and then returned for chaining.
     */
    private CashdesknumberstateDao injectCashdesknumberstateDao(
        CashdesknumberstateDao instance) {
      CashdesknumberstateDao_MembersInjector.injectPreferencesRepository(instance, wicashPreferencesRepository());
      return instance;
    }

    /**
     * Sets the application's injected fields, worker factory first and then the preferences
     * repository, and returns the same instance.
     */
    private WiposApplication injectWiposApplication2(WiposApplication instance) {
      WiposApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      WiposApplication_MembersInjector.injectPreferencesRepository(instance, wicashPreferencesRepository());
      return instance;
    }

    // Resolves a binding lazily by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Numeric key picking the binding to build. It is fixed at construction and never changes.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
