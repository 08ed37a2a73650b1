package com.fenvevo.reader.sdk.di.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.fenvevo.affiliate.AffiliateDetailsProvider;
import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.appsflyer.api.AppsFlyer;
import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.base.analytics.observability.FirebaseWrapper;
import com.fenvevo.base.analytics.tracking.UserPropertiesHandler;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.UserDetailsProvider;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.base.common.location.LocationManager;
import com.fenvevo.base.common.lockapp.HiltLockAppManagerModule;
import com.fenvevo.base.common.login.OnLoginSuccessUseCase;
import com.fenvevo.base.common.permission.PermissionPreferenceStorage;
import com.fenvevo.base.common.remoteconfig.RemoteConfigFlag;
import com.fenvevo.base.common.storage.PreferenceStorageBuilder;
import com.fenvevo.base.common.util.OSUtils;
import com.fenvevo.checkout.core.OrderModel;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.frauddetection.stub.StubFraudDetectionEvents;
import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider;
import com.fenvevo.identity.auth.api.token.provider.ImpersonationTokenProvider;
import com.fenvevo.identity.auth.api.token.provider.TokenProvider;
import com.fenvevo.identity.login.models.IdentityModel;
import com.fenvevo.identity.login.network.NetworkStatusAndApiUseCase;
import com.fenvevo.identity.login.observability.LoginFlowTracker;
import com.fenvevo.identity.login.preferences.IdentityPreferencesManager;
import com.fenvevo.identity.login.stub.StubIdentityObservabilityLogger;
import com.fenvevo.identity.login.stub.StubPermissionsProvider;
import com.fenvevo.merchant.reader.api.ReaderAffiliateHelper;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.controllers.OfflinePaymentEventsProcessor;
import com.fenvevo.merchant.reader.controllers.OnlinePaymentEventsProcessor;
import com.fenvevo.merchant.reader.controllers.PaymentEventsListener;
import com.fenvevo.merchant.reader.controllers.PaymentEventsListenerFactory;
import com.fenvevo.merchant.reader.controllers.usecase.OfflinePaymentEligibilityUseCase;
import com.fenvevo.merchant.reader.controllers.usecase.OnlinePaymentEligibilityUseCase;
import com.fenvevo.merchant.reader.di.hilt.TransactionLimitModule_ProvideSecurityPatchValidityLimitStrategyFactory;
import com.fenvevo.merchant.reader.helpers.CardReaderHelper;
import com.fenvevo.merchant.reader.helpers.EndpointResolver;
import com.fenvevo.merchant.reader.helpers.ReaderAccessibilityFeatureFlag;
import com.fenvevo.merchant.reader.helpers.ReaderUnsupportedCountriesFeatureFlag;
import com.fenvevo.merchant.reader.identitylib.models.LegacyIdentityModel;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginViewModel;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.fenvevo.merchant.reader.network.RpcActionsProvider;
import com.fenvevo.merchant.reader.network.rpcReaderManager;
import com.fenvevo.merchant.reader.offline.OfflinePreferencesManager;
import com.fenvevo.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;
import com.fenvevo.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepository;
import com.fenvevo.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl;
import com.fenvevo.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository;
import com.fenvevo.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl;
import com.fenvevo.merchant.reader.offline.network.providers.MobileAppApiModelProvider;
import com.fenvevo.merchant.reader.offline.network.providers.MobileDeviceApiModelProvider;
import com.fenvevo.merchant.reader.offline.network.providers.MobileHostAppApiModelProvider;
import com.fenvevo.merchant.reader.offline.network.providers.OfflineApiProvider;
import com.fenvevo.merchant.reader.offline.network.providers.OfflinePaymentApiProvider;
import com.fenvevo.merchant.reader.offline.network.providers.ReaderApiModelProvider;
import com.fenvevo.merchant.reader.offline.providers.OfflineTransactionInfoProvider;
import com.fenvevo.merchant.reader.offline.repository.OfflineStatusRepository;
import com.fenvevo.merchant.reader.offline.repository.OfflineStatusRepositoryImpl;
import com.fenvevo.merchant.reader.offline.storage.OfflineDatabaseStorageManager;
import com.fenvevo.merchant.reader.offline.storage.OfflineStorageManager;
import com.fenvevo.merchant.reader.offline.storage.OfflineTransactionModelMapper;
import com.fenvevo.merchant.reader.offline.usecase.OfflinePreTransactionChecksUseCase;
import com.fenvevo.merchant.reader.offline.usecase.OfflineSecurityPatchValidityUseCase;
import com.fenvevo.merchant.reader.offline.usecase.OfflineTransactionLimitsCheckerUseCase;
import com.fenvevo.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase;
import com.fenvevo.merchant.reader.presenter.ReceiptPresenter;
import com.fenvevo.merchant.reader.repository.OfflineOptedInBySdk;
import com.fenvevo.merchant.reader.repository.OfflineOptedInRepository;
import com.fenvevo.merchant.reader.tracking.ReaderCheckoutTracking;
import com.fenvevo.merchant.reader.tracking.ReaderFirmwareUpdateTracking;
import com.fenvevo.merchant.reader.util.NetworkUtils;
import com.fenvevo.merchant.reader.util.ReaderOSUtils;
import com.fenvevo.optimizely.Optimizely;
import com.fenvevo.optimizely.OptimizelyAnalytics;
import com.fenvevo.print.contract.ReceiptPrintingHelperApi;
import com.fenvevo.reader.sdk.contracts.SdkCardReaderSetupContract;
import com.fenvevo.reader.sdk.contracts.SdkFeatureInitializationContract;
import com.fenvevo.reader.sdk.contracts.SdkLoginContract;
import com.fenvevo.reader.sdk.contracts.SdkPaymentEventsContract;
import com.fenvevo.reader.sdk.contracts.SdkReaderAffiliateContract;
import com.fenvevo.reader.sdk.contracts.SdkReceiptContract;
import com.fenvevo.reader.sdk.contracts.SdkSSOLoginContract;
import com.fenvevo.reader.sdk.contracts.base.network.SdkLoggingInterceptorContract;
import com.fenvevo.reader.sdk.contracts.identity.login.SdkIdentityAuthLoginToggleContract;
import com.fenvevo.receipt.stub.StubReceiptQrCodeAvailableUseCase;
import com.fenvevo.txresult.api.autoreceipt.AutoReceiptFeatureFlag;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated Dagger singleton component for the reader SDK. These members build the
 * provider-backed objects for offline payments, receipts, readers and SSO login.
 */
public final class DaggerReaderSDKSingletonComponent {
  /**
   * Holds the component's dependency graph. Fields hold Provider instances that are dereferenced
   * with get() on each request; the private factory methods build a new object on every call and
   * never cache it, so two calls return two separate instances even when their inner dependencies
   * come from the same providers.
   */
  public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
    /**
     * Application context passed in when the component is built; networkStatusAndApiUseCase()
     * reads it directly instead of going through provideContextProvider.
     */
    private final Context context;

    /**
     * Module instance kept so that sSOLoginViewModelFactory() can call its lock-app manager
     * provision method directly; it is not wrapped in a Provider field.
     */
    private final HiltLockAppManagerModule hiltLockAppManagerModule;

    /**
     * The provider fields below are not final. Each must be set before any factory method that
     * reads it runs, or get() on a null field throws NullPointerException.
     */
    private Provider<Context> provideContextProvider;

    private Provider<DeviceInformation> provideDeviceInformationProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<UserDetailsProvider> provideUserDetailsProvider;

    private Provider<AffiliateDetailsProvider> provideAffiliateDetailsProvider;

    private Provider<AffiliateModel> affiliateModelProvider;

    private Provider<IdentityModel> identityModelProvider;

    private Provider<EventBusWrapper> eventBusWrapperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<CancelConsentUnauthenticatedUseCase> cancelConsentUnauthenticatedUseCaseProvider;

    private Provider<CardReaderHelper> cardReaderHelperProvider;

    private Provider<OfflineDatabaseStorageManager> offlineDatabaseStorageManagerProvider;

    private Provider<AutoReceiptFeatureFlag> autoReceiptFeatureFlagProvider;

    private Provider<Analytics> bindAnalyticsProvider;

    private Provider<Optimizely> bindOptimizelyProvider;

    private Provider<ConfigProvider> bindConfigProvider;

    private Provider<ReceiptPrintingHelperApi> bindReceiptPrinterInterfaceProvider;

    private Provider<RemoteConfig> bindRemoteConfigProvider;

    private Provider<UserPropertiesHandler> bindUserPropertiesHandlerProvider;

    private Provider<LoginFlowTracker> bindLoginFlowTrackerProvider;

    private Provider<AuthRequestProvider> bindAuthRequestProvider;

    private Provider<rpcReaderManager> rpcReaderManagerProvider;

    private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

    private Provider<FirebaseWrapper> bindFirebaseWrapperProvider;

    private Provider<AppsFlyer> provideAppsFlyerProvider;

    private Provider<OnLoginSuccessUseCase> bindOnLoginSuccessUseCaseProvider;

    private Provider<TokenProvider> bindTokenProvider;

    private Provider<ImpersonationTokenProvider> bindImpersonationTokenProvider;

    /**
     * Held as the concrete Impl type and cast to OfflineStatusRepository at the point of use, so
     * callers receive the interface rather than the implementation.
     */
    private Provider<OfflineStatusRepositoryImpl> offlineStatusRepositoryImplProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<EndpointResolver> endpointResolverProvider;

    private Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

    private Provider<LegacyIdentityModel> legacyIdentityModelProvider;

    /**
     * Like the status repository, this Impl is cast to OfflineHealthCheckRepository where it is
     * injected.
     */
    private Provider<OfflineHealthCheckRepositoryImpl> offlineHealthCheckRepositoryImplProvider;

    /**
     * Cast to OfflineOptedInRepository when injected into offlinePaymentEligibilityUseCase().
     */
    private Provider<OfflineOptedInBySdk> offlineOptedInBySdkProvider;

    private Provider<OfflinePaymentEventsProcessor> offlinePaymentEventsProcessorProvider;

    private Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

    /**
     * Cast to OfflineSecurityPatchRepository when injected into
     * offlineSecurityPatchValidityUseCase().
     */
    private Provider<OfflineSecurityPatchRepositoryImpl> offlineSecurityPatchRepositoryImplProvider;

    private Provider<OrderModel> provideOrderModelProvider;

    /**
     * Observability adapter bound under a stub name; both onlinePaymentEligibilityUseCase() and
     * readerCheckoutTracking() read from it.
     */
    private Provider<ReaderObservabilityAdapterApi> bindReaderObservabilityAdapterStubProvider;

    private Provider<OnlinePaymentEventsProcessor> onlinePaymentEventsProcessorProvider;

    private Provider<ReaderCoreManager> readerCoreManagerProvider;

    private Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

    /**
     * The app, device and host-app API model builders are rebuilt on each call; the first two
     * share the device information from one provider.
     */
    private MobileAppApiModelProvider mobileAppApiModelProvider() {
      return new MobileAppApiModelProvider(provideDeviceInformationProvider.get());
    }

    private MobileDeviceApiModelProvider mobileDeviceApiModelProvider() {
      return new MobileDeviceApiModelProvider(provideDeviceInformationProvider.get());
    }

    private MobileHostAppApiModelProvider mobileHostAppApiModelProvider() {
      return new MobileHostAppApiModelProvider(appPropertiesProvider());
    }

    private ReaderApiModelProvider readerApiModelProvider() {
      return new ReaderApiModelProvider(readerPreferencesManagerProvider.get());
    }

    /**
     * Uses the raw context field rather than provideContextProvider, so it depends on the context
     * passed in at construction.
     */
    private NetworkStatusAndApiUseCase networkStatusAndApiUseCase() {
      return new NetworkStatusAndApiUseCase(context, bindConfigProvider.get());
    }

    private NetworkUtils networkUtils() {
      return new NetworkUtils(endpointResolverProvider.get(), provideOkHttpClientProvider.get());
    }

    private OSUtils oSUtils() {
      return new OSUtils(provideContextProvider.get(), bindConfigProvider.get());
    }

    /**
     * This and offlinePaymentApiProvider() both take the shared OkHttpClient and a fresh base-URL
     * use case built per call.
     */
    private OfflineApiProvider offlineApiProvider() {
      return new OfflineApiProvider(provideOkHttpClientProvider.get(), getBaseUrlUseCase());
    }

    private OfflinePaymentApiProvider offlinePaymentApiProvider() {
      return new OfflinePaymentApiProvider(provideOkHttpClientProvider.get(), getBaseUrlUseCase());
    }

    /**
     * Each call builds a new connection-status use case and a new SdkPaymentEventsContract; the
     * other arguments come from providers. The Impl providers are cast to their repository
     * interfaces, matching the constructor's parameter types.
     */
    private OfflinePaymentEligibilityUseCase offlinePaymentEligibilityUseCase() {
      return new OfflinePaymentEligibilityUseCase(getInternetConnectionStatusUseCase(), new SdkPaymentEventsContract(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get(), (OfflineOptedInRepository) offlineOptedInBySdkProvider.get(), readerConfigurationModelProvider.get(), (OfflineHealthCheckRepository) offlineHealthCheckRepositoryImplProvider.get(), (OfflineStatusRepository) offlineStatusRepositoryImplProvider.get());
    }

    /**
     * The limits-checker argument is itself freshly built, so each pre-transaction check gets its
     * own limit strategy set.
     */
    private OfflinePreTransactionChecksUseCase offlinePreTransactionChecksUseCase() {
      return new OfflinePreTransactionChecksUseCase(provideOrderModelProvider.get(), validateSameMerchantUseCase(), offlineTransactionLimitsCheckerUseCase(), validateSameTerminalUseCase());
    }

    /**
     * Built per call. provideSecurityPatchValidityLimitStrategy() calls this, so every limit
     * strategy wraps a new validity use case.
     */
    private OfflineSecurityPatchValidityUseCase offlineSecurityPatchValidityUseCase() {
      return new OfflineSecurityPatchValidityUseCase((OfflineSecurityPatchRepository) offlineSecurityPatchRepositoryImplProvider.get());
    }

    private OfflineTransactionInfoProvider offlineTransactionInfoProvider() {
      return new OfflineTransactionInfoProvider(affiliateModelProvider.get(), provideUserDetailsProvider.get(), offlinePreferencesManagerProvider.get(), provideOrderModelProvider.get());
    }

    /**
     * The database storage manager is passed as OfflineStorageManager; limit strategies come from
     * setOfOfflineTransactionLimitStrategy(), which is assembled anew on each call.
     */
    private OfflineTransactionLimitsCheckerUseCase offlineTransactionLimitsCheckerUseCase() {
      return new OfflineTransactionLimitsCheckerUseCase((OfflineStorageManager) offlineDatabaseStorageManagerProvider.get(), setOfOfflineTransactionLimitStrategy());
    }

    private OfflineTransactionModelMapper offlineTransactionModelMapper() {
      return new OfflineTransactionModelMapper(affiliateModelProvider.get(), provideOrderModelProvider.get(), provideLocationManagerProvider.get());
    }

    private OnlinePaymentEligibilityUseCase onlinePaymentEligibilityUseCase() {
      // Receives a new CoroutinesDispatcherProvider on every call rather than a shared one.
      return new OnlinePaymentEligibilityUseCase((OfflineStorageManager) offlineDatabaseStorageManagerProvider.get(), validateSameMerchantUseCase(), uploadOfflineTransactionsUseCase(), isOfflinePaymentUseCase(), new CoroutinesDispatcherProvider(), bindReaderObservabilityAdapterStubProvider.get());
    }

    /**
     * The online and offline processors are both passed as PaymentEventsListener, and a per-call
     * isOfflinePaymentUseCase() decides between them. The order of the arguments must match the
     * factory constructor's online, offline order.
     */
    private PaymentEventsListenerFactory paymentEventsListenerFactory() {
      return new PaymentEventsListenerFactory((PaymentEventsListener) onlinePaymentEventsProcessorProvider.get(), (PaymentEventsListener) offlinePaymentEventsProcessorProvider.get(), isOfflinePaymentUseCase());
    }

    /**
     * Preference storage sits on a builder created per call from the provided context.
     */
    private PermissionPreferenceStorage permissionPreferenceStorage() {
      return new PermissionPreferenceStorage(preferenceStorageBuilder());
    }

    private PreferenceStorageBuilder preferenceStorageBuilder() {
      return new PreferenceStorageBuilder(provideContextProvider.get());
    }

    /**
     * Goes through the module's static factory method, so the strategy's construction logic lives
     * in that module rather than here.
     */
    private OfflineTransactionLimitStrategy provideSecurityPatchValidityLimitStrategy() {
      return TransactionLimitModule_ProvideSecurityPatchValidityLimitStrategyFactory.provideSecurityPatchValidityLimitStrategy(offlineSecurityPatchValidityUseCase());
    }

    private ReaderAccessibilityFeatureFlag readerAccessibilityFeatureFlag() {
      return new ReaderAccessibilityFeatureFlag(bindRemoteConfigProvider.get(), featureUtils(), provideGsonProvider.get(), provideUserDetailsProvider.get());
    }

    private ReaderAffiliateHelper readerAffiliateHelper() {
      return new ReaderAffiliateHelper(affiliateModelProvider.get(), provideOrderModelProvider.get(), readerPreferencesManagerProvider.get(), new SdkReaderAffiliateContract(), transactionTypeMapper(), affiliateTransactionInfoWrapper());
    }

    private ReaderCheckoutTracking readerCheckoutTracking() {
      return new ReaderCheckoutTracking(bindAnalyticsProvider.get(), bindReaderObservabilityAdapterStubProvider.get(), bindConfigProvider.get(), identityModelProvider.get(), readerCoreManagerProvider.get(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get());
    }

    private ReaderFirmwareUpdateTracking readerFirmwareUpdateTracking() {
      return new ReaderFirmwareUpdateTracking(bindAnalyticsProvider.get(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get());
    }

    private ReaderOSUtils readerOSUtils() {
      return new ReaderOSUtils(readerConfigurationModelProvider.get());
    }

    private ReaderUnsupportedCountriesFeatureFlag readerUnsupportedCountriesFeatureFlag() {
      return new ReaderUnsupportedCountriesFeatureFlag(remoteConfigFlag());
    }

    private ReceiptPresenter receiptPresenter() {
      return new ReceiptPresenter(affiliateModelProvider.get(), identityModelProvider.get(), provideOrderModelProvider.get(), autoReceiptFeatureFlagProvider.get(), bindAnalyticsProvider.get(), bindConfigProvider.get(), eventBusWrapperProvider.get(), transactionStatusScreenFeatureFlag(), bindReceiptPrinterInterfaceProvider.get(), new StubReceiptQrCodeAvailableUseCase(), new SdkReceiptContract());
    }

    private RemoteConfigFlag remoteConfigFlag() {
      return new RemoteConfigFlag(bindRemoteConfigProvider.get(), provideUserDetailsProvider.get());
    }

    /**
     * The argument list must follow the SSOLoginViewModel.Factory constructor position by
     * position; many arguments share no type relation, so reordering same-typed ones would not
     * fail to compile. Stub implementations are passed for identity observability, permissions and
     * fraud detection events, and a new SdkSSOLoginContract is created per call. The Optimizely
     * binding is cast to OptimizelyAnalytics, and if the bound instance does not implement it the
     * cast fails at runtime.
     */
    private SSOLoginViewModel.Factory sSOLoginViewModelFactory() {
      return new SSOLoginViewModel.Factory(bindAnalyticsProvider.get(), (OptimizelyAnalytics) bindOptimizelyProvider.get(), new StubIdentityObservabilityLogger(), identityPreferencesManagerProvider.get(), readerConfigurationModelProvider.get(), identityModelProvider.get(), legacyIdentityModelProvider.get(), bindUserPropertiesHandlerProvider.get(), bindRemoteConfigProvider.get(), bindLoginFlowTrackerProvider.get(), bindAuthRequestProvider.get(), cancelConsentUnauthenticatedUseCaseProvider.get(), migrationTrialHelper(), rpcReaderManagerProvider.get(), new RpcActionsProvider(), readerPreferencesManagerProvider.get(), bindFirebaseWrapperProvider.get(), affiliateModelProvider.get(), eventBusWrapperProvider.get(), provideDeviceInformationProvider.get(), appAuthRequestConfigProvider(), provideAppsFlyerProvider.get(), new StubPermissionsProvider(), bindOnLoginSuccessUseCaseProvider.get(), bindTokenProvider.get(), bindImpersonationTokenProvider.get(), hiltLockAppManagerModule.provideLockAppManager$base_common_release(), new SdkSSOLoginContract(), new StubFraudDetectionEvents(), networkStatusAndApiUseCase());
    }

    private SdkCardReaderSetupContract sdkCardReaderSetupContract() {
      return new SdkCardReaderSetupContract(affiliateModelProvider.get());
    }

    private SdkFeatureInitializationContract sdkFeatureInitializationContract() {
      return new SdkFeatureInitializationContract(cardReaderHelperProvider.get());
    }

    private SdkIdentityAuthLoginToggleContract sdkIdentityAuthLoginToggleContract() {
      return new SdkIdentityAuthLoginToggleContract(provideAffiliateDetailsProvider.get());
    }

    private SdkLoggingInterceptorContract sdkLoggingInterceptorContract() {
      return new SdkLoggingInterceptorContract(cardReaderHelperProvider.get());
    }

    /**
     * readerAffiliateHelper() is rebuilt here, so this contract gets its own helper instance,
     * separate from any other caller's.
     */
    private SdkLoginContract sdkLoginContract() {
      return new SdkLoginContract(affiliateModelProvider.get(), readerAffiliateHelper());
    }

  }
}
