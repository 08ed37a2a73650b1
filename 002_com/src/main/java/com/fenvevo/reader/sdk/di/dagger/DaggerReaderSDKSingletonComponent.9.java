package com.fenvevo.reader.sdk.di.dagger;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistryOwner;
import com.fenvevo.affiliate.AffiliateDetailsProvider;
import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.base.common.config.AppConfigProvider;
import com.fenvevo.base.common.config.BuildConfiguration;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.UserDetailsProvider;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.base.common.deviceuuid.DeviceUuidFactory;
import com.fenvevo.base.common.di.HiltBaseCommonModule_Companion_ProvideContextFactory;
import com.fenvevo.base.common.di.HiltBaseSerializationModule_Companion_ProvideGsonFactory;
import com.fenvevo.base.common.environment.EnvironmentHandler;
import com.fenvevo.base.common.environment.EnvironmentProvider;
import com.fenvevo.base.common.location.LocationManager;
import com.fenvevo.base.common.location.LocationServicesHealthTracker;
import com.fenvevo.base.common.lockapp.HiltLockAppManagerModule;
import com.fenvevo.base.common.permission.AppPermissionSettings;
import com.fenvevo.base.common.permission.PermissionDialogHelper;
import com.fenvevo.base.common.permission.PermissionManager;
import com.fenvevo.base.common.permission.PermissionUtils;
import com.fenvevo.base.network.di.HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory;
import com.fenvevo.checkout.core.OrderModel;
import com.fenvevo.checkout.core.di.HiltCheckoutCoreModule_Companion_ProvideOrderModelFactory;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.eventbus.integration.di.HiltEventBusModule_Companion_ProvideEventBusFactory;
import com.fenvevo.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase;
import com.fenvevo.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCaseStub;
import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider;
import com.fenvevo.identity.auth.api.token.provider.TokenProvider;
import com.fenvevo.identity.login.models.IdentityModel;
import com.fenvevo.identity.login.preferences.IdentityPreferencesManager;
import com.fenvevo.identity.login.preferences.ReaderMfaPreferenceStorage;
import com.fenvevo.identity.login.register.observability.RegisterSerialNumberTracking;
import com.fenvevo.identity.login.stub.StubAuthRequestProvider;
import com.fenvevo.identity.login.stub.StubIdentityObservabilityLogger;
import com.fenvevo.identity.login.stub.StubImpersonationTokenProvider;
import com.fenvevo.identity.login.stub.StubLoginFlowTracker;
import com.fenvevo.identity.login.stub.StubMigrationRepository;
import com.fenvevo.identity.login.stub.StubOnLoginSuccessUseCase;
import com.fenvevo.identity.login.stub.StubTokenProvider;
import com.fenvevo.merchant.reader.api.ReaderAffiliateHelper;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.controllers.CardReaderBTSmartDiscoveryController;
import com.fenvevo.merchant.reader.controllers.CardReaderPaymentFlowController;
import com.fenvevo.merchant.reader.controllers.CardReaderSetupController;
import com.fenvevo.merchant.reader.controllers.EmvCardReaderController;
import com.fenvevo.merchant.reader.controllers.OfflinePaymentEventsProcessor;
import com.fenvevo.merchant.reader.controllers.OnlinePaymentEventsProcessor;
import com.fenvevo.merchant.reader.controllers.PaymentController;
import com.fenvevo.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideAndroidKeyStoreFactory;
import com.fenvevo.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideJsonRpcHttpReaderClientFactory;
import com.fenvevo.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideLocationManagerFactory;
import com.fenvevo.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideRoomDatabaseFactory;
import com.fenvevo.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideUsbManagerFactory;
import com.fenvevo.merchant.reader.di.hilt.HiltReaderMobileDeviceModule_Companion_ProvideDeviceInformationFactory;
import com.fenvevo.merchant.reader.di.hilt.HiltReaderReceiptModule_Companion_ProvideReceiptServiceFactory;
import com.fenvevo.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.fenvevo.merchant.reader.helpers.CancelTransactionAllowedStateHelper;
import com.fenvevo.merchant.reader.helpers.CancelTxByTerminateCommandTimeoutTrackingImpl;
import com.fenvevo.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderMetricsHelper;
import com.fenvevo.merchant.reader.helpers.EndToEndTransactionEventTimer;
import com.fenvevo.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper;
import com.fenvevo.merchant.reader.helpers.EndpointResolver;
import com.fenvevo.merchant.reader.helpers.ReaderQualityIndicatorEventHandler;
import com.fenvevo.merchant.reader.helpers.ReaderTtsHelper;
import com.fenvevo.merchant.reader.helpers.TipOnCardReaderHelper;
import com.fenvevo.merchant.reader.helpers.TransactionStatusScreenMigrationHelper;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.fenvevo.merchant.reader.identitylib.models.LegacyIdentityModel;
import com.fenvevo.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.models.RetryConfigModel;
import com.fenvevo.merchant.reader.monitoring.cube.JsonRpcLogger;
import com.fenvevo.merchant.reader.monitoring.cube.JsonRpcLoggerStub;
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.fenvevo.merchant.reader.monitoring.reader.stub.ReaderCoreObservabilityAdapterStub;
import com.fenvevo.merchant.reader.monitoring.reader.stub.ReaderObservabilityAdapterStub;
import com.fenvevo.merchant.reader.network.ChuckerConfigurationProviderStub;
import com.fenvevo.merchant.reader.network.rpcReaderManager;
import com.fenvevo.merchant.reader.network.rpcReaderManager_Factory;
import com.fenvevo.merchant.reader.offline.OfflinePreferencesManager;
import com.fenvevo.merchant.reader.offline.encryption.SqlCipherKeyManager;
import com.fenvevo.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl;
import com.fenvevo.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl;
import com.fenvevo.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadRepository;
import com.fenvevo.merchant.reader.offline.network.mappers.BinListMapper;
import com.fenvevo.merchant.reader.offline.repository.OfflineStatusRepositoryImpl;
import com.fenvevo.merchant.reader.offline.storage.OfflineDatabaseStorageManager;
import com.fenvevo.merchant.reader.offline.storage.SumUpAppDatabase;
import com.fenvevo.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase;
import com.fenvevo.merchant.reader.print.PrintFailureReasonMessageMapper;
import com.fenvevo.merchant.reader.repository.OfflineOptedInBySdk;
import com.fenvevo.merchant.reader.tracking.BundleWrapper;
import com.fenvevo.merchant.reader.tracking.CancelTxByTerminateCommandTracking;
import com.fenvevo.merchant.reader.tracking.EndToEndTransactionTimeTracking;
import com.fenvevo.merchant.reader.tracking.stub.AnalyticsTrackerStub;
import com.fenvevo.merchant.reader.tracking.stub.FirebaseWrapperStub;
import com.fenvevo.merchant.reader.tracking.stub.NotifyFirstTransactionSuccessUseCaseStub;
import com.fenvevo.merchant.reader.tracking.stub.OptimizelyStub;
import com.fenvevo.merchant.reader.tracking.stub.OtelOkhttpFactoryStub;
import com.fenvevo.merchant.reader.tracking.stub.RemoteConfigurationStub;
import com.fenvevo.merchant.reader.tracking.stub.UserPropertiesHandlerStub;
import com.fenvevo.merchant.reader.troubleshooting.model.BtTroubleshootingModel;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetNextTroubleshootingStepUseCase;
import com.fenvevo.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl;
import com.fenvevo.merchant.reader.viewmodels.CardReaderPaymentAPIDrivenPageViewModel;
import com.fenvevo.merchant.reader.viewmodels.ListSelectionViewModel;
import com.fenvevo.merchant.reader.viewmodels.TxFailedViewModel;
import com.fenvevo.merchant.reader.viewmodels.TxSuccessViewModel;
import com.fenvevo.print.contract.ReceiptPrintingHelperStub;
import com.fenvevo.reader.core.tracking.SecurePairingTracking;
import com.fenvevo.reader.sdk.contracts.SdkNotificationPermissionCompatibility;
import com.fenvevo.reader.sdk.contracts.SdkPermissionManagerContract;
import com.fenvevo.reader.sdk.contracts.SdkReaderAffiliateContract;
import com.fenvevo.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule_Companion_ProvideAffiliateDetailsProviderFactory;
import com.fenvevo.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory;
import com.fenvevo.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory;
import com.fenvevo.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule_Companion_ProvideUserDetailsProviderFactory;
import com.fenvevo.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerCampaignManagerFactory;
import com.fenvevo.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerConversionAttributesFactory;
import com.fenvevo.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerFactory;
import com.fenvevo.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerRemoteConfigFactory;
import com.fenvevo.receipts.core.ReceiptsService;
import com.fenvevo.tts.api.TextToSpeechApi;
import com.fenvevo.tts.implementation.TextToSpeechApiImpl;
import com.fenvevo.txresult.api.TxResultApi;
import com.fenvevo.txresult.api.autoreceipt.AutoReceiptFeatureFlag;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger component that provides the reader SDK's singleton dependencies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerReaderSDKSingletonComponent {

  // The constructor is private, so an instance of this factory is never created from outside the
  // enclosing class.
  public static final class Factory implements ReaderSDKSingletonComponent.Factory {
    private Factory() {}

    @Override
    public ReaderSDKSingletonComponent create(Context context) {
      // A null context is rejected here, before any provider is wired, so no SwitchingProvider can
      // later read a null context field when it builds a dependency.
      Preconditions.checkNotNull(context);
      // A fresh HiltLockAppManagerModule is created for each component, so two components made
      // from this factory never share that module instance.
      return new ReaderSDKSingletonComponentImpl(new HiltLockAppManagerModule(), context);
    }
  }

  // Each Provider field is resolved lazily through SwitchingProvider ids, so declaring a field
  // does not build its dependency. The object is created only on the first get() of the matching
  // provider.
  public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
    /**
     * The component keeps a reference to itself so that SwitchingProvider instances and anonymous
     * factories can reach sibling providers and helper methods through one field name.
     */
    private final ReaderSDKSingletonComponentImpl readerSDKSingletonComponentImpl = this;

    private final Context context;

    /**
     * This provider feeds both IdentityModel and DeviceInformation, so whether those two see the
     * same DeviceUuidFactory depends on how this provider is scoped.
     */
    private Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

    private Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

    private Provider<AffiliateModel> affiliateModelProvider;

    private Provider<IdentityModel> identityModelProvider;

    private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

    private Provider<EventBusWrapper> eventBusWrapperProvider;

    private Provider<OrderModel> provideOrderModelProvider;

    private Provider<TipOnCardReaderHelper> tipOnCardReaderHelperProvider;

    private Provider<CardReaderHelper> cardReaderHelperProvider;

    private Provider<EndToEndTransactionTimeTrackingHelper> endToEndTransactionTimeTrackingHelperProvider;

    private Provider<rpcReaderManager> rpcReaderManagerProvider;

    private Provider<EndToEndTransactionEventTimer> endToEndTransactionEventTimerProvider;

    private Provider<EndToEndTransactionTimeTracking> endToEndTransactionTimeTrackingProvider;

    private Provider<BundleWrapper> bundleWrapperProvider;

    private Provider<ReaderQualityIndicatorEventHandler> readerQualityIndicatorEventHandlerProvider;

    private Provider<LocationServicesHealthTracker> locationServicesHealthTrackerProvider;

    private Provider<SqlCipherKeyManager> sqlCipherKeyManagerProvider;

    private Provider<SumUpAppDatabase> provideRoomDatabaseProvider;

    private Provider<OfflineDatabaseStorageManager> offlineDatabaseStorageManagerProvider;

    private Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

    private Provider<CardReaderBTSmartDiscoveryController> cardReaderBTSmartDiscoveryControllerProvider;

    private Provider<PaymentController> paymentControllerProvider;

    private Provider<Analytics> bindAnalyticsProvider;

    private Provider<AuthRequestProvider> bindAuthRequestProvider;

    private Provider<ConfigProvider> bindConfigProvider;

    private Provider<EnvironmentHandler> bindEnvironmentHandlerProvider;

    private Provider<JsonRpcLogger> bindJsonRpcLoggerStubProvider;

    private Provider<LogNoOriginalReceiptPrintedEventUseCase> bindLogNoOriginalReceiptPrintedEventUseCaseProvider;

    private Provider<PermissionUtils> bindPermissionUtilsProvider;

    private Provider<ReaderObservabilityAdapterApi> bindReaderObservabilityAdapterStubProvider;

    private Provider<RemoteConfig> bindRemoteConfigProvider;

    private Provider<TextToSpeechApi> bindTextToSpeechApiProvider;

    private Provider<TokenProvider> bindTokenProvider;

    private Provider<CancelTxByTerminateCommandTracking> cancelTxByTerminateCommandTrackingProvider;

    private Provider<LoginIntentProvider> loginIntentProvider;

    private Provider<PermissionDialogHelper> permissionDialogHelperProvider;

    private Provider<AffiliateDetailsProvider> provideAffiliateDetailsProvider;

    private Provider<BuildConfiguration> provideBuildConfigurationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<DeviceInformation> provideDeviceInformationProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<JsonRpcReaderClient> provideJsonRpcHttpReaderClientProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ReceiptsService> provideReceiptServiceProvider;

    private Provider<UserDetailsProvider> provideUserDetailsProvider;

    private Provider<ReaderCoreManager> readerCoreManagerProvider;

    private Provider<TxResultApi> txResultApiProvider;

    /**
     * Builds the dependency bound to the given id.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component reference lets each case pull other dependencies through the component's
       * provider fields and helper methods instead of taking constructor arguments.
       */
      private final ReaderSDKSingletonComponentImpl readerSDKSingletonComponentImpl;

      /**
       * The id selects the switch case that builds the dependency. Ids must stay unique and match
       * the case labels, because an unmatched id reaches the default branch and throws.
       */
      private final int id;

      @Override
      public T get() {
        // The cast to T is unchecked. A provider created with a mismatched id and type parameter
        // fails only later, with a ClassCastException at the caller's use site.
        switch (id) {
          case 0: // com.fenvevo.merchant.reader.tracking.stub.RemoteConfigurationStub 
          return (T) new RemoteConfigurationStub();

          case 1: // com.fenvevo.identity.login.preferences.IdentityPreferencesManager 
          return (T) new IdentityPreferencesManager(readerSDKSingletonComponentImpl.sharedPreferences());

          case 2: // com.fenvevo.affiliate.AffiliateDetailsProvider 
          return (T) DaggerSDKSingletonModule_Companion_ProvideAffiliateDetailsProviderFactory.provideAffiliateDetailsProvider(readerSDKSingletonComponentImpl.affiliateModelProvider.get());

          case 3: // com.fenvevo.merchant.reader.models.AffiliateModel 
          return (T) new AffiliateModel(readerSDKSingletonComponentImpl.readerOSUtils());

          case 4: // com.fenvevo.merchant.reader.models.ReaderConfigurationModel 
          return (T) new ReaderConfigurationModel();

          case 5: // com.fenvevo.merchant.reader.network.rpcReaderManager 
          // The token provider is passed as the Provider itself rather than through get(), so
          // rpcReaderManager can resolve the token lazily each time it asks instead of capturing
          // one instance at construction.
          return (T) rpcReaderManager_Factory.newInstance(readerSDKSingletonComponentImpl.identityAuthLoginToggle(), readerSDKSingletonComponentImpl.identityModelProvider.get(), readerSDKSingletonComponentImpl.bindTokenProvider, readerSDKSingletonComponentImpl.provideJsonRpcHttpReaderClientProvider.get(), readerSDKSingletonComponentImpl.loginIntentProvider.get());

          case 6: // com.fenvevo.identity.login.models.IdentityModel 
          // IdentityModel pulls the auth request provider, the identity preferences and the device
          // UUID factory, so building it can trigger cases 7, 1 and 8 if those have not been built
          // yet.
          return (T) new IdentityModel(readerSDKSingletonComponentImpl.identityAuthLoginToggle(), readerSDKSingletonComponentImpl.bindAuthRequestProvider.get(), readerSDKSingletonComponentImpl.identityPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.deviceUuidFactoryProvider.get());

          case 7: // com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider 
          return (T) new StubAuthRequestProvider();

          case 8: // com.fenvevo.base.common.deviceuuid.DeviceUuidFactory 
          return (T) new DeviceUuidFactory(readerSDKSingletonComponentImpl.context);

          case 9: // com.fenvevo.identity.auth.api.token.provider.TokenProvider 
          return (T) new StubTokenProvider();

          case 10: // com.fenvevo.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient 
          // Building the JSON-RPC client resolves many providers in turn, including OkHttpClient,
          // DeviceInformation and OrderModel. A first call here can therefore cascade into cases
          // 14, 20 and 22 and everything they depend on.
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideJsonRpcHttpReaderClientFactory.provideJsonRpcHttpReaderClient(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get(), readerSDKSingletonComponentImpl.getResourceProvider(), readerSDKSingletonComponentImpl.bindJsonRpcLoggerStubProvider.get(), readerSDKSingletonComponentImpl.provideOkHttpClientProvider.get(), readerSDKSingletonComponentImpl.provideDeviceInformationProvider.get(), readerSDKSingletonComponentImpl.bindEnvironmentHandlerProvider.get(), readerSDKSingletonComponentImpl.getDefaultUserAgentUseCase(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get());

          case 11: // com.fenvevo.merchant.reader.tracking.stub.AnalyticsTrackerStub 
          return (T) new AnalyticsTrackerStub();

          case 12: // com.fenvevo.merchant.reader.monitoring.reader.stub.ReaderObservabilityAdapterStub 
          return (T) new ReaderObservabilityAdapterStub();

          case 13: // com.fenvevo.merchant.reader.monitoring.cube.JsonRpcLoggerStub 
          return (T) new JsonRpcLoggerStub();

          case 14: // okhttp3.OkHttpClient 
          // The OpenTelemetry and Chucker factories are given new stub instances inline rather
          // than injected, so every OkHttpClient built through this case receives its own stubs.
          return (T) HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(readerSDKSingletonComponentImpl.bypassSSLHelper(), new OtelOkhttpFactoryStub(), readerSDKSingletonComponentImpl.sdkLoggingInterceptorContract(), new ChuckerConfigurationProviderStub());

          case 15: // com.fenvevo.base.common.config.AppConfigProvider 
          return (T) new AppConfigProvider(readerSDKSingletonComponentImpl.provideBuildConfigurationProvider.get(), readerSDKSingletonComponentImpl.provideContextProvider.get());

          case 16: // com.fenvevo.base.common.config.BuildConfiguration 
          return (T) DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory.provideBuildConfiguration();

          case 17: // android.content.Context 
          // The raw component context is routed through the common module's provideContext, so
          // consumers asking for Context receive whatever that method returns, not necessarily the
          // stored field unchanged.
          return (T) HiltBaseCommonModule_Companion_ProvideContextFactory.provideContext(readerSDKSingletonComponentImpl.context);

          case 18: // com.fenvevo.merchant.reader.helpers.CardReaderHelper 
          return (T) new CardReaderHelper(readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get());

          case 19: // com.fenvevo.merchant.reader.managers.ReaderPreferencesManager 
          return (T) new ReaderPreferencesManager(readerSDKSingletonComponentImpl.sharedPreferences(), readerSDKSingletonComponentImpl.provideContextProvider.get());

          case 20: // com.fenvevo.base.common.config.model.DeviceInformation 
          return (T) HiltReaderMobileDeviceModule_Companion_ProvideDeviceInformationFactory.provideDeviceInformation(readerSDKSingletonComponentImpl.context, readerSDKSingletonComponentImpl.deviceUuidFactoryProvider.get());

          case 21: // com.fenvevo.base.common.environment.EnvironmentProvider 
          return (T) new EnvironmentProvider(readerSDKSingletonComponentImpl.provideContextProvider.get(), readerSDKSingletonComponentImpl.bindConfigProvider.get(), readerSDKSingletonComponentImpl.environmentStorage());

          case 22: // com.fenvevo.checkout.core.OrderModel 
          // OrderModel depends on UserDetailsProvider, which depends on IdentityModel, so the
          // first request for an order model also initialises the identity chain.
          return (T) HiltCheckoutCoreModule_Companion_ProvideOrderModelFactory.provideOrderModel(readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.provideUserDetailsProvider.get(), readerSDKSingletonComponentImpl.getResourceProvider());

          case 23: // com.fenvevo.eventbus.integration.EventBusWrapper 
          return (T) new EventBusWrapper(readerSDKSingletonComponentImpl.provideEventBusProvider.get());

          case 24: // org.greenrobot.eventbus.EventBus 
          return (T) HiltEventBusModule_Companion_ProvideEventBusFactory.provideEventBus();

          case 25: // com.fenvevo.base.common.config.UserDetailsProvider 
          // UserDetailsProvider is derived from IdentityModel, so user details follow whatever
          // identity state that model holds.
          return (T) DaggerSDKSingletonModule_Companion_ProvideUserDetailsProviderFactory.provideUserDetailsProvider(readerSDKSingletonComponentImpl.identityModelProvider.get());

          case 26: // com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider 
          return (T) new LoginIntentProvider(readerSDKSingletonComponentImpl.identityAuthLoginToggle(), readerSDKSingletonComponentImpl.bindAuthRequestProvider.get(), readerSDKSingletonComponentImpl.affiliateModelProvider.get(), new StubIdentityObservabilityLogger());

          case 27: // com.fenvevo.merchant.reader.api.ReaderAffiliateHelper 
          return (T) new ReaderAffiliateHelper(readerSDKSingletonComponentImpl.affiliateModelProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), new SdkReaderAffiliateContract(), readerSDKSingletonComponentImpl.transactionTypeMapper(), readerSDKSingletonComponentImpl.affiliateTransactionInfoWrapper());

          case 28: // com.fenvevo.merchant.reader.offline.repository.OfflineStatusRepositoryImpl 
          return (T) new OfflineStatusRepositoryImpl();

          case 29: // com.fenvevo.merchant.reader.cardreader.ReaderCoreManager 
          // ReaderCoreManager takes twelve collaborators, some from providers and some from
          // component helper methods. Helper-method results are created afresh for each call to
          // this case unless those methods cache them.
          return (T) new ReaderCoreManager(readerSDKSingletonComponentImpl.provideContextProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.bluetoothHelper(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get(), readerSDKSingletonComponentImpl.bindPermissionUtilsProvider.get(), readerSDKSingletonComponentImpl.bindConfigProvider.get(), readerSDKSingletonComponentImpl.tipOnCardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.usbPowerCycleManager(), readerSDKSingletonComponentImpl.cardReaderManager(), readerSDKSingletonComponentImpl.shouldWakeOnBtReaderUseCase());

          case 30: // com.fenvevo.base.common.permission.PermissionManager 
          // The permission settings, permission contract and notification-compatibility objects
          // are created inline here, so each PermissionManager built by this case gets its own
          // instances.
          return (T) new PermissionManager(readerSDKSingletonComponentImpl.permissionDialogHelperProvider.get(), readerSDKSingletonComponentImpl.permissionPreferenceStorage(), new AppPermissionSettings(), new SdkPermissionManagerContract(), new SdkNotificationPermissionCompatibility());

          case 31: // com.fenvevo.base.common.permission.PermissionDialogHelper 
          return (T) new PermissionDialogHelper();

          case 32: // com.fenvevo.merchant.reader.helpers.TipOnCardReaderHelper 
          return (T) new TipOnCardReaderHelper(readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.identityModelProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get());

          case 33: // com.fenvevo.reader.core.tracking.SecurePairingTracking 
          return (T) new SecurePairingTracking(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get());

          case 34: // com.fenvevo.merchant.reader.monitoring.reader.stub.ReaderCoreObservabilityAdapterStub 
          return (T) new ReaderCoreObservabilityAdapterStub();

          case 35: // android.hardware.usb.UsbManager 
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideUsbManagerFactory.provideUsbManager(readerSDKSingletonComponentImpl.context);

          case 36: // com.fenvevo.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadRepository 
          return (T) new OfflineTransactionsUploadRepository(readerSDKSingletonComponentImpl.authTokenProvider(), readerSDKSingletonComponentImpl.offlinePaymentApiProvider(), readerSDKSingletonComponentImpl.terminalsBatchUploadRequestApiModelProvider());

          case 37: // com.fenvevo.merchant.reader.offline.storage.OfflineDatabaseStorageManager 
          // A new CoroutinesDispatcherProvider is created inline, so the storage manager's
          // dispatchers are not shared through the graph.
          return (T) new OfflineDatabaseStorageManager(readerSDKSingletonComponentImpl.provideRoomDatabaseProvider.get(), new CoroutinesDispatcherProvider());

          case 38: // com.fenvevo.merchant.reader.offline.storage.SumUpAppDatabase 
          // Opening the Room database needs the SqlCipher key manager first, so the key manager
          // (case 39) is always resolved before the database is built.
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideRoomDatabaseFactory.provideRoomDatabase(readerSDKSingletonComponentImpl.context, readerSDKSingletonComponentImpl.sqlCipherKeyManagerProvider.get());

          case 39: // com.fenvevo.merchant.reader.offline.encryption.SqlCipherKeyManager 
          // The SqlCipher key manager combines shared preferences with the key-store manager, so
          // building the encrypted database depends on both being available.
          return (T) new SqlCipherKeyManager(readerSDKSingletonComponentImpl.sharedPreferences(), readerSDKSingletonComponentImpl.keyStoreManager());

          case 40: // java.security.KeyStore 
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideAndroidKeyStoreFactory.provideAndroidKeyStore();

          case 41: // com.fenvevo.merchant.reader.offline.OfflinePreferencesManager 
          return (T) new OfflinePreferencesManager(readerSDKSingletonComponentImpl.sharedPreferences());

          case 42: // com.fenvevo.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl 
          // The security-patch repository reads the same Room database provider as the storage
          // manager, so both work against whatever database instance that provider returns.
          return (T) new OfflineSecurityPatchRepositoryImpl(readerSDKSingletonComponentImpl.authTokenProvider(), readerSDKSingletonComponentImpl.offlineApiProvider(), readerSDKSingletonComponentImpl.provideRoomDatabaseProvider.get(), new BinListMapper(), new CoroutinesDispatcherProvider());

          case 43: // com.fenvevo.txresult.api.TxResultApi 
          return (T) new TxResultApi();

          case 44: // com.fenvevo.print.contract.ReceiptPrintingHelperStub 
          return (T) new ReceiptPrintingHelperStub();

          case 45: // com.fenvevo.merchant.reader.print.PrintFailureReasonMessageMapper 
          return (T) new PrintFailureReasonMessageMapper();

          case 46: // com.fenvevo.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCaseStub 
          return (T) new LogNoOriginalReceiptPrintedEventUseCaseStub();

          case 47: // com.fenvevo.tts.api.TextToSpeechApi 
          return (T) new TextToSpeechApiImpl(readerSDKSingletonComponentImpl.textToSpeechFactory());

          case 48: // com.fenvevo.base.common.location.LocationManager 
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideLocationManagerFactory.provideLocationManager(readerSDKSingletonComponentImpl.provideContextProvider.get(), readerSDKSingletonComponentImpl.locationServicesHealthTrackerProvider.get(), readerSDKSingletonComponentImpl.bindConfigProvider.get());

          case 49: // com.fenvevo.base.common.location.LocationServicesHealthTracker 
          return (T) new LocationServicesHealthTracker(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get());

          case 50: // com.fenvevo.merchant.reader.tracking.stub.OptimizelyStub 
          return (T) new OptimizelyStub();

          case 51: // com.fenvevo.merchant.reader.identitylib.models.LegacyIdentityModel 
          return (T) new LegacyIdentityModel(readerSDKSingletonComponentImpl.identityModelProvider.get(), readerSDKSingletonComponentImpl.identityPreferencesManagerProvider.get());

          case 52: // com.fenvevo.identity.login.stub.StubLoginFlowTracker 
          return (T) new StubLoginFlowTracker();

          case 53: // com.fenvevo.identity.login.register.observability.RegisterSerialNumberTracking 
          return (T) new RegisterSerialNumberTracking(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.identityPreferencesManagerProvider.get());

          case 54: // com.fenvevo.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase 
          return (T) new CancelConsentUnauthenticatedUseCase(readerSDKSingletonComponentImpl.provideOkHttpClientProvider.get(), readerSDKSingletonComponentImpl.bindEnvironmentHandlerProvider.get());

          case 55: // com.fenvevo.merchant.reader.tracking.stub.FirebaseWrapperStub 
          return (T) new FirebaseWrapperStub();

          case 56: // com.fenvevo.identity.login.preferences.ReaderMfaPreferenceStorage 
          return (T) new ReaderMfaPreferenceStorage(readerSDKSingletonComponentImpl.preferenceStorageBuilder());

          case 57:
          return (T) DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerCampaignManagerFactory.provideAppsFlyerCampaignManager();

          case 58:
          return (T) DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerRemoteConfigFactory.provideAppsFlyerRemoteConfig();

          case 59:
          return (T) DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerConversionAttributesFactory.provideAppsFlyerConversionAttributes();

          case 60:
          return (T) DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerFactory.provideAppsFlyer();

          case 61: // com.fenvevo.merchant.reader.tracking.stub.UserPropertiesHandlerStub 
          return (T) new UserPropertiesHandlerStub();

          case 62: // com.fenvevo.identity.login.stub.StubMigrationRepository 
          return (T) new StubMigrationRepository();

          case 63: // com.fenvevo.identity.login.stub.StubOnLoginSuccessUseCase 
          return (T) new StubOnLoginSuccessUseCase();

          case 64: // com.fenvevo.identity.login.stub.StubImpersonationTokenProvider 
          return (T) new StubImpersonationTokenProvider();

          case 65: // com.fenvevo.merchant.reader.troubleshooting.model.BtTroubleshootingModel 
          return (T) new BtTroubleshootingModel();

          case 66: // com.fenvevo.merchant.reader.helpers.ReaderQualityIndicatorEventHandler 
          return (T) new ReaderQualityIndicatorEventHandler(readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get());

          case 67: // com.fenvevo.merchant.reader.helpers.EndpointResolver 
          return (T) new EndpointResolver(readerSDKSingletonComponentImpl.sdkFeatureInitializationContract(), readerSDKSingletonComponentImpl.bindEnvironmentHandlerProvider.get());

          case 68: // com.fenvevo.merchant.reader.controllers.CardReaderPaymentFlowController 
          // The receipt service is passed as a Provider, not resolved here, so ReceiptsService
          // (case 69) is built only when the payment flow controller first asks for it.
          return (T) new CardReaderPaymentFlowController(readerSDKSingletonComponentImpl.provideReceiptServiceProvider, readerSDKSingletonComponentImpl.rpcReaderManagerProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.networkUtils(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get());

          case 69: // com.fenvevo.receipts.core.ReceiptsService 
          // ReceiptsService resolves the token provider eagerly with get(). This differs from case
          // 5, which keeps the token Provider for lazy lookup.
          return (T) HiltReaderReceiptModule_Companion_ProvideReceiptServiceFactory.provideReceiptService(readerSDKSingletonComponentImpl.identityModelProvider.get(), readerSDKSingletonComponentImpl.bindTokenProvider.get(), readerSDKSingletonComponentImpl.identityAuthLoginToggle(), readerSDKSingletonComponentImpl.provideDeviceInformationProvider.get(), readerSDKSingletonComponentImpl.provideOkHttpClientProvider.get(), readerSDKSingletonComponentImpl.bindEnvironmentHandlerProvider.get());

          case 70: // com.fenvevo.merchant.reader.helpers.TransactionStatusScreenMigrationHelper 
          return (T) new TransactionStatusScreenMigrationHelper(readerSDKSingletonComponentImpl.txResultApiProvider.get(), readerSDKSingletonComponentImpl.transactionStatusScreenFeatureFlag(), readerSDKSingletonComponentImpl.transactionSuccessScreenFactory());

          case 71: // com.google.gson.Gson 
          return (T) HiltBaseSerializationModule_Companion_ProvideGsonFactory.provideGson();

          case 72: // com.fenvevo.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper 
          return (T) new EndToEndTransactionTimeTrackingHelper(readerSDKSingletonComponentImpl.endToEndTransactionTimeTrackingProvider.get(), readerSDKSingletonComponentImpl.endToEndTransactionEventTimerProvider.get());

          case 73: // com.fenvevo.merchant.reader.tracking.EndToEndTransactionTimeTracking 
          // The same bundleWrapperProvider is read twice. Whether both constructor arguments
          // receive one BundleWrapper or two separate instances depends on how that provider is
          // scoped.
          return (T) new EndToEndTransactionTimeTracking(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.bundleWrapperProvider.get(), readerSDKSingletonComponentImpl.bundleWrapperProvider.get());

          case 74: // com.fenvevo.merchant.reader.tracking.BundleWrapper 
          return (T) new BundleWrapper();

          case 75: // com.fenvevo.merchant.reader.helpers.EndToEndTransactionEventTimer 
          return (T) new EndToEndTransactionEventTimer();

          case 76: // com.fenvevo.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper 
          return (T) new CancelTxByTerminateCommandTrackingHelper(readerSDKSingletonComponentImpl.cancelTxByTerminateCommandTrackingProvider.get(), new CancelTxByTerminateCommandTimeoutTrackingImpl());

          case 77: // com.fenvevo.merchant.reader.tracking.CancelTxByTerminateCommandTracking 
          // As in case 73, bundleWrapperProvider is read twice, so the two arguments share an
          // instance only if that provider caches one.
          return (T) new CancelTxByTerminateCommandTracking(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.bundleWrapperProvider.get(), readerSDKSingletonComponentImpl.bundleWrapperProvider.get());

          case 78: // com.fenvevo.merchant.reader.models.RetryConfigModel 
          return (T) new RetryConfigModel();

          case 79: // com.fenvevo.merchant.reader.repository.OfflineOptedInBySdk 
          return (T) new OfflineOptedInBySdk();

          case 80: // com.fenvevo.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl 
          return (T) new OfflineHealthCheckRepositoryImpl(readerSDKSingletonComponentImpl.offlineApiProvider(), readerSDKSingletonComponentImpl.provideUserDetailsProvider.get(), readerSDKSingletonComponentImpl.cardReaderInfoProvider());

          case 81: // com.fenvevo.merchant.reader.helpers.ReaderTtsHelper 
          return (T) new ReaderTtsHelper(readerSDKSingletonComponentImpl.bindTextToSpeechApiProvider.get(), readerSDKSingletonComponentImpl.readerAccessibilityFeatureFlag(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.provideContextProvider.get());

          case 82: // com.fenvevo.merchant.reader.viewmodels.CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory 
          // Each create call returns a new Factory bound to the given owner and arguments. Nothing
          // is cached across calls.
          return (T) new CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory() {
          @Override
          public CardReaderPaymentAPIDrivenPageViewModel.Factory create(
              SavedStateRegistryOwner owner, Bundle arguments) {
            return new CardReaderPaymentAPIDrivenPageViewModel.Factory(owner, arguments);
          }
        };

          case 83: // com.fenvevo.merchant.reader.helpers.BluetoothStateChangeHelper 
          return (T) new BluetoothStateChangeHelper(readerSDKSingletonComponentImpl.provideContextProvider.get());

          case 84: // com.fenvevo.merchant.reader.controllers.CardReaderSetupController 
          // CardReaderSetupController takes fifteen collaborators. A new
          // GetNextTroubleshootingStepUseCase is created for every controller built here.
          return (T) new CardReaderSetupController(readerSDKSingletonComponentImpl.bluetoothHelper(), readerSDKSingletonComponentImpl.readerCoreManagerProvider.get(), readerSDKSingletonComponentImpl.readerConfigurationModelProvider.get(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.readerQualityIndicatorEventHandlerProvider.get(), readerSDKSingletonComponentImpl.provideLocationManagerProvider.get(), readerSDKSingletonComponentImpl.usbDiscoveryController(), readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get(), readerSDKSingletonComponentImpl.cardReaderBTSmartDiscoveryControllerProvider.get(), new GetNextTroubleshootingStepUseCase(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.soloUsbIdentifier(), readerSDKSingletonComponentImpl.readerFirmwareUpdateTracking());

          case 85: // com.fenvevo.merchant.reader.controllers.CardReaderBTSmartDiscoveryController 
          return (T) new CardReaderBTSmartDiscoveryController(readerSDKSingletonComponentImpl.bluetoothHelper(), readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get());

          case 86: // com.fenvevo.merchant.reader.helpers.CardReaderMetricsHelper 
          return (T) new CardReaderMetricsHelper();

          case 87: // com.fenvevo.merchant.reader.viewmodels.ListSelectionViewModel.ListSelectionViewModelFactory 
          return (T) new ListSelectionViewModel.ListSelectionViewModelFactory() {
          @Override
          public ListSelectionViewModel.Factory create(SavedStateRegistryOwner owner,
              Bundle arguments) {
            return new ListSelectionViewModel.Factory(owner, arguments);
          }
        };

          case 88:
          return (T) DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory.provideImageLoader(readerSDKSingletonComponentImpl.provideContextProvider.get(), readerSDKSingletonComponentImpl.provideOkHttpClientProvider.get());

          case 89: // com.fenvevo.merchant.reader.controllers.EmvCardReaderController 
          // EmvCardReaderController pulls the payment controller, the offline storage and many
          // use-case helpers. Its first construction therefore also builds the offline database
          // chain through case 37.
          return (T) new EmvCardReaderController(readerSDKSingletonComponentImpl.paymentControllerProvider.get(), readerSDKSingletonComponentImpl.readerConfigurationModelProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.readerQualityIndicatorEventHandlerProvider.get(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.rpcReaderManagerProvider.get(), readerSDKSingletonComponentImpl.sdkFeatureInitializationContract(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.provideUserDetailsProvider.get(), readerSDKSingletonComponentImpl.offlineDatabaseStorageManagerProvider.get(), readerSDKSingletonComponentImpl.offlineTransactionModelMapper(), readerSDKSingletonComponentImpl.offlinePreTransactionChecksUseCase(), readerSDKSingletonComponentImpl.offlineTransactionInfoProvider(), readerSDKSingletonComponentImpl.onlinePaymentEligibilityUseCase(), readerSDKSingletonComponentImpl.endToEndTransactionTimeTrackingHelperProvider.get(), readerSDKSingletonComponentImpl.arePaymentServicesHealthyUseCase(), readerSDKSingletonComponentImpl.soloUsbIdentifier(), readerSDKSingletonComponentImpl.isCardBinBlockedUseCase(), readerSDKSingletonComponentImpl.setOfflineTerminalSerialNumberUseCase());

          case 90: // com.fenvevo.merchant.reader.controllers.PaymentController 
          // PaymentController receives a listener factory from a helper method, not from a
          // provider field, so a new factory object is obtained each time this case runs.
          return (T) new PaymentController(readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.paymentEventsListenerFactory());

          case 91: // com.fenvevo.merchant.reader.controllers.OnlinePaymentEventsProcessor 
          return (T) new OnlinePaymentEventsProcessor(readerSDKSingletonComponentImpl.sdkFeatureInitializationContract(), readerSDKSingletonComponentImpl.networkUtils(), readerSDKSingletonComponentImpl.rpcReaderManagerProvider.get(), readerSDKSingletonComponentImpl.getIsMobileInitiatedPaymentUseCase(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get());

          case 92: // com.fenvevo.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl 
          return (T) new MobileInitiatedPaymentStatusRepositoryImpl();

          case 93: // com.fenvevo.merchant.reader.controllers.OfflinePaymentEventsProcessor 
          return (T) new OfflinePaymentEventsProcessor(readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get());

          case 94: // com.fenvevo.merchant.reader.helpers.CancelTransactionAllowedStateHelper 
          return (T) new CancelTransactionAllowedStateHelper();

          case 95: // com.fenvevo.txresult.api.autoreceipt.AutoReceiptFeatureFlag 
          return (T) new AutoReceiptFeatureFlag(readerSDKSingletonComponentImpl.bindRemoteConfigProvider.get(), readerSDKSingletonComponentImpl.provideUserDetailsProvider.get());

          case 96: // com.fenvevo.merchant.reader.viewmodels.TxFailedViewModel.TxFailedViewModelAssistedFactory 
          return (T) new TxFailedViewModel.TxFailedViewModelAssistedFactory() {
          @Override
          public TxFailedViewModel.Factory create(SavedStateRegistryOwner owner, Bundle arguments) {
            return new TxFailedViewModel.Factory(owner, arguments);
          }
        };

          case 97: // com.fenvevo.merchant.reader.viewmodels.TxSuccessViewModel.Factory 
          // The TxSuccessViewModel factory resolves the receipt-event use case on each create
          // call, not when the factory is made.
          return (T) new TxSuccessViewModel.Factory() {
          @Override
          public TxSuccessViewModel create(SavedStateHandle arguments) {
            // The use case is fetched from its provider at view-model creation, so every view
            // model gets whatever that provider returns at that moment.
            return new TxSuccessViewModel(arguments, readerSDKSingletonComponentImpl.bindLogNoOriginalReceiptPrintedEventUseCaseProvider.get());
          }
        };

          case 98: // com.fenvevo.merchant.reader.tracking.stub.NotifyFirstTransactionSuccessUseCaseStub 
          return (T) new NotifyFirstTransactionSuccessUseCaseStub();

          // An id with no matching case throws an AssertionError carrying the id, which signals a
          // wiring mismatch rather than a runtime condition to recover from.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
