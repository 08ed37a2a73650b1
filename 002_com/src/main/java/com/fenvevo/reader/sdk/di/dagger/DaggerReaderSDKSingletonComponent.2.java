package com.fenvevo.reader.sdk.di.dagger;

import android.content.Context;
import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.analytics.observability.FirebaseWrapper;
import com.fenvevo.base.analytics.tracking.UserPropertiesHandler;
import com.fenvevo.base.common.affiliate.AffiliateHelper;
import com.fenvevo.base.common.config.AppConfigProvider;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.deviceuuid.DeviceUuidFactory;
import com.fenvevo.base.common.environment.EnvironmentHandler;
import com.fenvevo.base.common.environment.EnvironmentProvider;
import com.fenvevo.base.common.location.LocationServicesHealthTracker;
import com.fenvevo.base.common.lockapp.HiltLockAppManagerModule;
import com.fenvevo.base.common.login.OnLoginSuccessUseCase;
import com.fenvevo.base.common.permission.PermissionDialogHelper;
import com.fenvevo.base.common.permission.PermissionManager;
import com.fenvevo.base.common.permission.PermissionUtils;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase;
import com.fenvevo.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCaseStub;
import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider;
import com.fenvevo.identity.auth.api.token.provider.ImpersonationTokenProvider;
import com.fenvevo.identity.auth.api.token.provider.TokenProvider;
import com.fenvevo.identity.login.helpers.IdentityAuthLoginToggle;
import com.fenvevo.identity.login.migration.MigrationTrialRepository;
import com.fenvevo.identity.login.models.IdentityModel;
import com.fenvevo.identity.login.observability.LoginFlowTracker;
import com.fenvevo.identity.login.preferences.IdentityPreferencesManager;
import com.fenvevo.merchant.reader.controllers.CardReaderPaymentFlowController;
import com.fenvevo.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderHelper;
import com.fenvevo.merchant.reader.helpers.EndToEndTransactionEventTimer;
import com.fenvevo.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper;
import com.fenvevo.merchant.reader.helpers.EndpointResolver;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.fenvevo.merchant.reader.identitylib.models.LegacyIdentityModel;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.monitoring.cube.JsonRpcLogger;
import com.fenvevo.merchant.reader.monitoring.cube.JsonRpcLoggerStub;
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.fenvevo.merchant.reader.offline.OfflinePreferencesManager;
import com.fenvevo.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl;
import com.fenvevo.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadRepository;
import com.fenvevo.merchant.reader.offline.repository.OfflineStatusRepositoryImpl;
import com.fenvevo.merchant.reader.offline.storage.OfflineDatabaseStorageManager;
import com.fenvevo.merchant.reader.offline.usecase.HandleOfflineTransactionsUploadSuccess;
import com.fenvevo.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase;
import com.fenvevo.merchant.reader.print.PrintFailureReasonMessageMapper;
import com.fenvevo.merchant.reader.tracking.BundleWrapper;
import com.fenvevo.merchant.reader.tracking.CancelTxByTerminateCommandTracking;
import com.fenvevo.merchant.reader.tracking.EndToEndTransactionTimeTracking;
import com.fenvevo.merchant.reader.tracking.stub.AnalyticsTrackerStub;
import com.fenvevo.merchant.reader.tracking.stub.FirebaseWrapperStub;
import com.fenvevo.merchant.reader.tracking.stub.OptimizelyStub;
import com.fenvevo.merchant.reader.troubleshooting.model.BtTroubleshootingModel;
import com.fenvevo.optimizely.Optimizely;
import com.fenvevo.print.contract.ReceiptPrintingHelperApi;
import com.fenvevo.print.contract.helper.FailureReasonStringMapper;
import com.fenvevo.reader.core.tracking.ReaderCoreObservabilityAdapterApi;
import com.fenvevo.tts.api.TextToSpeechApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerReaderSDKSingletonComponent {

    /**
     * Holds one provider field per binding. The fields must all be set by initialize() before any
     * of them is asked for a value, because each SwitchingProvider reads the other fields lazily.
     */
    public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
        /**
         * Set once in initialize() and never reassigned. A null here means get() was reached
         * before initialization.
         */
        private Provider<AffiliateModel> affiliateModelProvider;

        private Provider<AnalyticsTrackerStub> analyticsTrackerStubProvider;

        private Provider<AppConfigProvider> appConfigProvider;

        private Provider<AffiliateHelper> bindAffiliateHelperProvider;

        private Provider<Analytics> bindAnalyticsProvider;

        private Provider<AuthRequestProvider> bindAuthRequestProvider;

        private Provider<ConfigProvider> bindConfigProvider;

        private Provider<EnvironmentHandler> bindEnvironmentHandlerProvider;

        private Provider<FailureReasonStringMapper> bindFailuresReasonStringMapperProvider;

        private Provider<FirebaseWrapper> bindFirebaseWrapperProvider;

        private Provider<ImpersonationTokenProvider> bindImpersonationTokenProvider;

        private Provider<JsonRpcLogger> bindJsonRpcLoggerStubProvider;

        private Provider<LogNoOriginalReceiptPrintedEventUseCase> bindLogNoOriginalReceiptPrintedEventUseCaseProvider;

        private Provider<LoginFlowTracker> bindLoginFlowTrackerProvider;

        private Provider<MigrationTrialRepository> bindMigrationTrialRepositoryProvider;

        private Provider<OnLoginSuccessUseCase> bindOnLoginSuccessUseCaseProvider;

        private Provider<Optimizely> bindOptimizelyProvider;

        private Provider<PermissionUtils> bindPermissionUtilsProvider;

        private Provider<ReaderCoreObservabilityAdapterApi> bindReaderCoreObservabilityAdapterStubProvider;

        private Provider<ReaderObservabilityAdapterApi> bindReaderObservabilityAdapterStubProvider;

        private Provider<ReceiptPrintingHelperApi> bindReceiptPrinterInterfaceProvider;

        private Provider<RemoteConfig> bindRemoteConfigProvider;

        private Provider<TextToSpeechApi> bindTextToSpeechApiProvider;

        private Provider<TokenProvider> bindTokenProvider;

        private Provider<UserPropertiesHandler> bindUserPropertiesHandlerProvider;

        private Provider<BtTroubleshootingModel> btTroubleshootingModelProvider;

        private Provider<BundleWrapper> bundleWrapperProvider;

        private Provider<CancelConsentUnauthenticatedUseCase> cancelConsentUnauthenticatedUseCaseProvider;

        private Provider<CancelTxByTerminateCommandTrackingHelper> cancelTxByTerminateCommandTrackingHelperProvider;

        private Provider<CancelTxByTerminateCommandTracking> cancelTxByTerminateCommandTrackingProvider;

        private Provider<CardReaderHelper> cardReaderHelperProvider;

        private Provider<CardReaderPaymentFlowController> cardReaderPaymentFlowControllerProvider;

        private Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

        private Provider<EndToEndTransactionEventTimer> endToEndTransactionEventTimerProvider;

        private Provider<EndToEndTransactionTimeTrackingHelper> endToEndTransactionTimeTrackingHelperProvider;

        private Provider<EndToEndTransactionTimeTracking> endToEndTransactionTimeTrackingProvider;

        private Provider<EndpointResolver> endpointResolverProvider;

        private Provider<EnvironmentProvider> environmentProvider;

        private Provider<EventBusWrapper> eventBusWrapperProvider;

        private Provider<FirebaseWrapperStub> firebaseWrapperStubProvider;

        private Provider<IdentityModel> identityModelProvider;

        private Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

        private Provider<JsonRpcLoggerStub> jsonRpcLoggerStubProvider;

        private Provider<LegacyIdentityModel> legacyIdentityModelProvider;

        private Provider<LocationServicesHealthTracker> locationServicesHealthTrackerProvider;

        private Provider<LogNoOriginalReceiptPrintedEventUseCaseStub> logNoOriginalReceiptPrintedEventUseCaseStubProvider;

        private Provider<LoginIntentProvider> loginIntentProvider;

        private Provider<OfflineDatabaseStorageManager> offlineDatabaseStorageManagerProvider;

        private Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

        private Provider<OfflineSecurityPatchRepositoryImpl> offlineSecurityPatchRepositoryImplProvider;

        private Provider<OfflineStatusRepositoryImpl> offlineStatusRepositoryImplProvider;

        private Provider<OfflineTransactionsUploadRepository> offlineTransactionsUploadRepositoryProvider;

        private Provider<OptimizelyStub> optimizelyStubProvider;

        private Provider<PermissionDialogHelper> permissionDialogHelperProvider;

        private Provider<PermissionManager> permissionManagerProvider;

        private Provider<PrintFailureReasonMessageMapper> printFailureReasonMessageMapperProvider;

        private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

        /**
         * Built anew on every call with no caching. Its three dependencies still come from
         * DoubleCheck providers, so every instance shares the same preferences managers and
         * database storage manager.
         */
        private HandleOfflineTransactionsUploadSuccess handleOfflineTransactionsUploadSuccess() {
            return new HandleOfflineTransactionsUploadSuccess(readerPreferencesManagerProvider.get(),
                    offlineDatabaseStorageManagerProvider.get(),
                    offlinePreferencesManagerProvider.get());
        }

        /**
         * Returns a new toggle on each call. The identity preferences manager is a shared cached
         * instance, while the contract argument comes from a method call that may or may not
         * cache.
         */
        private IdentityAuthLoginToggle identityAuthLoginToggle() {
            return new IdentityAuthLoginToggle(identityPreferencesManagerProvider.get(),
                    sdkIdentityAuthLoginToggleContract());
        }

        // Binds every provider to its SwitchingProvider case; scoped bindings are wrapped in
        // DoubleCheck, the MFA preference storage in SingleCheck, and the receipt service is unscoped.
        private void initialize(HiltLockAppManagerModule module, Context context) {
            // Both fields hold the same SwitchingProvider, case 0. Only the bind field caches its
            // result. Calling get() on the stub field directly skips the DoubleCheck and builds a
            // new instance each time.
            bindRemoteConfigProvider = DoubleCheck.provider(remoteConfigurationStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    0));
            identityPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    1));
            readerConfigurationModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    4));
            // The case numbers do not follow assignment order: case 3 is assigned before case 2
            // here. Each number must match its case in SwitchingProvider, so renumbering one side
            // without the other would hand out the wrong type. Reordering these lines alone is
            // harmless, because get() runs nothing until after initialize() returns.
            affiliateModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 3));
            provideAffiliateDetailsProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    2));
            // Same pattern as the remote config pair: the cached binding and the uncached stub
            // share one case, 7. Inject the bind field wherever a single instance is expected.
            bindAuthRequestProvider = DoubleCheck.provider(stubAuthRequestProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    7));
            deviceUuidFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 8));
            identityModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 6));
            // Token consumers should take the cached bind field, not the stub field, or they may
            // each see a different token provider.
            bindTokenProvider = DoubleCheck.provider(stubTokenProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    9));
            // Analytics shares case 11 with the stub field. Only the bind field makes sure all
            // trackers report through one object.
            bindAnalyticsProvider = DoubleCheck.provider(analyticsTrackerStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    11));
            bindReaderObservabilityAdapterStubProvider = DoubleCheck.provider(readerObservabilityAdapterStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    12));
            bindJsonRpcLoggerStubProvider = DoubleCheck.provider(jsonRpcLoggerStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    13));
            provideBuildConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    16));
            provideContextProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 17));
            // The config provider and appConfigProvider share case 15. The context provider is
            // assigned just above, but assignment order does not matter while nothing calls get()
            // during initialize().
            bindConfigProvider = DoubleCheck.provider(appConfigProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    15));
            readerPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    19));
            // The card reader helper (case 18) is assigned after the reader preferences manager
            // (case 19). Either order is fine as long as both fields are set before the first
            // get() from outside this method.
            cardReaderHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 18));
            provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    14));
            provideDeviceInformationProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    20));
            // The environment handler binding and environmentProvider share case 21. The raw field
            // creates a new object on every get().
            bindEnvironmentHandlerProvider = DoubleCheck.provider(environmentProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    21));
            provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 24));
            eventBusWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 23));
            provideUserDetailsProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    25));
            provideOrderModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    22));
            provideJsonRpcHttpReaderClientProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    10));
            loginIntentProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 26));
            // Case 5 is assigned near the end of its group, after the providers it may pull from.
            // That ordering only matters if a get() is ever moved into initialize() itself.
            rpcReaderManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 5));
            offlineStatusRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    28));
            bindAffiliateHelperProvider = DoubleCheck.provider(readerAffiliateHelperProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    27));
            permissionDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    31));
            // The bind field is typed PermissionUtils and wraps permissionManagerProvider, so both
            // types come from case 30. Only the bind field is cached.
            bindPermissionUtilsProvider = DoubleCheck.provider(permissionManagerProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    30));
            tipOnCardReaderHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    32));
            securePairingTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    33));
            bindReaderCoreObservabilityAdapterStubProvider = DoubleCheck.provider(readerCoreObservabilityAdapterStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    34));
            provideUsbManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    35));
            // Case 29 is assigned after the USB manager and observability providers it sits
            // beside. Laziness keeps this valid until something calls get() during initialization.
            readerCoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    29));
            provideAndroidKeyStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    40));
            sqlCipherKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    39));
            provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    38));
            // The offline storage chain (cases 40, 39, 38, 37, 36) is assigned from the innermost
            // outwards. Each step only stores a lazy provider, so none of them opens a key store
            // or database here.
            offlineDatabaseStorageManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    37));
            offlineTransactionsUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    36));
            offlinePreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    41));
            offlineSecurityPatchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    42));
            txResultApiProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 43));
            // The receipt printing binding and its stub field share case 44. Cache-sensitive
            // callers need the bind field.
            bindReceiptPrinterInterfaceProvider = DoubleCheck.provider(receiptPrintingHelperStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    44));
            bindFailuresReasonStringMapperProvider = DoubleCheck.provider(printFailureReasonMessageMapperProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    45));
            // The interface binding is backed by the Stub type in case 46. Both fields resolve
            // through that one case, and only the outer one caches.
            bindLogNoOriginalReceiptPrintedEventUseCaseProvider = DoubleCheck.provider(logNoOriginalReceiptPrintedEventUseCaseStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    46));
            bindTextToSpeechApiProvider = DoubleCheck.provider(textToSpeechApiImplProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    47));
            locationServicesHealthTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    49));
            provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    48));
            bindOptimizelyProvider = DoubleCheck.provider(optimizelyStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    50));
            legacyIdentityModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    51));
            // The login flow tracker binding shares case 52 with the stub field. Only the bind
            // field caches.
            bindLoginFlowTrackerProvider = DoubleCheck.provider(stubLoginFlowTrackerProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    52));
            registerSerialNumberTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    53));
            cancelConsentUnauthenticatedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    54));
            // The Firebase wrapper binding is backed by case 55, the same case as
            // firebaseWrapperStubProvider. Only the bind field caches.
            bindFirebaseWrapperProvider = DoubleCheck.provider(firebaseWrapperStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    55));
            // SingleCheck keeps the first value it gets but does not lock, so two threads calling
            // get() at the same moment can each build an MFA preference storage. Only one of them
            // is kept. Swap in DoubleCheck if that storage must never be created twice.
            readerMfaPreferenceStorageProvider = SingleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    56));
            provideAppsFlyerCampaignManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    57));
            provideAppsFlyerRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    58));
            provideAppsFlyerConversionAttributesProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    59));
            provideAppsFlyerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 60));
            // The user properties binding shares case 61 with userPropertiesHandlerStubProvider.
            // Only the bind field caches.
            bindUserPropertiesHandlerProvider = DoubleCheck.provider(userPropertiesHandlerStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    61));
            bindMigrationTrialRepositoryProvider = DoubleCheck.provider(stubMigrationRepositoryProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    62));
            bindOnLoginSuccessUseCaseProvider = DoubleCheck.provider(stubOnLoginSuccessUseCaseProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    63));
            bindImpersonationTokenProvider = DoubleCheck.provider(stubImpersonationTokenProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    64));
            btTroubleshootingModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    65));
            readerQualityIndicatorEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    66));
            endpointResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 67));
            // This provider is deliberately left unwrapped, so every get() builds a fresh receipt
            // service. Wrapping it in DoubleCheck would make one instance shared by every payment
            // flow controller and every other consumer.
            provideReceiptServiceProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl, 69);
            // The payment flow controller is cached, but each time it is built it may ask
            // provideReceiptServiceProvider for a new, uncached receipt service.
            cardReaderPaymentFlowControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    68));
            provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 71));
            transactionStatusScreenMigrationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    70));
            bundleWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 74));
            endToEndTransactionTimeTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    73));
            endToEndTransactionEventTimerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    75));
            // The tracking helper (case 72) is assigned after its parts (74, 73, 75). This mirrors
            // the dependency order but is not needed for correctness, since nothing is resolved
            // here.
            endToEndTransactionTimeTrackingHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    72));
            cancelTxByTerminateCommandTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    77));
            // Case 76 comes after case 77, the same dependency-first order as the timing providers
            // above.
            cancelTxByTerminateCommandTrackingHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                    76));
        }
    }
}
