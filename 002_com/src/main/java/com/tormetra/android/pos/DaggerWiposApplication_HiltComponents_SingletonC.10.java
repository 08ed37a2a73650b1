package com.tormetra.android.pos;

import android.content.Context;
import androidx.work.WorkerParameters;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;
import com.tormetra.android.pos.coupon.CouponWorker;
import com.tormetra.android.pos.coupon.CouponWorker_AssistedFactory;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.BoothconfigDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao_Factory;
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
import com.tormetra.android.pos.di.AppModule_ProvidesBasketRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesBoothConfigDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesBoothDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesConfigRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDataManagerFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDfkaSummeryDAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDfkaTaxonomieV2DAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDfkaTransactionDAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDiscountDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesDiscountRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesFiskalyATRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesGoodsissueDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesGoodsisueRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesHashDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLicenceDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesLicenceRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOfferDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOfferHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOfferRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOnlineReceiptAPIHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOrderingDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOrderingRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOrderitemgoodDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesOrderitemstatusDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPackingunitDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPackingunitRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentServiceProviderDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentServiceProviderFactoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentServiceProviderRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymentservicetransactionDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymenttypeDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPaymenttypeconfigDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPreorderHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesPriceDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductBaseunitRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewgroupDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesProductviewgroupitemDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesRemoteFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesShiftChangeV2DaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesSqlHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTourstopRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTransferRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTseUsageDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesTseUsageRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesUnitDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesVocherValidatorFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesVoucherBasketHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWeighRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWibaseMultiSessionControllerFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorkflowRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorkflowlogDaoFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorktimeDAOFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorktimeHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorktimeRepositoryFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesWorktimeViewHelperFactory;
import com.tormetra.android.pos.di.AppModule_ProvidesZbonHelperFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProdivdesAuthApiServiceFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProdivdesDataExportsServiceFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesFiskalyATUrlInterceptorFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesFiskalyApiControllerATFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesHttpBearerAuthFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesHttpClientFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesReceipsApiServiceFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyATApiModule_ProvidesRetrofitFactory;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesFiskalyApicontrollerFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesRetrofitFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.FiskalyApiModule_ProvidesTransactionApiServiceFactory;
import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;
import com.tormetra.android.pos.law.server.DataByLawWorker;
import com.tormetra.android.pos.law.server.DataByLawWorker_AssistedFactory;
import com.tormetra.android.pos.law.server.FiskalyATWorker;
import com.tormetra.android.pos.law.server.FiskalyATWorker_AssistedFactory;
import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;
import com.tormetra.android.pos.loyalty.LoyaltyWorker;
import com.tormetra.android.pos.loyalty.LoyaltyWorker_AssistedFactory;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesApiServiceFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesGsonFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesHttpClientFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesLoggingInterceptorFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesOnlineReceiptBaseUrlInterceptorFactory;
import com.tormetra.android.pos.print.OnlineReceiptApiModule_ProvidesOnlinereceiptRetrofitClientFactory;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker;
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker_AssistedFactory;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker;
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker_AssistedFactory;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CouponRepository;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.LoyaltyCardRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;
import com.tormetra.android.pos.repository.TransferRepository;
import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.di.AuthClientModule_ProvidesApolloAuthClientV1Factory;
import com.tormetra.android.pos.wicloud.di.AuthClientModule_ProvidesDeviceAuthApiControllerV1Factory;
import com.tormetra.android.pos.wicloud.di.AuthClientModule_ProvidesDeviceAuthApiControllerV2Factory;
import com.tormetra.android.pos.wicloud.di.CommonModule_ProvidesHttpClientFactory;
import com.tormetra.android.pos.wicloud.di.CommonModule_ProvidesWicloudKeyHelperFactory;
import com.tormetra.android.pos.wicloud.di.CouponClientModule_ProvidesDeviceAuthApiControllerV2Factory;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule_ProvidesApolloFiscalClientFactory;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule_ProvidesFiscalApolloApiControllerV1Factory;
import com.tormetra.android.pos.wicloud.di.FiscalClientModule_ProvidesFiscalApolloApiControllerV2Factory;
import com.tormetra.android.pos.wicloud.di.LoyaltyCardClientModule_ProvidesLoyaltyCardApiControllerV2Factory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesSqlNormilazedCacheFactoryFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudApiServiceFactoryFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudApiV1ImplFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudApiV2ImplFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudClientFactory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudHttpClientV1Factory;
import com.tormetra.android.pos.wicloud.di.WicloudApiModule_ProvidesWicloudUrlInterceptorV2Factory;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;
import com.tormetra.android.pos.wicloud.service.CouponApi;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;
import com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the provider fields for the application-wide object graph. Each field is typed to what its
 * provider returns, and several fields share a type, so the field name is the only thing that
 * tells them apart.
 */
public final class DaggerWiposApplication_HiltComponents_SingletonC {
  /**
   * Every provider below reads its dependencies through this instance, so a field must be assigned
   * before any provider that reads it is first asked for a value.
   */
  private static final class SingletonCImpl extends WiposApplication_HiltComponents.SingletonC {

    /**
     * Read by the CouponWorker factory each time a worker is built, not when the factory itself is
     * created.
     */
    Provider<CouponRepository> couponRepositoryProvider;

    Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

    Provider<AuthenticationApi> prodivdesAuthApiServiceProvider;

    Provider<DataExportsApi> prodivdesDataExportsServiceProvider;

    /**
     * This and providesApolloFiscalClientProvider are both ApolloClient providers. Swapping them
     * would still compile, so the field name alone keeps the auth and fiscal clients apart.
     */
    Provider<ApolloClient> providesApolloAuthClientV1Provider;

    Provider<ApolloClient> providesApolloFiscalClientProvider;

    Provider<BasketRepository> providesBasketRepositoryProvider;

    Provider<BoothconfigDao> providesBoothConfigDaoProvider;

    Provider<BoothDao> providesBoothDaoProvider;

    Provider<BoothconfigRepository> providesConfigRepositoryProvider;

    /**
     * Written out in full because DataExportsApi from the AT package is already imported under the
     * short name.
     */
    Provider<com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi> providesDataExportsServiceProvider;

    /**
     * This V1 DeviceAuthApi and the V2 one below share a type. Only the field name keeps them
     * apart.
     */
    Provider<DeviceAuthApi> providesDeviceAuthApiControllerV1Provider;

    Provider<DeviceAuthApi> providesDeviceAuthApiControllerV2Provider;

    /**
     * Despite its name, this field yields a CouponApi, as case 21 shows. The suffix 2 only avoids
     * a clash with the DeviceAuthApi field above.
     */
    Provider<CouponApi> providesDeviceAuthApiControllerV2Provider2;

    Provider<DiscountDao> providesDiscountDaoProvider;

    Provider<FiscalApi> providesFiscalApolloApiControllerV1Provider;

    Provider<FiscalApi> providesFiscalApolloApiControllerV2Provider;

    Provider<FiskalyATRepository> providesFiskalyATRepositoryProvider;

    Provider<UrlInterceptor> providesFiskalyATUrlInterceptorProvider;

    Provider<FiskalyApiControllerAT> providesFiskalyApiControllerATProvider;

    /**
     * Read by the DE sign-API controller in case 97. It is a different field from the AT
     * interceptor at providesFiskalyATUrlInterceptorProvider.
     */
    Provider<UrlInterceptor> providesFiskalyUrlInterceptorProvider;

    Provider<GoodsissueDao> providesGoodsissueDaoProvider;

    Provider<HashDao> providesHashDaoProvider;

    /**
     * The AT bearer auth, read by cases 37 and 41. providesHttpBearerAuthProvider2 is the DE one,
     * read by case 97.
     */
    Provider<HttpBearerAuth> providesHttpBearerAuthProvider;

    Provider<HttpBearerAuth> providesHttpBearerAuthProvider2;

    /**
     * Four OkHttpClient fields. The first is the common client from case 10, wrapped by the
     * wicloud V1 client. The second is the Fiskaly AT client from case 41, and the third is the
     * online receipt client from case 53. The fourth is the DE sign-API client, read by case 99.
     */
    Provider<OkHttpClient> providesHttpClientProvider;

    Provider<OkHttpClient> providesHttpClientProvider2;

    Provider<OkHttpClient> providesHttpClientProvider3;

    Provider<OkHttpClient> providesHttpClientProvider4;

    Provider<LicenceDao> providesLicenceDaoProvider;

    Provider<LicenceRepository> providesLicenceRepositoryProvider;

    Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    Provider<LoyaltyCardApi> providesLoyaltyCardApiControllerV2Provider;

    Provider<OfferDao> providesOfferDaoProvider;

    Provider<OfferRepository> providesOfferRepositoryProvider;

    Provider<UrlInterceptor> providesOnlineReceiptBaseUrlInterceptorProvider;

    Provider<Retrofit> providesOnlinereceiptRetrofitClientProvider;

    Provider<OrderingDao> providesOrderingDaoProvider;

    Provider<OrderitemgoodDao> providesOrderitemgoodDaoProvider;

    Provider<OrderitemstatusDao> providesOrderitemstatusDaoProvider;

    Provider<PackingunitDao> providesPackingunitDaoProvider;

    Provider<PackingunitRepository> providesPackingunitRepositoryProvider;

    Provider<PaymentServiceProviderDao> providesPaymentServiceProviderDaoProvider;

    Provider<PaymentServiceProviderFactory> providesPaymentServiceProviderFactoryProvider;

    Provider<PaymentservicetransactionDao> providesPaymentservicetransactionDaoProvider;

    Provider<PaymenttypeDao> providesPaymenttypeDaoProvider;

    Provider<PaymenttypeconfigDao> providesPaymenttypeconfigDaoProvider;

    Provider<PriceDao> providesPriceDaoProvider;

    Provider<ProductBaseunitRepository> providesProductBaseunitRepositoryProvider;

    Provider<ProductviewDao> providesProductviewDaoProvider;

    Provider<ProductviewgroupDao> providesProductviewgroupDaoProvider;

    Provider<ProductviewgroupitemDao> providesProductviewgroupitemDaoProvider;

    Provider<ReceiptsApi> providesReceipsApiServiceProvider;

    /**
     * The first is the Fiskaly AT Retrofit from case 39, and the second is the DE sign-API
     * Retrofit from case 99. The online receipt one has its own field.
     */
    Provider<Retrofit> providesRetrofitProvider;

    Provider<Retrofit> providesRetrofitProvider2;

    Provider<WiSQLiteOpenHelper> providesSqlHelperProvider;

    Provider<SqlNormalizedCacheFactory> providesSqlNormilazedCacheFactoryProvider;

    Provider<TransactionsApi> providesTransactionApiServiceProvider;

    Provider<TransferRepository> providesTransferRepositoryProvider;

    Provider<TseUsageDao> providesTseUsageDaoProvider;

    Provider<UnitDao> providesUnitDaoProvider;

    Provider<WicloudApiServiceFactory> providesWicloudApiServiceFactoryProvider;

    Provider<WicloudApiServiceV1Impl> providesWicloudApiV1ImplProvider;

    /**
     * One class serves many bindings. The id picked when the provider is made decides which case
     * runs. The unchecked cast to T is only correct when the id matches the type of the field the
     * provider is stored in.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      // Builds the object for provider ids 0 to 99.
      @SuppressWarnings("unchecked")
      private T get0() {
        // A case may call other providers' get(), which can re-enter this switch with another id.
        // For that reason two bindings must never need each other.
        switch (id) {
          case 0: // com.tormetra.android.pos.coupon.CouponWorker_AssistedFactory 
          // The factory captures nothing at creation. CouponRepository is fetched on each create
          // call, so every worker gets what the provider returns at that moment.
          return (T) new CouponWorker_AssistedFactory() {
            @Override
            public CouponWorker create(Context arg0, WorkerParameters arg1) {
              return new CouponWorker(arg0, arg1, singletonCImpl.couponRepositoryProvider.get());
            }
          };

          case 1: // com.tormetra.android.pos.repository.CouponRepository 
          // Mixes provider fields with direct method calls. Those methods are called again on
          // every run of this case.
          return (T) new CouponRepository(singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.productorderRepository(), singletonCImpl.providesPackingunitRepositoryProvider.get(), singletonCImpl.vatRepository());

          case 2: // com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory 
          // Needs both the V1 and V2 service implementations, so building this pulls in both
          // Apollo clients and the V2 wicloud client in the same call.
          return (T) WicloudApiModule_ProvidesWicloudApiServiceFactoryFactory.providesWicloudApiServiceFactory(singletonCImpl.wicloudApiModule, singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.providesWicloudApiV1ImplProvider.get(), singletonCImpl.providesWicloudApiV2ImplProvider.get());

          case 3: // com.tormetra.android.pos.repository.LicenceRepository 
          // The licence repository is the most widely shared dependency here. It is read by both
          // wicloud services, the V2 URL interceptor, the online receipt interceptor and the
          // payment provider factory.
          return (T) AppModule_ProvidesLicenceRepositoryFactory.providesLicenceRepository(singletonCImpl.appModule, singletonCImpl.providesLicenceDaoProvider.get());

          case 4: // com.tormetra.android.pos.dao.LicenceDao 
          return (T) AppModule_ProvidesLicenceDaoFactory.providesLicenceDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 5: // com.tormetra.android.sqlite.WiSQLiteOpenHelper 
          // The database helper is built from the application context, not an activity context, so
          // it can outlive any single screen.
          return (T) AppModule_ProvidesSqlHelperFactory.providesSqlHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.tormetra.android.pos.wicloud.service.v1.WicloudApiServiceV1Impl 
          return (T) WicloudApiModule_ProvidesWicloudApiV1ImplFactory.providesWicloudApiV1Impl(singletonCImpl.wicloudApiModule, singletonCImpl.providesDeviceAuthApiControllerV1Provider.get(), singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesFiscalApolloApiControllerV1Provider.get());

          case 7: // com.tormetra.android.pos.wicloud.service.DeviceAuthApi 
          // A new wicloud key helper and V1 URL interceptor are created for this call. The
          // method-built interceptor is called again in case 9, so the two places get separate
          // calls.
          return (T) AuthClientModule_ProvidesDeviceAuthApiControllerV1Factory.providesDeviceAuthApiControllerV1(singletonCImpl.authClientModule, singletonCImpl.providesApolloAuthClientV1Provider.get(), CommonModule_ProvidesWicloudKeyHelperFactory.providesWicloudKeyHelper(singletonCImpl.commonModule), singletonCImpl.wicloudUrlInterceptorV1UrlInterceptor(), singletonCImpl.providesLicenceRepositoryProvider.get());

          case 8: // com.apollographql.apollo.ApolloClient 
          // Cases 8 and 13 build two ApolloClients over the same V1 HTTP client. They differ only
          // in the module method used.
          return (T) AuthClientModule_ProvidesApolloAuthClientV1Factory.providesApolloAuthClientV1(singletonCImpl.authClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesWicloudHttpClientV1Provider.get());

          case 9: // okhttp3.OkHttpClient 
          // Builds on the common client from case 10. Case 10 adds the sign interceptor, and this
          // case adds logging and the V1 URL interceptor, so a V1 request goes through all three.
          return (T) WicloudApiModule_ProvidesWicloudHttpClientV1Factory.providesWicloudHttpClientV1(singletonCImpl.wicloudApiModule, singletonCImpl.providesHttpClientProvider.get(), singletonCImpl.providesLoggingInterceptorProvider.get(), singletonCImpl.wicloudUrlInterceptorV1UrlInterceptor());

          case 10: // okhttp3.OkHttpClient 
          return (T) CommonModule_ProvidesHttpClientFactory.providesHttpClient(singletonCImpl.commonModule, singletonCImpl.signInterceptorWicloudSignInterceptor());

          case 11: // okhttp3.logging.HttpLoggingInterceptor 
          // The logging interceptor comes from the online receipt module but is shared. The
          // wicloud V1 client, the Fiskaly AT client and the online receipt client all read it.
          return (T) OnlineReceiptApiModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(singletonCImpl.onlineReceiptApiModule);

          case 12: // com.tormetra.android.pos.wicloud.service.FiscalApi 
          return (T) FiscalClientModule_ProvidesFiscalApolloApiControllerV1Factory.providesFiscalApolloApiControllerV1(singletonCImpl.fiscalClientModule, singletonCImpl.providesApolloFiscalClientProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 13: // com.apollographql.apollo.ApolloClient 
          return (T) FiscalClientModule_ProvidesApolloFiscalClientFactory.providesApolloFiscalClient(singletonCImpl.fiscalClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesWicloudHttpClientV1Provider.get());

          case 14: // com.tormetra.android.pos.wicloud.service.v2.WicloudApiServiceV2Impl 
          // Takes two V2 controllers read from similarly named fields. The last argument is the
          // CouponApi from case 21, not a second DeviceAuthApi.
          return (T) WicloudApiModule_ProvidesWicloudApiV2ImplFactory.providesWicloudApiV2Impl(singletonCImpl.wicloudApiModule, singletonCImpl.providesDeviceAuthApiControllerV2Provider.get(), singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesFiscalApolloApiControllerV2Provider.get(), singletonCImpl.providesLoyaltyCardApiControllerV2Provider.get(), singletonCImpl.providesDeviceAuthApiControllerV2Provider2.get());

          case 15: // com.tormetra.android.pos.wicloud.service.DeviceAuthApi 
          // Unlike V1, this uses the V2 wicloud client and a provided URL interceptor instead of
          // an Apollo client and a method-built interceptor.
          return (T) AuthClientModule_ProvidesDeviceAuthApiControllerV2Factory.providesDeviceAuthApiControllerV2(singletonCImpl.authClientModule, singletonCImpl.providesWicloudClientProvider.get(), CommonModule_ProvidesWicloudKeyHelperFactory.providesWicloudKeyHelper(singletonCImpl.commonModule), singletonCImpl.providesWicloudUrlInterceptorV2Provider.get(), singletonCImpl.providesLicenceRepositoryProvider.get());

          case 16: // de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2 
          // The V2 wicloud client, which cases 15, 19, 20 and 21 all use, depends only on the SQL
          // normalized cache.
          return (T) WicloudApiModule_ProvidesWicloudClientFactory.providesWicloudClient(singletonCImpl.wicloudApiModule, singletonCImpl.providesSqlNormilazedCacheFactoryProvider.get());

          case 17: // com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory 
          // The cache factory is built from the application context, like the database helper.
          return (T) WicloudApiModule_ProvidesSqlNormilazedCacheFactoryFactory.providesSqlNormilazedCacheFactory(singletonCImpl.wicloudApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.tormetra.android.pos.util.UrlInterceptor 
          return (T) WicloudApiModule_ProvidesWicloudUrlInterceptorV2Factory.providesWicloudUrlInterceptorV2(singletonCImpl.wicloudApiModule, singletonCImpl.providesLicenceRepositoryProvider.get());

          case 19: // com.tormetra.android.pos.wicloud.service.FiscalApi 
          return (T) FiscalClientModule_ProvidesFiscalApolloApiControllerV2Factory.providesFiscalApolloApiControllerV2(singletonCImpl.fiscalClientModule, singletonCImpl.providesWicloudClientProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 20: // com.tormetra.android.pos.wicloud.service.LoyaltyCardApi 
          return (T) LoyaltyCardClientModule_ProvidesLoyaltyCardApiControllerV2Factory.providesLoyaltyCardApiControllerV2(singletonCImpl.loyaltyCardClientModule, singletonCImpl.providesWicloudClientProvider.get());

          case 21: // com.tormetra.android.pos.wicloud.service.CouponApi 
          // The module method name says DeviceAuthApiController, but this case is bound as
          // CouponApi.
          return (T) CouponClientModule_ProvidesDeviceAuthApiControllerV2Factory.providesDeviceAuthApiControllerV2(singletonCImpl.couponClientModule, singletonCImpl.providesWicloudClientProvider.get());

          case 22: // com.tormetra.android.pos.dao.CashdesknumberstateDao 
          // The DAO is constructed first and then passed through member injection. Fields injected
          // this way are not yet set while its constructor runs.
          return (T) singletonCImpl.injectCashdesknumberstateDao(CashdesknumberstateDao_Factory.newInstance(singletonCImpl.providesSqlHelperProvider.get()));

          case 23: // com.tormetra.android.pos.repository.PackingunitRepository 
          // PackingunitRepository depends on BoothconfigRepository, which in turn needs four DAOs.
          // Asking for it therefore opens several DAOs.
          return (T) AppModule_ProvidesPackingunitRepositoryFactory.providesPackingunitRepository(singletonCImpl.appModule, singletonCImpl.providesPackingunitDaoProvider.get(), singletonCImpl.settingsDao(), singletonCImpl.providesConfigRepositoryProvider.get(), singletonCImpl.providesUnitDaoProvider.get());

          case 24: // com.tormetra.android.pos.dao.PackingunitDao 
          return (T) AppModule_ProvidesPackingunitDaoFactory.providesPackingunitDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 25: // com.tormetra.android.pos.repository.BoothconfigRepository 
          // Needs the booth config, payment type config, payment type and booth DAOs, plus
          // preferences.
          return (T) AppModule_ProvidesConfigRepositoryFactory.providesConfigRepository(singletonCImpl.appModule, singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesBoothConfigDaoProvider.get(), singletonCImpl.providesPaymenttypeconfigDaoProvider.get(), singletonCImpl.providesPaymenttypeDaoProvider.get(), singletonCImpl.providesBoothDaoProvider.get());

          case 26: // com.tormetra.android.pos.dao.BoothconfigDao 
          return (T) AppModule_ProvidesBoothConfigDaoFactory.providesBoothConfigDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 27: // com.tormetra.android.pos.dao.PaymenttypeconfigDao 
          return (T) AppModule_ProvidesPaymenttypeconfigDaoFactory.providesPaymenttypeconfigDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 28: // com.tormetra.android.pos.dao.PaymenttypeDao 
          return (T) AppModule_ProvidesPaymenttypeDaoFactory.providesPaymenttypeDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 29: // com.tormetra.android.pos.dao.BoothDao 
          return (T) AppModule_ProvidesBoothDaoFactory.providesBoothDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 30: // com.tormetra.android.pos.dao.UnitDao 
          return (T) AppModule_ProvidesUnitDaoFactory.providesUnitDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 31: // com.tormetra.android.pos.dao.DiscountDao 
          return (T) AppModule_ProvidesDiscountDaoFactory.providesDiscountDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 32:
          return (T) AppModule_ProvidesPaymentHelperFactory.providesPaymentHelper(singletonCImpl.appModule, singletonCImpl.wicashPreferencesRepository());

          case 33: // com.tormetra.android.pos.repository.OfferRepository 
          return (T) AppModule_ProvidesOfferRepositoryFactory.providesOfferRepository(singletonCImpl.appModule, singletonCImpl.providesOfferDaoProvider.get(), singletonCImpl.providesPriceDaoProvider.get(), AppModule_ProvidesOfferHelperFactory.providesOfferHelper(singletonCImpl.appModule), singletonCImpl.wicashPreferencesRepository());

          case 34: // com.tormetra.android.pos.dao.OfferDao 
          return (T) AppModule_ProvidesOfferDaoFactory.providesOfferDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 35: // com.tormetra.android.pos.dao.PriceDao 
          return (T) AppModule_ProvidesPriceDaoFactory.providesPriceDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 36: // com.tormetra.android.pos.repository.FiskalyATRepository 
          // Needs both the wicloud service factory and the AT controller. As a result, building
          // the FiskalyATWorker also builds the whole wicloud graph.
          return (T) AppModule_ProvidesFiskalyATRepositoryFactory.providesFiskalyATRepository(singletonCImpl.appModule, singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.providesFiskalyApiControllerATProvider.get(), singletonCImpl.sCUTransactionDataRepository(), singletonCImpl.wicashPreferencesRepository());

          case 37: // com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT 
          // The URL interceptor and bearer auth passed here are read from the same fields as in
          // case 41. Whether the controller and the HTTP client share one instance depends on how
          // those fields are wrapped.
          return (T) FiskalyATApiModule_ProvidesFiskalyApiControllerATFactory.providesFiskalyApiControllerAT(singletonCImpl.fiskalyATApiModule, singletonCImpl.prodivdesAuthApiServiceProvider.get(), singletonCImpl.providesReceipsApiServiceProvider.get(), singletonCImpl.prodivdesDataExportsServiceProvider.get(), singletonCImpl.providesHttpBearerAuthProvider.get(), singletonCImpl.providesFiskalyATUrlInterceptorProvider.get());

          case 38: // com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi 
          return (T) FiskalyATApiModule_ProdivdesAuthApiServiceFactory.prodivdesAuthApiService(singletonCImpl.fiskalyATApiModule, singletonCImpl.providesRetrofitProvider.get());

          case 39: // retrofit2.Retrofit 
          // Combines the base Retrofit from retrofit() with the AT client. The AT auth, receipts
          // and data-export services in cases 38, 44 and 45 are all made from this Retrofit.
          return (T) FiskalyATApiModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.fiskalyATApiModule, singletonCImpl.retrofit(), singletonCImpl.providesHttpClientProvider2.get());

          case 40:
          return (T) OnlineReceiptApiModule_ProvidesGsonFactory.providesGson(singletonCImpl.onlineReceiptApiModule);

          case 41: // okhttp3.OkHttpClient 
          // The interceptor and bearer auth are attached to this client. Any credentials the
          // controller sets reach requests only if the two share instances.
          return (T) FiskalyATApiModule_ProvidesHttpClientFactory.providesHttpClient(singletonCImpl.fiskalyATApiModule, singletonCImpl.providesLoggingInterceptorProvider.get(), singletonCImpl.providesFiskalyATUrlInterceptorProvider.get(), singletonCImpl.providesHttpBearerAuthProvider.get());

          case 42: // com.tormetra.android.pos.util.UrlInterceptor 
          return (T) FiskalyATApiModule_ProvidesFiskalyATUrlInterceptorFactory.providesFiskalyATUrlInterceptor(singletonCImpl.fiskalyATApiModule);

          case 43: // com.tormetra.android.pos.util.HttpBearerAuth 
          return (T) FiskalyATApiModule_ProvidesHttpBearerAuthFactory.providesHttpBearerAuth(singletonCImpl.fiskalyATApiModule);

          case 44: // com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi 
          return (T) FiskalyATApiModule_ProvidesReceipsApiServiceFactory.providesReceipsApiService(singletonCImpl.fiskalyATApiModule, singletonCImpl.providesRetrofitProvider.get());

          case 45: // com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi 
          return (T) FiskalyATApiModule_ProdivdesDataExportsServiceFactory.prodivdesDataExportsService(singletonCImpl.fiskalyATApiModule, singletonCImpl.providesRetrofitProvider.get());

          case 46: // com.tormetra.android.pos.law.server.DataByLawWorker_AssistedFactory 
          return (T) new DataByLawWorker_AssistedFactory() {
            @Override
            public DataByLawWorker create(Context arg0, WorkerParameters arg1) {
              // This worker takes only the context and parameters, so it has no dependency in this
              // graph.
              return new DataByLawWorker(arg0, arg1);
            }
          };

          case 47: // com.tormetra.android.pos.law.server.FiskalyATWorker_AssistedFactory 
          return (T) new FiskalyATWorker_AssistedFactory() {
            @Override
            public FiskalyATWorker create(Context arg0, WorkerParameters arg1) {
              // The repository is fetched per worker. With an unscoped provider, every run would
              // get a new repository.
              return new FiskalyATWorker(arg0, arg1, singletonCImpl.providesFiskalyATRepositoryProvider.get());
            }
          };

          case 48: // com.tormetra.android.pos.loyalty.LoyaltyWorker_AssistedFactory 
          return (T) new LoyaltyWorker_AssistedFactory() {
            @Override
            public LoyaltyWorker create(Context arg0, WorkerParameters arg1) {
              return new LoyaltyWorker(arg0, arg1, singletonCImpl.loyaltyCardRepositoryProvider.get());
            }
          };

          case 49: // com.tormetra.android.pos.repository.LoyaltyCardRepository 
          // Uses the same service factory, preferences and order repository as CouponRepository,
          // but no packing unit or VAT repositories.
          return (T) new LoyaltyCardRepository(singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.productorderRepository());

          case 50: // com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker_AssistedFactory 
          return (T) new PostOnlineReceiptWorker_AssistedFactory() {
            @Override
            public PostOnlineReceiptWorker create(Context arg0, WorkerParameters arg1) {
              // Needs seven collaborators beyond the WorkManager arguments. The API helper and
              // controller are created through methods on every create call.
              return new PostOnlineReceiptWorker(arg0, arg1, singletonCImpl.onlinereceiptRepository(), singletonCImpl.receiptPrintRepository(), singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.productorderRepository(), AppModule_ProvidesOnlineReceiptAPIHelperFactory.providesOnlineReceiptAPIHelper(singletonCImpl.appModule), singletonCImpl.providesOnlineReceiptBaseUrlInterceptorProvider.get(), singletonCImpl.onlineReceiptAPIController());
            }
          };

          case 51:
          return (T) OnlineReceiptApiModule_ProvidesApiServiceFactory.providesApiService(singletonCImpl.onlineReceiptApiModule, singletonCImpl.providesOnlinereceiptRetrofitClientProvider.get());

          case 52: // retrofit2.Retrofit 
          // The online receipt Retrofit is built the same way as the AT one. The difference is the
          // client from case 53, which adds a token wrapper instead of bearer auth.
          return (T) OnlineReceiptApiModule_ProvidesOnlinereceiptRetrofitClientFactory.providesOnlinereceiptRetrofitClient(singletonCImpl.onlineReceiptApiModule, singletonCImpl.retrofit(), singletonCImpl.providesHttpClientProvider3.get());

          case 53: // okhttp3.OkHttpClient 
          return (T) OnlineReceiptApiModule_ProvidesHttpClientFactory.providesHttpClient(singletonCImpl.onlineReceiptApiModule, singletonCImpl.providesLoggingInterceptorProvider.get(), singletonCImpl.providesOnlineReceiptBaseUrlInterceptorProvider.get(), singletonCImpl.tokenWrapper());

          case 54: // com.tormetra.android.pos.util.UrlInterceptor 
          // The base URL comes through the licence repository. The same interceptor field is read
          // by both the HTTP client and the two receipt workers.
          return (T) OnlineReceiptApiModule_ProvidesOnlineReceiptBaseUrlInterceptorFactory.providesOnlineReceiptBaseUrlInterceptor(singletonCImpl.onlineReceiptApiModule, singletonCImpl.providesLicenceRepositoryProvider.get());

          case 55:
          return (T) AppModule_ProvidesTseUsageRepositoryFactory.providesTseUsageRepository(singletonCImpl.appModule, singletonCImpl.providesTseUsageDaoProvider.get());

          case 56: // com.tormetra.android.pos.dao.TseUsageDao 
          return (T) AppModule_ProvidesTseUsageDaoFactory.providesTseUsageDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 57:
          // The largest binding here, with fourteen dependencies. Product views, groups, base
          // units, offers, config and prices all get resolved on first use.
          return (T) AppModule_ProvidesProductviewRepositoryFactory.providesProductviewRepository(singletonCImpl.appModule, singletonCImpl.providesProductviewDaoProvider.get(), singletonCImpl.providesBoothDaoProvider.get(), singletonCImpl.wicashPreferencesRepository(), AppModule_ProvidesProductviewHelperFactory.providesProductviewHelper(singletonCImpl.appModule), singletonCImpl.transferDao(), singletonCImpl.providesPackingunitRepositoryProvider.get(), singletonCImpl.productBaseunitDao(), singletonCImpl.settingsDao(), singletonCImpl.providesProductviewgroupDaoProvider.get(), singletonCImpl.providesProductviewgroupitemDaoProvider.get(), singletonCImpl.providesProductBaseunitRepositoryProvider.get(), singletonCImpl.providesOfferRepositoryProvider.get(), singletonCImpl.providesConfigRepositoryProvider.get(), singletonCImpl.priceRepository());

          case 58: // com.tormetra.android.pos.dao.ProductviewDao 
          return (T) AppModule_ProvidesProductviewDaoFactory.providesProductviewDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 59: // com.tormetra.android.pos.dao.ProductviewgroupDao 
          return (T) AppModule_ProvidesProductviewgroupDaoFactory.providesProductviewgroupDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 60: // com.tormetra.android.pos.dao.ProductviewgroupitemDao 
          return (T) AppModule_ProvidesProductviewgroupitemDaoFactory.providesProductviewgroupitemDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 61: // com.tormetra.android.pos.repository.ProductBaseunitRepository 
          return (T) AppModule_ProvidesProductBaseunitRepositoryFactory.providesProductBaseunitRepository(singletonCImpl.appModule, singletonCImpl.productBaseunitDao());

          case 62:
          // Needs the payment service provider factory from case 65, which also reads the licence
          // repository.
          return (T) AppModule_ProvidesPaymentServiceProviderRepositoryFactory.providesPaymentServiceProviderRepository(singletonCImpl.appModule, singletonCImpl.providesPaymentServiceProviderDaoProvider.get(), singletonCImpl.providesPaymentservicetransactionDaoProvider.get(), singletonCImpl.wicashPreferencesRepository(), singletonCImpl.principalRepository(), singletonCImpl.providesPaymentServiceProviderFactoryProvider.get());

          case 63: // com.tormetra.android.pos.dao.PaymentServiceProviderDao 
          return (T) AppModule_ProvidesPaymentServiceProviderDaoFactory.providesPaymentServiceProviderDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 64: // com.tormetra.android.pos.dao.PaymentservicetransactionDao 
          return (T) AppModule_ProvidesPaymentservicetransactionDaoFactory.providesPaymentservicetransactionDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 65: // com.tormetra.android.pos.payment.PaymentServiceProviderFactory 
          return (T) AppModule_ProvidesPaymentServiceProviderFactoryFactory.providesPaymentServiceProviderFactory(singletonCImpl.appModule, singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 66:
          // The basket repository and this weigh repository both call personDao() separately.
          return (T) AppModule_ProvidesWeighRepositoryFactory.providesWeighRepository(singletonCImpl.appModule, singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesBasketRepositoryProvider.get(), singletonCImpl.personDao(), singletonCImpl.providesBoothDaoProvider.get(), singletonCImpl.settingsDao(), singletonCImpl.receiptLayoutDao());

          case 67: // com.tormetra.android.pos.repository.BasketRepository 
          return (T) AppModule_ProvidesBasketRepositoryFactory.providesBasketRepository(singletonCImpl.appModule, singletonCImpl.personDao());

          case 68: // com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker_AssistedFactory 
          return (T) new PostUnsendOnlineReceiptsWorker_AssistedFactory() {
            @Override
            public PostUnsendOnlineReceiptsWorker create(Context arg0, WorkerParameters arg1) {
              // Gets the same arguments as PostOnlineReceiptWorker in case 480. Any change to one
              // constructor has to be mirrored in the other.
              return new PostUnsendOnlineReceiptsWorker(arg0, arg1, singletonCImpl.onlinereceiptRepository(), singletonCImpl.receiptPrintRepository(), singletonCImpl.providesLicenceRepositoryProvider.get(), singletonCImpl.productorderRepository(), AppModule_ProvidesOnlineReceiptAPIHelperFactory.providesOnlineReceiptAPIHelper(singletonCImpl.appModule), singletonCImpl.providesOnlineReceiptBaseUrlInterceptorProvider.get(), singletonCImpl.onlineReceiptAPIController());
            }
          };

          case 69:
          return (T) AppModule_ProvidesWibaseMultiSessionControllerFactory.providesWibaseMultiSessionController(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 70:
          // Needs both the wicloud service factory and the AT controller, like
          // FiskalyATRepository.
          return (T) AppModule_ProvidesDataManagerFactory.providesDataManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesWicloudApiServiceFactoryProvider.get(), singletonCImpl.providesFiskalyApiControllerATProvider.get());

          case 71: // com.tormetra.android.pos.repository.TransferRepository 
          // Builds a daily closing repository and a transfer helper through method calls each time
          // it runs.
          return (T) AppModule_ProvidesTransferRepositoryFactory.providesTransferRepository(singletonCImpl.appModule, singletonCImpl.transferDao(), singletonCImpl.transfertypeTransferconfirmationtypeDao(), singletonCImpl.dailyClosingRepository(), singletonCImpl.providesBoothDaoProvider.get(), singletonCImpl.transferHelper(), singletonCImpl.providesHashDaoProvider.get(), singletonCImpl.tourstopDao());

          case 72: // com.tormetra.android.pos.dao.WorkflowlogDao 
          return (T) AppModule_ProvidesWorkflowlogDaoFactory.providesWorkflowlogDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 73: // com.tormetra.android.pos.dao.HashDao 
          return (T) AppModule_ProvidesHashDaoFactory.providesHashDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 74:
          return (T) AppModule_ProvidesGoodsisueRepositoryFactory.providesGoodsisueRepository(singletonCImpl.appModule, singletonCImpl.providesGoodsissueDaoProvider.get());

          case 75: // com.tormetra.android.pos.dao.GoodsissueDao 
          return (T) AppModule_ProvidesGoodsissueDaoFactory.providesGoodsissueDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 76:
          return (T) AppModule_ProvidesDfkaTaxonomieV2DAOFactory.providesDfkaTaxonomieV2DAO(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 77:
          return (T) AppModule_ProvidesDfkaTransactionDAOFactory.providesDfkaTransactionDAO(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 78:
          return (T) AppModule_ProvidesDfkaSummeryDAOFactory.providesDfkaSummeryDAO(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 79:
          return (T) AppModule_ProvidesZbonHelperFactory.providesZbonHelper(singletonCImpl.appModule);

          case 80:
          // Depends on TransferRepository through its provider, so tour stops and transfers share
          // whatever that provider returns.
          return (T) AppModule_ProvidesTourstopRepositoryFactory.providesTourstopRepository(singletonCImpl.appModule, singletonCImpl.tourstopDao(), singletonCImpl.providesTransferRepositoryProvider.get());

          case 81:
          return (T) AppModule_ProvidesShiftChangeV2DaoFactory.providesShiftChangeV2Dao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 82:
          return (T) AppModule_ProvidesWorkflowRepositoryFactory.providesWorkflowRepository(singletonCImpl.appModule, singletonCImpl.providesWorkflowlogDaoProvider.get(), singletonCImpl.providesHashDaoProvider.get(), singletonCImpl.wicashPreferencesRepository());

          case 83:
          // Requires the worktime repository and helper providers, which cases 84 to 86 supply.
          return (T) AppModule_ProvidesWorktimeViewHelperFactory.providesWorktimeViewHelper(singletonCImpl.appModule, singletonCImpl.providesWorktimeRepositoryProvider.get(), singletonCImpl.providesWorktimeHelperProvider.get());

          case 84: // com.tormetra.android.pos.repository.WorktimeRepository 
          return (T) AppModule_ProvidesWorktimeRepositoryFactory.providesWorktimeRepository(singletonCImpl.appModule, singletonCImpl.wicashPreferencesRepository(), singletonCImpl.providesWorktimeDAOProvider.get());

          case 85: // com.tormetra.android.pos.dao.WorktimeDAO 
          return (T) AppModule_ProvidesWorktimeDAOFactory.providesWorktimeDAO(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 86: // com.tormetra.android.pos.helper.WorktimeHelper 
          return (T) AppModule_ProvidesWorktimeHelperFactory.providesWorktimeHelper(singletonCImpl.appModule);

          case 87:
          return (T) AppModule_ProvidesOrderingRepositoryFactory.providesOrderingRepository(singletonCImpl.appModule, singletonCImpl.providesOrderingDaoProvider.get(), singletonCImpl.providesOrderitemgoodDaoProvider.get(), singletonCImpl.providesOrderitemstatusDaoProvider.get());

          case 88: // com.tormetra.android.pos.locationorder.dao.OrderingDao 
          return (T) AppModule_ProvidesOrderingDaoFactory.providesOrderingDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 89: // com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao 
          return (T) AppModule_ProvidesOrderitemgoodDaoFactory.providesOrderitemgoodDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 90: // com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao 
          return (T) AppModule_ProvidesOrderitemstatusDaoFactory.providesOrderitemstatusDao(singletonCImpl.appModule, singletonCImpl.providesSqlHelperProvider.get());

          case 91:
          return (T) AppModule_ProvidesDiscountRepositoryFactory.providesDiscountRepository(singletonCImpl.appModule, singletonCImpl.providesDiscountDaoProvider.get());

          case 92:
          return (T) AppModule_ProvidesPaymentRepositoryFactory.providesPaymentRepository(singletonCImpl.appModule, singletonCImpl.providesPaymenttypeDaoProvider.get());

          case 93:
          return (T) AppModule_ProvidesVocherValidatorFactory.providesVocherValidator(singletonCImpl.appModule, singletonCImpl.providesPackingunitRepositoryProvider.get());

          case 94:
          return (T) AppModule_ProvidesVoucherBasketHelperFactory.providesVoucherBasketHelper(singletonCImpl.appModule);

          case 95:
          return (T) AppModule_ProvidesPreorderHelperFactory.providesPreorderHelper(singletonCImpl.appModule);

          case 96:
          return (T) AppModule_ProvidesRemoteFactory.providesRemote(singletonCImpl.appModule);

          case 97:
          // The DE sign-API controller mirrors the AT one in case 423, but every dependency comes
          // from the fields ending in 2 or the DE-specific fields.
          return (T) FiskalyApiModule_ProvidesFiskalyApicontrollerFactory.providesFiskalyApicontroller(singletonCImpl.fiskalyApiModule, singletonCImpl.providesTransactionApiServiceProvider.get(), singletonCImpl.providesDataExportsServiceProvider.get(), singletonCImpl.providesHttpBearerAuthProvider2.get(), singletonCImpl.providesFiskalyUrlInterceptorProvider.get());

          case 98: // com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi 
          return (T) FiskalyApiModule_ProvidesTransactionApiServiceFactory.providesTransactionApiService(singletonCImpl.fiskalyApiModule, singletonCImpl.providesRetrofitProvider2.get());

          case 99: // retrofit2.Retrofit 
          // Uses the same base Retrofit as cases 39 and 52, plus the fourth HTTP client.
          return (T) FiskalyApiModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.fiskalyApiModule, singletonCImpl.retrofit(), singletonCImpl.providesHttpClientProvider4.get());

          // Any id this method has no case for fails here, so an id and its case must be added
          // together.
          default: throw new AssertionError(id);
        }
      }
    }
  }

}
