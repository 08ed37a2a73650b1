package com.tormetra.android.pos;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;
import com.google.gson.Gson;
import com.tormetra.android.pos.coupon.CouponWorker_AssistedFactory;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.CancellationreasonDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.DiscountDao;
import com.tormetra.android.pos.dao.LicenceDao;
import com.tormetra.android.pos.dao.OfferDao;
import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PaymenttypeconfigDao;
import com.tormetra.android.pos.dao.PreorderDaoImpl;
import com.tormetra.android.pos.dao.PriceDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.android.pos.di.AppModule;
import com.tormetra.android.pos.di.AppModule_ProvidesCancellationreasonDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCancellationreasonRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesCurrenyFormatterFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPreorderDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPreorderRepositoryFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;
import com.tormetra.android.pos.fiscalisation.de.TSEFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiController;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesTseFactoryFactory;
import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.law.server.DataByLawWorker_AssistedFactory;
import com.tormetra.android.pos.law.server.FiskalyATWorker_AssistedFactory;
import com.tormetra.android.pos.loyalty.LoyaltyWorker_AssistedFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CancellationreasonRepository;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;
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
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

import java.text.NumberFormat;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph. Each field below is a Provider, and the methods with
 * plain return types build a fresh object on every call.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  /**
   * Component instances are held here, one per instance of this class. Objects wrapped in
   * DoubleCheck are shared only within this component, not between separate component instances.
   */
  private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final FiskalyApiModule fiskalyApiModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed to every SwitchingProvider so that its cases can reach the other providers and the
     * module fields of this same component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every Provider field is null until initialize and initialize2 have both run. A get() on any
     * of them before that throws a NullPointerException.
     */
    Provider<WiSQLiteOpenHelper> providesSqlHelperProvider;

    Provider<LicenceDao> providesLicenceDaoProvider;

    Provider<LicenceRepository> providesLicenceRepositoryProvider;

    Provider<OkHttpClient> providesHttpClientProvider;

    Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    Provider<OkHttpClient> providesWicloudHttpClientV1Provider;

    Provider<ApolloClient> providesApolloAuthClientV1Provider;

    Provider<DeviceAuthApi> providesDeviceAuthApiControllerV1Provider;

    Provider<ApolloClient> providesApolloFiscalClientProvider;

    Provider<FiscalApi> providesFiscalApolloApiControllerV1Provider;

    Provider<WicloudApiServiceV1Impl> providesWicloudApiV1ImplProvider;

    Provider<SqlNormalizedCacheFactory> providesSqlNormilazedCacheFactoryProvider;

    Provider<WicloudClientV2> providesWicloudClientProvider;

    Provider<UrlInterceptor> providesWicloudUrlInterceptorV2Provider;

    Provider<DeviceAuthApi> providesDeviceAuthApiControllerV2Provider;

    Provider<FiscalApi> providesFiscalApolloApiControllerV2Provider;

    Provider<LoyaltyCardApi> providesLoyaltyCardApiControllerV2Provider;

    /**
     * Despite its name, this field holds the CouponApi provider (case 21), not a DeviceAuthApi
     * one. The case id decides what it builds.
     */
    Provider<CouponApi> providesDeviceAuthApiControllerV2Provider2;

    Provider<WicloudApiServiceV2Impl> providesWicloudApiV2ImplProvider;

    Provider<WicloudApiServiceFactory> providesWicloudApiServiceFactoryProvider;

    Provider<FiskalyApiController> providesFiskalyApicontrollerProvider;

    Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

    Provider<PackingunitDao> providesPackingunitDaoProvider;

    Provider<BoothconfigDao> providesBoothConfigDaoProvider;

    Provider<PaymenttypeconfigDao> providesPaymenttypeconfigDaoProvider;

    Provider<PaymenttypeDao> providesPaymenttypeDaoProvider;

    Provider<BoothDao> providesBoothDaoProvider;

    Provider<BoothconfigRepository> providesConfigRepositoryProvider;

    Provider<UnitDao> providesUnitDaoProvider;

    Provider<PackingunitRepository> providesPackingunitRepositoryProvider;

    Provider<DiscountDao> providesDiscountDaoProvider;

    Provider<PaymentHelper> providesPaymentHelperProvider;

    Provider<OfferDao> providesOfferDaoProvider;

    Provider<PriceDao> providesPriceDaoProvider;

    Provider<OfferRepository> providesOfferRepositoryProvider;

    Provider<Gson> providesGsonProvider;

    Provider<UrlInterceptor> providesFiskalyATUrlInterceptorProvider;

    Provider<HttpBearerAuth> providesHttpBearerAuthProvider;

    Provider<OkHttpClient> providesHttpClientProvider2;

    Provider<Retrofit> providesRetrofitProvider;

    Provider<AuthenticationApi> prodivdesAuthApiServiceProvider;

    Provider<ReceiptsApi> providesReceipsApiServiceProvider;

    Provider<DataExportsApi> prodivdesDataExportsServiceProvider;

    Provider<FiskalyApiControllerAT> providesFiskalyApiControllerATProvider;

    Provider<FiskalyATRepository> providesFiskalyATRepositoryProvider;

    Provider<CouponRepository> couponRepositoryProvider;

    Provider<CouponWorker_AssistedFactory> couponWorker_AssistedFactoryProvider;

    Provider<DataByLawWorker_AssistedFactory> dataByLawWorker_AssistedFactoryProvider;

    Provider<FiskalyATWorker_AssistedFactory> fiskalyATWorker_AssistedFactoryProvider;

    Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

    Provider<LoyaltyWorker_AssistedFactory> loyaltyWorker_AssistedFactoryProvider;

    /**
     * This is unscoped, so each call opens a new PreorderDaoImpl over the one shared
     * WiSQLiteOpenHelper.
     */
    PreorderDaoImpl preorderDaoImpl() {
      return AppModule_ProvidesPreorderDaoFactory.providesPreorderDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * This is unscoped, so each call builds a new repository and a new PreorderDaoImpl. Callers
     * that need shared state must keep their own reference.
     */
    PreorderRepository preorderRepository() {
      return AppModule_ProvidesPreorderRepositoryFactory.providesPreorderRepository(appModule, preorderDaoImpl(), wicashPreferencesRepository());
    }

    /**
     * This is unscoped, so a new DAO is created per call, over the one shared WiSQLiteOpenHelper.
     */
    CancellationreasonDao cancellationreasonDao() {
      return AppModule_ProvidesCancellationreasonDaoFactory.providesCancellationreasonDao(appModule, providesSqlHelperProvider.get());
    }

    /**
     * This is unscoped, so each call also creates a new CancellationreasonDao.
     */
    CancellationreasonRepository cancellationreasonRepository() {
      return AppModule_ProvidesCancellationreasonRepositoryFactory.providesCancellationreasonRepository(appModule, cancellationreasonDao());
    }

    /**
     * The format depends on the application Context. A new NumberFormat is built on each call, so
     * callers do not share the same formatter across threads.
     */
    NumberFormat numberFormat() {
      return AppModule_ProvidesCurrenyFormatterFactory.providesCurrenyFormatter(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Calling this forces both the Fiskaly controller and the WicloudApiServiceFactory singletons
     * to be created if they do not exist yet, along with their whole chains. The TSEFactory itself
     * is new on each call.
     */
    TSEFactory tSEFactory() {
      return FiskalyApiModule_ProvidesTseFactoryFactory.providesTseFactory(fiskalyApiModule, providesFiskalyApicontrollerProvider.get(), providesWicloudApiServiceFactoryProvider.get());
    }

    // Binds each provider field to its SwitchingProvider case id; scoped ones are wrapped in DoubleCheck.
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam, final CommonModule commonModuleParam,
        final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      // DoubleCheck builds the helper on the first get() only and returns that same instance
      // afterwards, under a lock. Every DAO here therefore shares one database helper. The number
      // is the SwitchingProvider case that constructs the object. Fields are assigned in any order
      // relative to their case numbers because nothing is built until get() is called.
      this.providesSqlHelperProvider = DoubleCheck.provider(new SwitchingProvider<WiSQLiteOpenHelper>(singletonCImpl, 5));
      this.providesLicenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<LicenceDao>(singletonCImpl, 4));
      // Case 3 depends on case 4, which in turn depends on case 5. They resolve lazily through the
      // fields above, so the order of assignment here does not matter as long as all of them are
      // set before the first get().
      this.providesLicenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LicenceRepository>(singletonCImpl, 3));
      // Two OkHttpClient providers exist, case 10 here and case 9 for wicloud v1, plus a third at
      // case 41. Each is a separate singleton, so interceptors or settings on one do not apply to
      // the others.
      this.providesHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.providesLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 11));
      this.providesWicloudHttpClientV1Provider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      this.providesApolloAuthClientV1Provider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 8));
      this.providesDeviceAuthApiControllerV1Provider = DoubleCheck.provider(new SwitchingProvider<DeviceAuthApi>(singletonCImpl, 7));
      this.providesApolloFiscalClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 13));
      this.providesFiscalApolloApiControllerV1Provider = DoubleCheck.provider(new SwitchingProvider<FiscalApi>(singletonCImpl, 12));
      this.providesWicloudApiV1ImplProvider = DoubleCheck.provider(new SwitchingProvider<WicloudApiServiceV1Impl>(singletonCImpl, 6));
      // The v2 client at case 16 uses this cache factory. Because the factory is a singleton,
      // every consumer of case 16 goes through the same cache.
      this.providesSqlNormilazedCacheFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SqlNormalizedCacheFactory>(singletonCImpl, 17));
      this.providesWicloudClientProvider = DoubleCheck.provider(new SwitchingProvider<WicloudClientV2>(singletonCImpl, 16));
      this.providesWicloudUrlInterceptorV2Provider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 18));
      this.providesDeviceAuthApiControllerV2Provider = DoubleCheck.provider(new SwitchingProvider<DeviceAuthApi>(singletonCImpl, 15));
      this.providesFiscalApolloApiControllerV2Provider = DoubleCheck.provider(new SwitchingProvider<FiscalApi>(singletonCImpl, 19));
      this.providesLoyaltyCardApiControllerV2Provider = DoubleCheck.provider(new SwitchingProvider<LoyaltyCardApi>(singletonCImpl, 20));
      this.providesDeviceAuthApiControllerV2Provider2 = DoubleCheck.provider(new SwitchingProvider<CouponApi>(singletonCImpl, 21));
      this.providesWicloudApiV2ImplProvider = DoubleCheck.provider(new SwitchingProvider<WicloudApiServiceV2Impl>(singletonCImpl, 14));
      // Case 2 brings together the v1 (case 6) and v2 (case 14) service singletons. Calling get()
      // here builds the whole wicloud graph on first use.
      this.providesWicloudApiServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WicloudApiServiceFactory>(singletonCImpl, 2));
      this.cashdesknumberstateDaoProvider = DoubleCheck.provider(new SwitchingProvider<CashdesknumberstateDao>(singletonCImpl, 22));
      this.providesPackingunitDaoProvider = DoubleCheck.provider(new SwitchingProvider<PackingunitDao>(singletonCImpl, 24));
      this.providesBoothConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<BoothconfigDao>(singletonCImpl, 26));
      this.providesPaymenttypeconfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymenttypeconfigDao>(singletonCImpl, 27));
      this.providesPaymenttypeDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymenttypeDao>(singletonCImpl, 28));
    }

    /**
     * This continues initialize. Both methods must run, in this order, before the component is
     * used. The split only divides the assignments and does not change what any provider builds.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthClientModule authClientModuleParam, final CommonModule commonModuleParam,
        final CouponClientModule couponClientModuleParam,
        final FiscalClientModule fiscalClientModuleParam,
        final FiskalyATApiModule fiskalyATApiModuleParam,
        final FiskalyApiModule fiskalyApiModuleParam,
        final LoyaltyCardClientModule loyaltyCardClientModuleParam,
        final OnlineReceiptApiModule onlineReceiptApiModuleParam,
        final WicloudApiModule wicloudApiModuleParam) {
      this.providesBoothDaoProvider = DoubleCheck.provider(new SwitchingProvider<BoothDao>(singletonCImpl, 29));
      this.providesConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BoothconfigRepository>(singletonCImpl, 25));
      this.providesUnitDaoProvider = DoubleCheck.provider(new SwitchingProvider<UnitDao>(singletonCImpl, 30));
      this.providesPackingunitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PackingunitRepository>(singletonCImpl, 23));
      this.providesDiscountDaoProvider = DoubleCheck.provider(new SwitchingProvider<DiscountDao>(singletonCImpl, 31));
      this.providesPaymentHelperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentHelper>(singletonCImpl, 32));
      this.providesOfferDaoProvider = DoubleCheck.provider(new SwitchingProvider<OfferDao>(singletonCImpl, 34));
      this.providesPriceDaoProvider = DoubleCheck.provider(new SwitchingProvider<PriceDao>(singletonCImpl, 35));
      this.providesOfferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OfferRepository>(singletonCImpl, 33));
      this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 40));
      this.providesFiskalyATUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UrlInterceptor>(singletonCImpl, 42));
      this.providesHttpBearerAuthProvider = DoubleCheck.provider(new SwitchingProvider<HttpBearerAuth>(singletonCImpl, 43));
      // This is a separate OkHttpClient from the one in providesHttpClientProvider. It is combined
      // with the URL interceptor (case 42) and the bearer auth (case 43) for the Retrofit instance
      // at case 39.
      this.providesHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 41));
      // The AuthenticationApi, ReceiptsApi and DataExportsApi providers all share this one
      // Retrofit instance.
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 39));
      this.prodivdesAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationApi>(singletonCImpl, 38));
      this.providesReceipsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReceiptsApi>(singletonCImpl, 44));
      this.prodivdesDataExportsServiceProvider = DoubleCheck.provider(new SwitchingProvider<DataExportsApi>(singletonCImpl, 45));
      this.providesFiskalyApiControllerATProvider = DoubleCheck.provider(new SwitchingProvider<FiskalyApiControllerAT>(singletonCImpl, 37));
      this.providesFiskalyATRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FiskalyATRepository>(singletonCImpl, 36));
      // This is scoped with DoubleCheck because the coupon worker factory at case 0 and any other
      // consumers must see the same repository.
      this.couponRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CouponRepository>(singletonCImpl, 1));
      // SingleCheck caches the factory but does not lock. Under concurrent first access, more than
      // one factory can be built, and any of them may be kept. That is acceptable only because the
      // factory holds no state beyond its providers.
      this.couponWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CouponWorker_AssistedFactory>(singletonCImpl, 0));
      // This uses SingleCheck, as case 0 does, so an occasional duplicate factory is tolerated.
      this.dataByLawWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DataByLawWorker_AssistedFactory>(singletonCImpl, 46));
      this.fiskalyATWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FiskalyATWorker_AssistedFactory>(singletonCImpl, 47));
      this.loyaltyCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyCardRepository>(singletonCImpl, 49));
      // Case 48 relies on the loyalty repository at case 49. That repository is assigned on the
      // line above, and it is a DoubleCheck singleton even though the factory itself is only
      // SingleCheck.
      this.loyaltyWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LoyaltyWorker_AssistedFactory>(singletonCImpl, 48));
    }
  }

}
