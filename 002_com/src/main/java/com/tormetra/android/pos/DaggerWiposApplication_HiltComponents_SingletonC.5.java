package com.tormetra.android.pos;

import android.view.View;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;
import com.google.gson.Gson;
import com.tormetra.android.pos.coupon.CouponWorker_AssistedFactory;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.GoodsissueDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.dao.ProductviewDao;
import com.tormetra.android.pos.dao.ProductviewgroupDao;
import com.tormetra.android.pos.dao.ProductviewgroupitemDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.dao.WorktimeDAO;
import com.tormetra.android.pos.data.network.Remote;
import com.tormetra.android.pos.di.AppModule;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiController;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.PreorderHelper;
import com.tormetra.android.pos.helper.VoucherBasketHelper;
import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.helper.ZbonHelper;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.law.server.DataByLawWorker_AssistedFactory;
import com.tormetra.android.pos.law.server.FiskalyATWorker_AssistedFactory;
import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.loyalty.LoyaltyWorker_AssistedFactory;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.print.OnlineReceiptAPI;
import com.tormetra.android.pos.print.OnlineReceiptApiModule;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker_AssistedFactory;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker_AssistedFactory;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.GoodsissueRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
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
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.service.CouponApi;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;
import com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl;
import com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the component implementations for the singleton scope and for views, each tied to the
 * scopes above it that it was created from.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {

  // the concrete View component implementation
  private static final class ViewCImpl extends WiposApplication_HiltComponents.ViewC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Points to this same instance. Code that addresses the current component through a field can
     * then use the same form for every scope.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * viewParam is accepted but not stored in any field, so nothing in this class can read the
     * View after construction.
     */
    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

  }

  /**
   * Builder for the view component. A View must be supplied through view() before build() is
   * called.
   */
  private static final class ViewCBuilder implements WiposApplication_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The parent components are fixed when the builder is created. Only the View is supplied
     * later.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at once, with a NullPointerException. A missing View therefore fails here
      // rather than later inside the component.
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WiposApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called. A second call to view() before
      // build() simply replaces the earlier View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

  }

  /**
   * Application-wide component. Every Provider field below is created once per instance of this
   * class. All code holding this component shares those same Provider objects.
   */
  private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC {

    /**
     * The module instances are kept as fields so that providers built in the initialize methods
     * can call their provision methods after construction.
     */
    private final AppModule appModule;

    private final WicloudApiModule wicloudApiModule;

    private final FiscalClientModule fiscalClientModule;

    private final CouponClientModule couponClientModule;

    private final LoyaltyCardClientModule loyaltyCardClientModule;

    private final FiskalyApiModule fiskalyApiModule;

    private final FiskalyATApiModule fiskalyATApiModule;

    private final AuthClientModule authClientModule;

    private final OnlineReceiptApiModule onlineReceiptApiModule;

    private final CommonModule commonModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Points to this same instance, so that Provider implementations can refer back to the owning
     * component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These Provider fields are not final. They start as null and are filled in by initialize
     * through initialize5. Reading one before the constructor returns can yield null.
     */
    Provider<WiSQLiteOpenHelper> providesSqlHelperProvider;

    Provider<HashDao> providesHashDaoProvider;

    Provider<WicloudApiServiceFactory> providesWicloudApiServiceFactoryProvider;

    /**
     * Several fields share a type and differ only by name. Examples are Retrofit, OkHttpClient,
     * UrlInterceptor, HttpBearerAuth, ApolloClient, FiscalApi and DeviceAuthApi. Swapping two of
     * them would still compile but would wire the wrong instance.
     */
    Provider<Retrofit> providesRetrofitProvider;

    /**
     * One of four OkHttpClient providers in this component. Each is a separate field, so an
     * OkHttpClient taken from one is not the same object as one taken from another.
     */
    Provider<OkHttpClient> providesHttpClientProvider;

    Provider<UrlInterceptor> providesWicloudUrlInterceptorV2Provider;

    Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    Provider<WicloudApiServiceV1Impl> providesWicloudApiV1ImplProvider;

    Provider<OkHttpClient> providesWicloudHttpClientV1Provider;

    Provider<BoothconfigDao> providesBoothConfigDaoProvider;

    Provider<BoothconfigRepository> providesConfigRepositoryProvider;

    /**
     * Two FiscalApi providers, one for V1 and one for V2, kept side by side. The field name is the
     * only thing that tells them apart.
     */
    Provider<FiscalApi> providesFiscalApolloApiControllerV1Provider;

    Provider<FiscalApi> providesFiscalApolloApiControllerV2Provider;

    /**
     * The name says DeviceAuth, but this field holds a CouponApi provider. The declared type, not
     * the name, decides what it supplies.
     */
    Provider<CouponApi> providesDeviceAuthApiControllerV2Provider2;

    Provider<LoyaltyCardApi> providesLoyaltyCardApiControllerV2Provider;

    Provider<GoodsissueDao> providesGoodsissueDaoProvider;

    Provider<DfkaTransactionDAO> providesDfkaTransactionDAOProvider;

    Provider<WicloudApiServiceV2Impl> providesWicloudApiV2ImplProvider;

    Provider<DfkaTaxonomieV2DAO> providesDfkaTaxonomieV2DAOProvider;

    Provider<DfkaSummaryDAO> providesDfkaSummeryDAOProvider;

    Provider<WibaseMultiSessionController> providesWibaseMultiSessionControllerProvider;

    Provider<PaymentservicetransactionDao> providesPaymentservicetransactionDaoProvider;

    Provider<PaymentServiceProviderDao> providesPaymentServiceProviderDaoProvider;

    Provider<PaymentServiceProviderRepository> providesPaymentServiceProviderRepositoryProvider;

    Provider<PaymentServiceProviderFactory> providesPaymentServiceProviderFactoryProvider;

    Provider<ShiftChangeV2Dao> providesShiftChangeV2DaoProvider;

    Provider<WorktimeDAO> providesWorktimeDAOProvider;

    Provider<OfferDao> providesOfferDaoProvider;

    Provider<OfferRepository> providesOfferRepositoryProvider;

    Provider<ProductviewgroupDao> providesProductviewgroupDaoProvider;

    Provider<PackingunitDao> providesPackingunitDaoProvider;

    Provider<UnitDao> providesUnitDaoProvider;

    Provider<ProductviewDao> providesProductviewDaoProvider;

    Provider<BoothDao> providesBoothDaoProvider;

    Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

    Provider<VoucherValidator> providesVocherValidatorProvider;

    Provider<PriceDao> providesPriceDaoProvider;

    Provider<DiscountDao> providesDiscountDaoProvider;

    Provider<TseUsageDao> providesTseUsageDaoProvider;

    Provider<LicenceDao> providesLicenceDaoProvider;

    Provider<PaymenttypeDao> providesPaymenttypeDaoProvider;

    Provider<PaymenttypeconfigDao> providesPaymenttypeconfigDaoProvider;

    Provider<PaymentHelper> providesPaymentHelperProvider;

    Provider<DiscountRepository> providesDiscountRepositoryProvider;

    Provider<ProductviewgroupitemDao> providesProductviewgroupitemDaoProvider;

    Provider<ProductviewRepository> providesProductviewRepositoryProvider;

    Provider<LoyaltyWorker_AssistedFactory> loyaltyWorker_AssistedFactoryProvider;

    Provider<WicloudClientV2> providesWicloudClientProvider;

    Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

    Provider<CouponWorker_AssistedFactory> couponWorker_AssistedFactoryProvider;

    Provider<Remote> providesRemoteProvider;

    Provider<FiskalyATRepository> providesFiskalyATRepositoryProvider;

    Provider<CouponRepository> couponRepositoryProvider;

    Provider<HttpBearerAuth> providesHttpBearerAuthProvider;

    Provider<Gson> providesGsonProvider;

    Provider<ApolloClient> providesApolloFiscalClientProvider;

    Provider<HttpBearerAuth> providesHttpBearerAuthProvider2;

    Provider<ApolloClient> providesApolloAuthClientV1Provider;

    Provider<DeviceAuthApi> providesDeviceAuthApiControllerV1Provider;

    Provider<DeviceAuthApi> providesDeviceAuthApiControllerV2Provider;

    Provider<BasketRepository> providesBasketRepositoryProvider;

    Provider<TseUsageRepository> providesTseUsageRepositoryProvider;

    Provider<VoucherBasketHelper> providesVoucherBasketHelperProvider;

    Provider<PreorderHelper> providesPreorderHelperProvider;

    Provider<WorktimeRepository> providesWorktimeRepositoryProvider;

    Provider<WorktimeHelper> providesWorktimeHelperProvider;

    Provider<WorktimeViewHelper> providesWorktimeViewHelperProvider;

    Provider<OkHttpClient> providesHttpClientProvider2;

    Provider<ZbonHelper> providesZbonHelperProvider;

    Provider<LicenceRepository> providesLicenceRepositoryProvider;

    Provider<PaymentRepository> providesPaymentRepositoryProvider;

    Provider<WorkflowlogDao> providesWorkflowlogDaoProvider;

    Provider<WorkflowRepository> providesWorkflowRepositoryProvider;

    Provider<DataManager> providesDataManagerProvider;

    Provider<ProductBaseunitRepository> providesProductBaseunitRepositoryProvider;

    Provider<PackingunitRepository> providesPackingunitRepositoryProvider;

    Provider<WeighRepository> providesWeighRepositoryProvider;

    Provider<SqlNormalizedCacheFactory> providesSqlNormilazedCacheFactoryProvider;

    Provider<OkHttpClient> providesHttpClientProvider3;

    Provider<TransferRepository> providesTransferRepositoryProvider;

    Provider<FiskalyApiController> providesFiskalyApicontrollerProvider;

    Provider<FiskalyApiControllerAT> providesFiskalyApiControllerATProvider;

    Provider<OkHttpClient> providesHttpClientProvider4;

    Provider<UrlInterceptor> providesFiskalyUrlInterceptorProvider;

    /**
     * Fully qualified because the imported DataExportsApi is the one from the fiskaly AT package.
     * This field holds the type with the same simple name from the DE sign API package.
     */
    Provider<com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi> providesDataExportsServiceProvider;

    Provider<TransactionsApi> providesTransactionApiServiceProvider;

    Provider<GoodsissueRepository> providesGoodsisueRepositoryProvider;

    Provider<OrderingDao> providesOrderingDaoProvider;

    Provider<OrderitemgoodDao> providesOrderitemgoodDaoProvider;

    Provider<OrderitemstatusDao> providesOrderitemstatusDaoProvider;

    Provider<OrderingRepository> providesOrderingRepositoryProvider;

    Provider<ReceiptsApi> providesReceipsApiServiceProvider;

    Provider<AuthenticationApi> prodivdesAuthApiServiceProvider;

    /**
     * This DataExportsApi is the imported AT type, unlike the fully qualified DE field above.
     */
    Provider<DataExportsApi> prodivdesDataExportsServiceProvider;

    Provider<UrlInterceptor> providesFiskalyATUrlInterceptorProvider;

    Provider<FiskalyATWorker_AssistedFactory> fiskalyATWorker_AssistedFactoryProvider;

    Provider<TourstopRepository> providesTourstopRepositoryProvider;

    Provider<DataByLawWorker_AssistedFactory> dataByLawWorker_AssistedFactoryProvider;

    Provider<UrlInterceptor> providesOnlineReceiptBaseUrlInterceptorProvider;

    Provider<Retrofit> providesRetrofitProvider2;

    Provider<Retrofit> providesOnlinereceiptRetrofitClientProvider;

    Provider<OnlineReceiptAPI> providesApiServiceProvider;

    Provider<PostOnlineReceiptWorker_AssistedFactory> postOnlineReceiptWorker_AssistedFactoryProvider;

    Provider<PostUnsendOnlineReceiptsWorker_AssistedFactory> postUnsendOnlineReceiptsWorker_AssistedFactoryProvider;

    /**
     * The parameters arrive in alphabetical order, which differs from the order of the field
     * assignments below. Callers must pass each module in its named position.
     */
    SingletonCImpl(AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam,
        AuthClientModule authClientModuleParam, CommonModule commonModuleParam,
        CouponClientModule couponClientModuleParam, FiscalClientModule fiscalClientModuleParam,
        FiskalyATApiModule fiskalyATApiModuleParam, FiskalyApiModule fiskalyApiModuleParam,
        LoyaltyCardClientModule loyaltyCardClientModuleParam,
        OnlineReceiptApiModule onlineReceiptApiModuleParam,
        WicloudApiModule wicloudApiModuleParam) {
      // All module fields are assigned before any initialize call, so the initialize methods can
      // read them.
      this.appModule = appModuleParam;
      this.wicloudApiModule = wicloudApiModuleParam;
      this.fiscalClientModule = fiscalClientModuleParam;
      this.couponClientModule = couponClientModuleParam;
      this.loyaltyCardClientModule = loyaltyCardClientModuleParam;
      this.fiskalyApiModule = fiskalyApiModuleParam;
      this.fiskalyATApiModule = fiskalyATApiModuleParam;
      this.authClientModule = authClientModuleParam;
      this.onlineReceiptApiModule = onlineReceiptApiModuleParam;
      this.commonModule = commonModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Provider setup is split across five methods that run strictly in this order. Each method
      // fills in a part of the Provider fields. A provider created in a later method that refers
      // to a field filled in an earlier one relies on that order, so new methods must not be
      // inserted out of sequence.
      initialize(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
      initialize2(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
      initialize3(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
      initialize4(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
      initialize5(appModuleParam, applicationContextModuleParam, authClientModuleParam, commonModuleParam, couponClientModuleParam, fiscalClientModuleParam, fiskalyATApiModuleParam, fiskalyApiModuleParam, loyaltyCardClientModuleParam, onlineReceiptApiModuleParam, wicloudApiModuleParam);
    }

  }

}
