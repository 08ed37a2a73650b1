/*
 * Builds the reader SDK's object graph from one Android Context and hands its parts out through
 * accessor methods and inject methods. factory().create(context) makes a component whose
 * constructor fills its Provider fields with SwitchingProvider objects, numbered 0 to 98, and
 * wraps most of them in DoubleCheck or SingleCheck so that the first get() builds an instance and
 * caches it. SwitchingProvider.get() switches on its id and builds the object from other fields'
 * get() results and from private factory methods, which make a new object on every call. The
 * inject methods copy those values into activities, fragments, adapters and rpc messages that were
 * created elsewhere. Cached instances belong to one component, so two components made by two
 * create() calls share none of them.
 */
package com.sumup.reader.sdk.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistryOwner;
import com.sumup.affiliate.AffiliateDetailsProvider;
import com.sumup.analyticskit.Analytics;
import com.sumup.analyticskit.RemoteConfig;
import com.sumup.appsflyer.api.AppsFlyer;
import com.sumup.appsflyer.api.AppsFlyerCampaignManager;
import com.sumup.appsflyer.api.AppsFlyerConversionAttributes;
import com.sumup.appsflyer.api.AppsFlyerRemoteConfig;
import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.base.analytics.observability.FirebaseWrapper;
import com.sumup.base.analytics.tracking.UserPropertiesHandler;
import com.sumup.base.common.affiliate.AffiliateContract;
import com.sumup.base.common.affiliate.AffiliateHelper;
import com.sumup.base.common.config.AppConfigProvider;
import com.sumup.base.common.config.AppPropertiesProvider;
import com.sumup.base.common.config.BuildConfiguration;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.LoginStateProvider;
import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.deviceuuid.DeviceUuidFactory;
import com.sumup.base.common.di.HiltBaseCommonModule_Companion_ProvideContextFactory;
import com.sumup.base.common.di.HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory;
import com.sumup.base.common.di.HiltBaseSerializationModule_Companion_ProvideGsonFactory;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.base.common.environment.EnvironmentProvider;
import com.sumup.base.common.environment.EnvironmentStorage;
import com.sumup.base.common.featureflag.FeatureFlagPreferenceManager;
import com.sumup.base.common.featureflag.FeatureFlagProvider;
import com.sumup.base.common.featureflag.FeatureUtils;
import com.sumup.base.common.location.LocationManager;
import com.sumup.base.common.location.LocationServicesHealthTracker;
import com.sumup.base.common.lockapp.HiltLockAppManagerModule;
import com.sumup.base.common.login.OnLoginSuccessUseCase;
import com.sumup.base.common.network.UriWrapper;
import com.sumup.base.common.permission.AppPermissionSettings;
import com.sumup.base.common.permission.PermissionDialogHelper;
import com.sumup.base.common.permission.PermissionManager;
import com.sumup.base.common.permission.PermissionPreferenceStorage;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.base.common.remoteconfig.RemoteConfigFlag;
import com.sumup.base.common.storage.PreferenceStorageBuilder;
import com.sumup.base.common.token.AccessTokenChecker;
import com.sumup.base.common.token.ExpiredTokenHandler;
import com.sumup.base.common.util.LocaleUtils;
import com.sumup.base.common.util.OSUtils;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.base.common.util.UrlUtils;
import com.sumup.base.common.util.WebUtil;
import com.sumup.base.network.di.HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory;
import com.sumup.base.network.helper.BypassSSLHelper;
import com.sumup.base.network.helper.GetDefaultUserAgentUseCase;
import com.sumup.checkout.core.OrderModel;
import com.sumup.checkout.core.di.HiltCheckoutCoreModule_Companion_ProvideOrderModelFactory;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.eventbus.integration.di.HiltEventBusModule_Companion_ProvideEventBusFactory;
import com.sumup.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase;
import com.sumup.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCaseStub;
import com.sumup.frauddetection.stub.StubFraudDetectionEvents;
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider;
import com.sumup.identity.auth.api.token.provider.ImpersonationTokenProvider;
import com.sumup.identity.auth.api.token.provider.TokenProvider;
import com.sumup.identity.login.config.AppAuthRequestConfigProvider;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.helpers.UserLoginStateProvider;
import com.sumup.identity.login.migration.MigrationTrialHelper;
import com.sumup.identity.login.migration.MigrationTrialRepository;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.identity.login.network.NetworkStatusAndApiUseCase;
import com.sumup.identity.login.observability.LoginFlowTracker;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;
import com.sumup.identity.login.preferences.ReaderMfaPreferenceStorage;
import com.sumup.identity.login.register.observability.RegisterSerialNumberTracking;
import com.sumup.identity.login.stub.StubAuthRequestProvider;
import com.sumup.identity.login.stub.StubIdentityObservabilityLogger;
import com.sumup.identity.login.stub.StubImpersonationTokenProvider;
import com.sumup.identity.login.stub.StubLoginFlowTracker;
import com.sumup.identity.login.stub.StubMigrationRepository;
import com.sumup.identity.login.stub.StubOnLoginSuccessUseCase;
import com.sumup.identity.login.stub.StubPermissionsProvider;
import com.sumup.identity.login.stub.StubTokenProvider;
import com.sumup.merchant.activation.NotifyFirstTransactionSuccessUseCase;
import com.sumup.merchant.reader.ReaderModuleCoreState;
import com.sumup.merchant.reader.ReaderModuleCoreState_MembersInjector;
import com.sumup.merchant.reader.api.ReaderAffiliateHelper;
import com.sumup.merchant.reader.autoreceipt.AutoReceiptSettingsActivity;
import com.sumup.merchant.reader.autoreceipt.AutoReceiptSettingsActivity_MembersInjector;
import com.sumup.merchant.reader.autoreceipt.AutoReceiptSettingsViewModel;
import com.sumup.merchant.reader.autoreceipt.StopAutoReceiptsNotificationModal;
import com.sumup.merchant.reader.autoreceipt.StopAutoReceiptsNotificationModal_MembersInjector;
import com.sumup.merchant.reader.bluetooth.SumUpBtSmartScanner;
import com.sumup.merchant.reader.bluetooth.SumUpBtSmartScanner_MembersInjector;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.controllers.CardReaderBTSmartDiscoveryController;
import com.sumup.merchant.reader.controllers.CardReaderFirmwareUpdateController;
import com.sumup.merchant.reader.controllers.CardReaderPaymentFlowController;
import com.sumup.merchant.reader.controllers.CardReaderSetupController;
import com.sumup.merchant.reader.controllers.EmvCardReaderController;
import com.sumup.merchant.reader.controllers.FirmwareDownloadController;
import com.sumup.merchant.reader.controllers.OfflinePaymentEventsProcessor;
import com.sumup.merchant.reader.controllers.OnlinePaymentEventsProcessor;
import com.sumup.merchant.reader.controllers.PaymentController;
import com.sumup.merchant.reader.controllers.PaymentEventsListener;
import com.sumup.merchant.reader.controllers.PaymentEventsListenerFactory;
import com.sumup.merchant.reader.controllers.UsbDiscoveryController;
import com.sumup.merchant.reader.controllers.usecase.GetInternetConnectionStatusUseCase;
import com.sumup.merchant.reader.controllers.usecase.GetIsMobileInitiatedPaymentUseCase;
import com.sumup.merchant.reader.controllers.usecase.IsMobileInitiatedPaymentUseCase;
import com.sumup.merchant.reader.controllers.usecase.OfflinePaymentEligibilityUseCase;
import com.sumup.merchant.reader.controllers.usecase.OnlinePaymentEligibilityUseCase;
import com.sumup.merchant.reader.controllers.usecase.SetOfflineOptedInForSdkUseCase;
import com.sumup.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideAndroidKeyStoreFactory;
import com.sumup.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideJsonRpcHttpReaderClientFactory;
import com.sumup.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideLocationManagerFactory;
import com.sumup.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideRoomDatabaseFactory;
import com.sumup.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule_Companion_ProvideUsbManagerFactory;
import com.sumup.merchant.reader.di.hilt.HiltReaderMobileDeviceModule_Companion_ProvideDeviceInformationFactory;
import com.sumup.merchant.reader.di.hilt.HiltReaderReceiptModule_Companion_ProvideReceiptServiceFactory;
import com.sumup.merchant.reader.di.hilt.TransactionLimitModule_ProvidePerTransactionAmountLimitStrategyFactory;
import com.sumup.merchant.reader.di.hilt.TransactionLimitModule_ProvideSecurityPatchValidityLimitStrategyFactory;
import com.sumup.merchant.reader.di.hilt.TransactionLimitModule_ProvideTotalTransactionAmountLimitStrategyFactory;
import com.sumup.merchant.reader.di.hilt.TransactionLimitModule_ProvideTransactionCountLimitStrategyFactory;
import com.sumup.merchant.reader.di.hilt.TransactionLimitModule_ProvideTransactionTimeWindowLimitStrategyFactory;
import com.sumup.merchant.reader.helpers.AffiliateUtil;
import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.sumup.merchant.reader.helpers.CancelTransactionAllowedStateHelper;
import com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTimeoutTrackingImpl;
import com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.helpers.CardReaderMetricsHelper;
import com.sumup.merchant.reader.helpers.CardReaderTileHelper;
import com.sumup.merchant.reader.helpers.EndToEndTransactionEventTimer;
import com.sumup.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper;
import com.sumup.merchant.reader.helpers.EndpointResolver;
import com.sumup.merchant.reader.helpers.GetCurrentOfflineSessionInfoHelper;
import com.sumup.merchant.reader.helpers.OfflineSecurityPatchValidityHelper;
import com.sumup.merchant.reader.helpers.ReaderAccessibilityFeatureFlag;
import com.sumup.merchant.reader.helpers.ReaderQualityIndicatorEventHandler;
import com.sumup.merchant.reader.helpers.ReaderTtsHelper;
import com.sumup.merchant.reader.helpers.ReaderUnsupportedCountriesFeatureFlag;
import com.sumup.merchant.reader.helpers.ShowHardwareVersionForSoloLiteFeatureFlag;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.helpers.TerminateCommandEligibilityChecker;
import com.sumup.merchant.reader.helpers.TerminateTransactionFromAppFeatureFlag;
import com.sumup.merchant.reader.helpers.TipOnCardReaderHelper;
import com.sumup.merchant.reader.helpers.TransactionStatusScreenFeatureFlag;
import com.sumup.merchant.reader.helpers.TransactionStatusScreenMigrationHelper;
import com.sumup.merchant.reader.helpers.TransactionSuccessScreenFactory;
import com.sumup.merchant.reader.helpers.TransactionTypeMapper;
import com.sumup.merchant.reader.helpers.UpdateOfflineLimitsHelper;
import com.sumup.merchant.reader.helpers.UploadOfflineTransactionHelper;
import com.sumup.merchant.reader.identitylib.authlogin.LoginViewModel;
import com.sumup.merchant.reader.identitylib.helpers.AccessTokenHelper;
import com.sumup.merchant.reader.identitylib.helpers.ExpiredTokenCallback;
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.sumup.merchant.reader.identitylib.models.LegacyIdentityModel;
import com.sumup.merchant.reader.identitylib.ui.activities.LoginActivity;
import com.sumup.merchant.reader.identitylib.ui.activities.LoginActivity_MembersInjector;
import com.sumup.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity;
import com.sumup.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity_MembersInjector;
import com.sumup.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginViewModel;
import com.sumup.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient;
import com.sumup.merchant.reader.jsonRpcUtilities.jsonEnvelope_MembersInjector;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.models.RetryConfigModel;
import com.sumup.merchant.reader.monitoring.cube.JsonRpcLogger;
import com.sumup.merchant.reader.monitoring.cube.JsonRpcLoggerStub;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.monitoring.reader.stub.ReaderCoreObservabilityAdapterStub;
import com.sumup.merchant.reader.monitoring.reader.stub.ReaderObservabilityAdapterStub;
import com.sumup.merchant.reader.network.ChuckerConfigurationProviderStub;
import com.sumup.merchant.reader.network.RpcActionsProvider;
import com.sumup.merchant.reader.network.rpcActions.rpcAction;
import com.sumup.merchant.reader.network.rpcActions.rpcAction_MembersInjector;
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent;
import com.sumup.merchant.reader.network.rpcReaderManager;
import com.sumup.merchant.reader.network.rpcReaderManager_Factory;
import com.sumup.merchant.reader.offline.OfflinePreferencesManager;
import com.sumup.merchant.reader.offline.encryption.KeyStoreManager;
import com.sumup.merchant.reader.offline.encryption.SqlCipherKeyManager;
import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepository;
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl;
import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository;
import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl;
import com.sumup.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadRepository;
import com.sumup.merchant.reader.offline.network.mappers.BinListMapper;
import com.sumup.merchant.reader.offline.network.mappers.TerminalApiModelMapper;
import com.sumup.merchant.reader.offline.network.providers.AffiliateApiModelProvider;
import com.sumup.merchant.reader.offline.network.providers.MobileAppApiModelProvider;
import com.sumup.merchant.reader.offline.network.providers.MobileDeviceApiModelProvider;
import com.sumup.merchant.reader.offline.network.providers.MobileHostAppApiModelProvider;
import com.sumup.merchant.reader.offline.network.providers.OfflineApiProvider;
import com.sumup.merchant.reader.offline.network.providers.OfflinePaymentApiProvider;
import com.sumup.merchant.reader.offline.network.providers.OfflineResultProvider;
import com.sumup.merchant.reader.offline.network.providers.ReaderApiModelProvider;
import com.sumup.merchant.reader.offline.network.providers.TerminalApiModelProvider;
import com.sumup.merchant.reader.offline.network.providers.TerminalsBatchUploadRequestApiModelProvider;
import com.sumup.merchant.reader.offline.network.providers.TerminalsBatchUploadRequestDataApiModelProvider;
import com.sumup.merchant.reader.offline.providers.AuthTokenProvider;
import com.sumup.merchant.reader.offline.providers.CardReaderInfoProvider;
import com.sumup.merchant.reader.offline.providers.OfflineTransactionInfoProvider;
import com.sumup.merchant.reader.offline.repository.OfflineStatusRepository;
import com.sumup.merchant.reader.offline.repository.OfflineStatusRepositoryImpl;
import com.sumup.merchant.reader.offline.storage.OfflineDatabaseStorageManager;
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager;
import com.sumup.merchant.reader.offline.storage.OfflineTransactionModelMapper;
import com.sumup.merchant.reader.offline.storage.SumUpAppDatabase;
import com.sumup.merchant.reader.offline.usecase.ArePaymentServicesHealthyUseCase;
import com.sumup.merchant.reader.offline.usecase.DownloadOfflineLimitationsUseCase;
import com.sumup.merchant.reader.offline.usecase.GetBaseUrlUseCase;
import com.sumup.merchant.reader.offline.usecase.GetCurrentOfflineSessionInfoUseCase;
import com.sumup.merchant.reader.offline.usecase.HandleOfflineTransactionsUploadSuccess;
import com.sumup.merchant.reader.offline.usecase.IsCardBinBlockedUseCase;
import com.sumup.merchant.reader.offline.usecase.IsOfflinePaymentUseCase;
import com.sumup.merchant.reader.offline.usecase.OfflinePreTransactionChecksUseCase;
import com.sumup.merchant.reader.offline.usecase.OfflineSecurityPatchValidityUseCase;
import com.sumup.merchant.reader.offline.usecase.OfflineTransactionLimitsCheckerUseCase;
import com.sumup.merchant.reader.offline.usecase.SetOfflineTerminalSerialNumberUseCase;
import com.sumup.merchant.reader.offline.usecase.UploadOfflineTransactionsUseCase;
import com.sumup.merchant.reader.offline.usecase.ValidateSameMerchantUseCase;
import com.sumup.merchant.reader.offline.usecase.ValidateSameTerminalUseCase;
import com.sumup.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase;
import com.sumup.merchant.reader.plugandplay.CheckUsbPermissionsUseCase;
import com.sumup.merchant.reader.plugandplay.UsbPowerCycleManager;
import com.sumup.merchant.reader.presenter.CardReaderPresenter;
import com.sumup.merchant.reader.presenter.CardReaderPresenter_Factory;
import com.sumup.merchant.reader.presenter.CardReaderPresenter_MembersInjector;
import com.sumup.merchant.reader.presenter.ReceiptPresenter;
import com.sumup.merchant.reader.print.PrintFailureReasonMessageMapper;
import com.sumup.merchant.reader.repository.OfflineOptedInBySdk;
import com.sumup.merchant.reader.repository.OfflineOptedInRepository;
import com.sumup.merchant.reader.tracking.BundleWrapper;
import com.sumup.merchant.reader.tracking.CancelTxByTerminateCommandTracking;
import com.sumup.merchant.reader.tracking.EndToEndTransactionTimeTracking;
import com.sumup.merchant.reader.tracking.ReaderCheckoutTracking;
import com.sumup.merchant.reader.tracking.ReaderFirmwareUpdateTracking;
import com.sumup.merchant.reader.tracking.stub.AnalyticsTrackerStub;
import com.sumup.merchant.reader.tracking.stub.FirebaseWrapperStub;
import com.sumup.merchant.reader.tracking.stub.NotifyFirstTransactionSuccessUseCaseStub;
import com.sumup.merchant.reader.tracking.stub.OptimizelyStub;
import com.sumup.merchant.reader.tracking.stub.OtelOkhttpFactoryStub;
import com.sumup.merchant.reader.tracking.stub.RemoteConfigurationStub;
import com.sumup.merchant.reader.tracking.stub.UserPropertiesHandlerStub;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingPresenter;
import com.sumup.merchant.reader.troubleshooting.ReaderTroubleshootingActivity;
import com.sumup.merchant.reader.troubleshooting.model.BtTroubleshootingModel;
import com.sumup.merchant.reader.troubleshooting.ui.BluetoothResetInstructionsFragment;
import com.sumup.merchant.reader.troubleshooting.ui.BluetoothResetInstructionsFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.BluetoothSetupInstructionsFragment;
import com.sumup.merchant.reader.troubleshooting.ui.BluetoothSetupInstructionsFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment;
import com.sumup.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.BtResetHomeFragment;
import com.sumup.merchant.reader.troubleshooting.ui.BtResetHomeFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.BtResetOptionFragment;
import com.sumup.merchant.reader.troubleshooting.ui.BtResetOptionFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.BtTroubleshootingActivity;
import com.sumup.merchant.reader.troubleshooting.ui.BtTroubleshootingActivity_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.BtTroubleshootingFragment;
import com.sumup.merchant.reader.troubleshooting.ui.BtTroubleshootingFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.PinPlusBtToggleFragment;
import com.sumup.merchant.reader.troubleshooting.ui.PinPlusBtToggleFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment;
import com.sumup.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.ui.ReaderSelectionFragment;
import com.sumup.merchant.reader.troubleshooting.ui.ReaderSelectionFragment_MembersInjector;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothResetInstructionsUiModelUseCase;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothSetupInstructionsUiModelUseCase;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtConnectionFailureUiModelUseCase;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtResetOptionUiModelUseCase;
import com.sumup.merchant.reader.troubleshooting.usecase.GetNextTroubleshootingStepUseCase;
import com.sumup.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase;
import com.sumup.merchant.reader.troubleshooting.usecase.GetReaderSelectionIconUseCase;
import com.sumup.merchant.reader.troubleshooting.usecase.GetTroubleshootedReaderArrayByCountryUseCase;
import com.sumup.merchant.reader.ui.FeatureSettingsUpdateHandler;
import com.sumup.merchant.reader.ui.activities.CardReaderPageActivity;
import com.sumup.merchant.reader.ui.activities.CardReaderPageActivity_MembersInjector;
import com.sumup.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity;
import com.sumup.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity_MembersInjector;
import com.sumup.merchant.reader.ui.activities.CardReaderSetupActivity;
import com.sumup.merchant.reader.ui.activities.CardReaderSetupActivity_MembersInjector;
import com.sumup.merchant.reader.ui.activities.PaymentSettingsActivity;
import com.sumup.merchant.reader.ui.adapters.ListSelectionAdapter;
import com.sumup.merchant.reader.ui.adapters.ListSelectionAdapter_ViewHolder_MembersInjector;
import com.sumup.merchant.reader.ui.adapters.PaymentSettingAdapter;
import com.sumup.merchant.reader.ui.adapters.PaymentSettingAdapter_MembersInjector;
import com.sumup.merchant.reader.ui.animations.CheckoutAnimationController;
import com.sumup.merchant.reader.ui.fragments.ApplicationSelectionFragment;
import com.sumup.merchant.reader.ui.fragments.ApplicationSelectionFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.CardReaderPaymentFragment;
import com.sumup.merchant.reader.ui.fragments.CardReaderPaymentFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.ListSelectionFragment;
import com.sumup.merchant.reader.ui.fragments.ListSelectionFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.PaymentSettingsFragment;
import com.sumup.merchant.reader.ui.fragments.PaymentSettingsFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.PinPlusBluetoothDiscoveryFragment;
import com.sumup.merchant.reader.ui.fragments.PinPlusBluetoothDiscoveryFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.PinPlusBtMoreHelpFragment;
import com.sumup.merchant.reader.ui.fragments.PinPlusBtMoreHelpFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.PinPlusErrorFragment;
import com.sumup.merchant.reader.ui.fragments.PinPlusErrorFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.PinPlusFirmwareUploadFailedFragment;
import com.sumup.merchant.reader.ui.fragments.PinPlusFirmwareUploadFailedFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.PinPlusFirmwareUploadOngoingFragment;
import com.sumup.merchant.reader.ui.fragments.PinPlusFirmwareUploadOngoingFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.PinPlusOverlayPageFragment;
import com.sumup.merchant.reader.ui.fragments.PinPlusOverlayPageFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.PinPlusSelectBtSmartDiscoveryFragment;
import com.sumup.merchant.reader.ui.fragments.PinPlusSelectBtSmartDiscoveryFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.ReadCardFragment;
import com.sumup.merchant.reader.ui.fragments.ReadCardFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.SignatureFragment;
import com.sumup.merchant.reader.ui.fragments.SignatureFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.TxFailedFragment;
import com.sumup.merchant.reader.ui.fragments.TxFailedFragment_MembersInjector;
import com.sumup.merchant.reader.ui.fragments.TxSuccessFragment;
import com.sumup.merchant.reader.ui.fragments.TxSuccessFragment_MembersInjector;
import com.sumup.merchant.reader.ui.mapper.CardReaderTileMapper;
import com.sumup.merchant.reader.ui.mapper.MerchantActivationCodeMapper;
import com.sumup.merchant.reader.ui.mapper.ToggleHeaderMapper;
import com.sumup.merchant.reader.ui.views.ClearableAutoCompleteTextView;
import com.sumup.merchant.reader.usecase.GetAffiliatePriceUseCase;
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase;
import com.sumup.merchant.reader.usecase.GetCardReaderPageIconUseCase;
import com.sumup.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase;
import com.sumup.merchant.reader.usecase.GetMobileDeviceTypeUseCase;
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase;
import com.sumup.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl;
import com.sumup.merchant.reader.usecase.ShouldWakeOnBtReaderUseCase;
import com.sumup.merchant.reader.usecase.ToggleBluetoothUseCase;
import com.sumup.merchant.reader.util.FirmwareUpdateUtil;
import com.sumup.merchant.reader.util.LogoutReaderUtils;
import com.sumup.merchant.reader.util.NetworkUtils;
import com.sumup.merchant.reader.util.ReaderOSUtils;
import com.sumup.merchant.reader.viewmodels.CardReaderPageViewModel;
import com.sumup.merchant.reader.viewmodels.CardReaderPaymentAPIDrivenPageViewModel;
import com.sumup.merchant.reader.viewmodels.ListSelectionViewModel;
import com.sumup.merchant.reader.viewmodels.TxFailedViewModel;
import com.sumup.merchant.reader.viewmodels.TxSuccessViewModel;
import com.sumup.merchant.reader.wrappers.contracts.AffiliateProductProvider;
import com.sumup.merchant.reader.wrappers.contracts.ProductProvider;
import com.sumup.merchant.reader.wrappers.transaction.AffiliateTransactionInfoWrapper;
import com.sumup.optimizely.Optimizely;
import com.sumup.optimizely.OptimizelyAnalytics;
import com.sumup.print.contract.ReceiptPrintingHelperApi;
import com.sumup.print.contract.ReceiptPrintingHelperStub;
import com.sumup.print.contract.helper.FailureReasonStringMapper;
import com.sumup.reader.core.CardReaderManager;
import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapterApi;
import com.sumup.reader.core.tracking.SecurePairingTracking;
import com.sumup.reader.sdk.contracts.SdkCardReaderCheckoutContract;
import com.sumup.reader.sdk.contracts.SdkCardReaderSetupContract;
import com.sumup.reader.sdk.contracts.SdkFeatureInitializationContract;
import com.sumup.reader.sdk.contracts.SdkLoginContract;
import com.sumup.reader.sdk.contracts.SdkNotificationPermissionCompatibility;
import com.sumup.reader.sdk.contracts.SdkPaymentEventsContract;
import com.sumup.reader.sdk.contracts.SdkPaymentSettingsContract;
import com.sumup.reader.sdk.contracts.SdkPermissionManagerContract;
import com.sumup.reader.sdk.contracts.SdkReaderAffiliateContract;
import com.sumup.reader.sdk.contracts.SdkReceiptContract;
import com.sumup.reader.sdk.contracts.SdkSSOLoginContract;
import com.sumup.reader.sdk.contracts.SdkTxFailedContract;
import com.sumup.reader.sdk.contracts.SdkTxSuccessContract;
import com.sumup.reader.sdk.contracts.base.common.SdkAffiliateContract;
import com.sumup.reader.sdk.contracts.base.network.SdkLoggingInterceptorContract;
import com.sumup.reader.sdk.contracts.identity.login.SdkIdentityAuthLoginToggleContract;
import com.sumup.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule_Companion_ProvideAffiliateDetailsProviderFactory;
import com.sumup.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory;
import com.sumup.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory;
import com.sumup.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule_Companion_ProvideUserDetailsProviderFactory;
import com.sumup.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerCampaignManagerFactory;
import com.sumup.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerConversionAttributesFactory;
import com.sumup.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerFactory;
import com.sumup.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerRemoteConfigFactory;
import com.sumup.receipt.contract.CurrentSaleInfo;
import com.sumup.receipt.contract.ReceiptObservabilityWrapper;
import com.sumup.receipt.contract.ReceiptQrCodeAvailableUseCase;
import com.sumup.receipt.stub.StubCurrentSaleInfo;
import com.sumup.receipt.stub.StubReceiptObservabilityWrapper;
import com.sumup.receipt.stub.StubReceiptQrCodeAvailableUseCase;
import com.sumup.receipt.stub.StubReceiptQrCodeNavigator;
import com.sumup.receipts.core.ReceiptsService;
import com.sumup.tts.api.TextToSpeechApi;
import com.sumup.tts.implementation.TextToSpeechApiImpl;
import com.sumup.tts.implementation.TextToSpeechFactory;
import com.sumup.txresult.api.TxResultApi;
import com.sumup.txresult.api.autoreceipt.AutoReceiptFeatureFlag;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;
import java.security.KeyStore;
import java.util.Set;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds the component that wires the reader SDK's object graph. Every dependency here is built
 * from fields and factory methods inside the nested implementation.
 *
 * Holds the single-instance component for the reader SDK graph. Every binding is reached through
 * the nested implementation, so this outer class only gives it a namespace.
 *
 * Wires up the reader SDK's dependency injection. The members injectors here
 * fill the dependencies of the login, payment settings, Bluetooth
 * troubleshooting, card reading and reader selection screens.
 *
 * Dagger component for the reader SDK singleton graph: injection helpers and factory methods
 * that build reader objects from the component's providers.
 *
 * Generated Dagger singleton component for the reader SDK. These members build the
 * provider-backed objects for offline payments, receipts, readers and SSO login.
 *
 * Dagger-generated singleton component that wires the reader SDK.
 *
 * Dagger component that provides the reader SDK's singleton dependencies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerReaderSDKSingletonComponent {
  // No instances of the outer class exist; factory() is the only entry point.
  private DaggerReaderSDKSingletonComponent() {
  }

  // Each call returns a new Factory, and each create() on any Factory returns a separate component
  // with its own caches. Two components built from the same Context therefore hold two EventBus
  // instances, two OrderModels, two databases and so on. Callers that want shared state must keep
  // one component.
  public static ReaderSDKSingletonComponent.Factory factory() {
    return new Factory();
  }

  // Holds no state, so one Factory can create any number of components.
  public static final class Factory implements ReaderSDKSingletonComponent.Factory {
    private Factory() {}

    /**
     * Builds one component for the given Context. The HiltLockAppManagerModule is created here
     * rather than passed in, so a caller cannot supply its own module.
     */
    @Override
    public ReaderSDKSingletonComponent create(Context context) {
      // A null context throws NullPointerException here, before any field is set. Without this
      // check the failure would surface much later, inside the first SwitchingProvider case that
      // reads the raw context field (for example the device id, the USB manager or the database).
      Preconditions.checkNotNull(context);
      // The constructor only assigns fields and wraps providers. No dependency object exists until
      // the first accessor, inject call or get() on a field.
      return new ReaderSDKSingletonComponentImpl(new HiltLockAppManagerModule(), context);
    }
  }

  /**
   * The Provider fields are the shared bindings, and each get() call hands back whatever its
   * binding supplies. The private factory methods below carry no caching, so every call builds a
   * fresh instance.
   *
   * Holds one provider field per binding. The fields must all be set by initialize() before any
   * of them is asked for a value, because each SwitchingProvider reads the other fields lazily.
   *
   * Owns every scoped provider for the reader SDK. Fields filled by DoubleCheck hold one instance
   * for the life of this component. SingleCheck fields also cache one instance, but without
   * locking. Fields wrapped by neither build a new object on each get().
   *
   * Holds one Provider field per binding that the injector methods read. The injector methods call
   * get() on these fields without any null check, so every field must be assigned before any
   * inject method runs, or injection fails with a NullPointerException.
   *
   * Holds one Provider field per dependency that the inject methods read. Each injector either
   * calls get() on one of these fields or builds the value on the spot through a helper method or
   * a plain constructor, so one dependency can be shared or fresh depending on which of the two
   * paths is used.
   *
   * Holds one Provider per binding and builds objects from them. The inject methods fill members
   * on instances created elsewhere. The factory methods construct new objects each time they are
   * called.
   *
   * Holds the component's dependency graph. Fields hold Provider instances that are dereferenced
   * with get() on each request; the private factory methods build a new object on every call and
   * never cache it, so two calls return two separate instances even when their inner dependencies
   * come from the same providers.
   *
   * Component implementation for the reader SDK. Methods backed by a Provider field return
   * whatever that provider yields, while methods that call a constructor directly build a new
   * object on every call, so callers must not rely on identity between two calls unless a Provider
   * field backs the value.
   *
   * Each Provider field is resolved lazily through SwitchingProvider ids, so declaring a field
   * does not build its dependency. The object is created only on the first get() of the matching
   * provider.
   */
  public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
    /**
     * Every SwitchingProvider is handed this reference so it can reach sibling providers and
     * factory methods lazily. Nothing is resolved while the fields are being assigned.
     *
     * The component keeps a reference to itself so that SwitchingProvider instances and anonymous
     * factories can reach sibling providers and helper methods through one field name.
     */
    private final ReaderSDKSingletonComponentImpl readerSDKSingletonComponentImpl = this;

    /**
     * Read only by sSOLoginViewModelFactory(), which calls
     * provideLockAppManager$base_common_release() on it for every factory it builds. Whether that
     * call returns the same lock manager each time depends on the module, not on this component.
     */
    private final HiltLockAppManagerModule hiltLockAppManagerModule;

    /**
     * This is the raw context passed in when the component is built. Only
     * getInternetConnectionStatusUseCase reads it directly; every other consumer goes through
     * provideContextProvider.
     *
     * Application context passed in when the component is built; networkStatusAndApiUseCase()
     * reads it directly instead of going through provideContextProvider.
     *
     * Application context given to the component at creation; sharedPreferences() and
     * usbPowerCycleManager() read it directly.
     */
    private final Context context;

    /**
     * Cached DeviceInformation (case 20), built from the raw context and the cached
     * DeviceUuidFactory (case 8). The JSON-RPC client, the user agent use case, the login screens,
     * the rpc envelopes, the receipt service and the offline upload model providers all read this
     * one instance.
     */
    private Provider<DeviceInformation> provideDeviceInformationProvider;

    /**
     * Exposes the cached AppConfigProvider (case 15) under the ConfigProvider type. The
     * appConfigProvider field is the SwitchingProvider underneath it and has no cache of its own.
     */
    private Provider<ConfigProvider> bindConfigProvider;

    /**
     * EnvironmentProvider (case 21) bound as EnvironmentHandler. environmentHandler() and
     * getEnvironmentHandler() both return this one cached instance, and so do the offline base URL
     * use case, the endpoint resolver, the receipt service and the JSON-RPC client.
     */
    private Provider<EnvironmentHandler> bindEnvironmentHandlerProvider;

    /**
     * Context from HiltBaseCommonModule's provideContext applied to the raw context, cached by
     * DoubleCheck (case 17). Most helpers read it through this field rather than through the raw
     * context field.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Wrapped in SingleCheck, not DoubleCheck. It caches one instance, but two threads that call
     * get() for the first time at the same moment can each build one, and one of the two is kept.
     */
    private Provider<ReaderMfaPreferenceStorage> readerMfaPreferenceStorageProvider;

    /**
     * The campaign manager, the remote config and the conversion attributes (cases 57 to 59) are
     * read together only by appAuthRequestConfigProvider(). Each is cached once the first login
     * view model factory is built.
     */
    private Provider<AppsFlyerCampaignManager> provideAppsFlyerCampaignManagerProvider;

    private Provider<AppsFlyerRemoteConfig> provideAppsFlyerRemoteConfigProvider;

    private Provider<AppsFlyerConversionAttributes> provideAppsFlyerConversionAttributesProvider;

    /**
     * AnalyticsTrackerStub (case 11) bound as Analytics. Every Analytics argument in this
     * component, including the ones given to the tracking classes and to the
     * LocationServicesHealthTracker, resolves to this single cached object.
     */
    private Provider<Analytics> bindAnalyticsProvider;

    /**
     * Cached IdentityModel (case 6). UserDetailsProvider (case 25), and through it the OrderModel
     * (case 22), depend on it, so the first request for either one builds the identity chain.
     */
    private Provider<IdentityModel> identityModelProvider;

    /**
     * Cached LoginIntentProvider (case 26). It feeds rpcReaderManager, ExpiredTokenCallback, the
     * login screens and TxFailedFragment.
     */
    private Provider<LoginIntentProvider> loginIntentProvider;

    /**
     * Cached EventBus (case 24). EventBusWrapper (case 23) wraps this same instance, and
     * cardReaderManager() passes it to CardReaderManager directly, so both paths post to one bus.
     */
    private Provider<EventBus> provideEventBusProvider;

    /**
     * Cached ReaderPreferencesManager (case 19) over sharedPreferences() and the cached Context.
     * Nearly every reader helper, controller and fragment reads this one object.
     */
    private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

    /**
     * RemoteConfigurationStub (case 0) bound as RemoteConfig and cached. It backs the feature flag
     * classes, AutoReceiptFeatureFlag, FirmwareUpdateUtil and CardReaderManager.
     */
    private Provider<RemoteConfig> bindRemoteConfigProvider;

    /**
     * Cached rpcReaderManager (case 5). Login, payment settings, payment activity, feature
     * settings handler, logout utils and the payment controllers all share this instance.
     */
    private Provider<rpcReaderManager> rpcReaderManagerProvider;

    /**
     * Cached ReaderConfigurationModel (case 4), built with no arguments. AffiliateModel reaches it
     * through readerOSUtils(), so the first AffiliateModel request also creates it.
     */
    private Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

    /**
     * Cached EventBusWrapper (case 23). It is the one wrapper around the cached EventBus that
     * every screen and controller here receives.
     */
    private Provider<EventBusWrapper> eventBusWrapperProvider;

    /**
     * Cached OfflineDatabaseStorageManager (case 37). Its first get() opens the Room database
     * (case 38), which in turn builds the SqlCipherKeyManager and loads the Android KeyStore.
     */
    private Provider<OfflineDatabaseStorageManager> offlineDatabaseStorageManagerProvider;

    private Provider<OfflineSecurityPatchRepositoryImpl> offlineSecurityPatchRepositoryImplProvider;

    private Provider<OfflineHealthCheckRepositoryImpl> offlineHealthCheckRepositoryImplProvider;

    private Provider<CardReaderBTSmartDiscoveryController> cardReaderBTSmartDiscoveryControllerProvider;

    /**
     * Cached CardReaderHelper (case 18), built from the cached preferences manager and the cached
     * observability adapter. The OkHttp logging interceptor contract also reads it, so the HTTP
     * client's first build creates it.
     */
    private Provider<CardReaderHelper> cardReaderHelperProvider;

    private Provider<EmvCardReaderController> emvCardReaderControllerProvider;

    private Provider<CardReaderPaymentFlowController> cardReaderPaymentFlowControllerProvider;

    private Provider<PaymentController> paymentControllerProvider;

    /**
     * Cached ReaderCoreManager (case 29). It is the only object that receives the
     * CardReaderManager made by cardReaderManager(), so there is one CardReaderManager per
     * component.
     */
    private Provider<ReaderCoreManager> readerCoreManagerProvider;

    private Provider<SecurePairingTracking> securePairingTrackingProvider;

    /**
     * ReaderCoreObservabilityAdapterStub (case 34) under the reader core's adapter type. Only
     * cardReaderManager() reads it.
     */
    private Provider<ReaderCoreObservabilityAdapterApi> bindReaderCoreObservabilityAdapterStubProvider;

    /**
     * The observability adapter binding is shared by the payment activity, the presenter, the
     * setup activity and the list selection fragment, all of which take it from this one provider.
     *
     * Observability adapter bound under a stub name; both onlinePaymentEligibilityUseCase() and
     * readerCheckoutTracking() read from it.
     */
    private Provider<ReaderObservabilityAdapterApi> bindReaderObservabilityAdapterStubProvider;

    /**
     * One cached OrderModel (case 22) for the whole component. Payment fragments, presenters,
     * offline mappers, the receipt presenter and the JSON-RPC client all see the same order.
     */
    private Provider<OrderModel> provideOrderModelProvider;

    private Provider<CardReaderMetricsHelper> cardReaderMetricsHelperProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<TipOnCardReaderHelper> tipOnCardReaderHelperProvider;

    private Provider<ReaderQualityIndicatorEventHandler> readerQualityIndicatorEventHandlerProvider;

    /**
     * Cached BtTroubleshootingModel (case 65). It is shared by every BtTroubleshootingPresenter,
     * even though btTroubleshootingPresenter() builds a new presenter on each call.
     */
    private Provider<BtTroubleshootingModel> btTroubleshootingModelProvider;

    private Provider<EndToEndTransactionTimeTrackingHelper> endToEndTransactionTimeTrackingHelperProvider;

    private Provider<CancelTransactionAllowedStateHelper> cancelTransactionAllowedStateHelperProvider;

    private Provider<CancelTxByTerminateCommandTrackingHelper> cancelTxByTerminateCommandTrackingHelperProvider;

    /**
     * Cached repository (case 92). IsMobileInitiatedPaymentUseCase and
     * GetIsMobileInitiatedPaymentUseCase both take it, so they read the same status object.
     */
    private Provider<MobileInitiatedPaymentStatusRepositoryImpl> mobileInitiatedPaymentStatusRepositoryImplProvider;

    /**
     * Cached AffiliateModel (case 3), built from a fresh ReaderOSUtils. Affiliate details (case 2)
     * derive from it, so asking for either one builds the model first.
     */
    private Provider<AffiliateModel> affiliateModelProvider;

    /**
     * SwitchingProvider for case 11 without a cache. Only the wrapper in bindAnalyticsProvider
     * caches the value, so a get() on this field itself would build another AnalyticsTrackerStub.
     */
    private Provider<AnalyticsTrackerStub> analyticsTrackerStubProvider;

    /**
     * SwitchingProvider for case 15 without a cache. The cached AppConfigProvider is reached
     * through bindConfigProvider only.
     */
    private Provider<AppConfigProvider> appConfigProvider;

    /**
     * Cached ReaderAffiliateHelper (case 27) under AffiliateHelper, returned by affiliateHelper().
     * The screens that are injected here receive new helpers from readerAffiliateHelper() instead,
     * so they hold different instances from this one.
     */
    private Provider<AffiliateHelper> bindAffiliateHelperProvider;

    private Provider<AuthRequestProvider> bindAuthRequestProvider;

    private Provider<FailureReasonStringMapper> bindFailuresReasonStringMapperProvider;

    private Provider<FirebaseWrapper> bindFirebaseWrapperProvider;

    private Provider<ImpersonationTokenProvider> bindImpersonationTokenProvider;

    private Provider<JsonRpcLogger> bindJsonRpcLoggerStubProvider;

    private Provider<LogNoOriginalReceiptPrintedEventUseCase> bindLogNoOriginalReceiptPrintedEventUseCaseProvider;

    private Provider<LoginFlowTracker> bindLoginFlowTrackerProvider;

    private Provider<MigrationTrialRepository> bindMigrationTrialRepositoryProvider;

    private Provider<OnLoginSuccessUseCase> bindOnLoginSuccessUseCaseProvider;

    /**
     * Cached OptimizelyStub (case 50) typed as the base class name. loginViewModelFactory() passes
     * it as is, while the login activity and the SSO factory cast it to OptimizelyAnalytics. That
     * cast throws ClassCastException at injection time if the bound object does not implement that
     * interface.
     */
    private Provider<Optimizely> bindOptimizelyProvider;

    /**
     * PermissionManager (case 30) bound as PermissionUtils and cached. permissionUtils() and the
     * screens that ask for permission utilities share it.
     */
    private Provider<PermissionUtils> bindPermissionUtilsProvider;

    /**
     * Cached ReceiptPrintingHelperStub (case 44). printerApi() and every ReceiptPresenter receive
     * this one object.
     */
    private Provider<ReceiptPrintingHelperApi> bindReceiptPrinterInterfaceProvider;

    /**
     * TextToSpeechApiImpl (case 47) under TextToSpeechApi, cached. ttsApi() and ReaderTtsHelper
     * share it.
     */
    private Provider<TextToSpeechApi> bindTextToSpeechApiProvider;

    /**
     * Cached StubTokenProvider (case 9). rpcReaderManager (case 5) receives the Provider itself,
     * not its value, so the token provider is created only when that manager first calls get().
     * The receipt service (case 69) takes the value directly.
     */
    private Provider<TokenProvider> bindTokenProvider;

    private Provider<UserPropertiesHandler> bindUserPropertiesHandlerProvider;

    /**
     * Cached BundleWrapper (case 74). Both the end-to-end time tracking and the terminate command
     * tracking receive this same object, each of them twice.
     */
    private Provider<BundleWrapper> bundleWrapperProvider;

    /**
     * Cached use case (case 54) over the shared OkHttpClient and environment handler.
     * LoginActivity and the SSO view model factory receive the same instance.
     */
    private Provider<CancelConsentUnauthenticatedUseCase> cancelConsentUnauthenticatedUseCaseProvider;

    private Provider<CancelTxByTerminateCommandTracking> cancelTxByTerminateCommandTrackingProvider;

    private Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

    private Provider<EndToEndTransactionEventTimer> endToEndTransactionEventTimerProvider;

    private Provider<EndToEndTransactionTimeTracking> endToEndTransactionTimeTrackingProvider;

    /**
     * Cached EndpointResolver (case 67). networkUtils() builds a new NetworkUtils on each call,
     * but all of them share this resolver and the cached HTTP client.
     */
    private Provider<EndpointResolver> endpointResolverProvider;

    private Provider<EnvironmentProvider> environmentProvider;

    private Provider<FirebaseWrapperStub> firebaseWrapperStubProvider;

    private Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

    private Provider<JsonRpcLoggerStub> jsonRpcLoggerStubProvider;

    private Provider<LegacyIdentityModel> legacyIdentityModelProvider;

    private Provider<LocationServicesHealthTracker> locationServicesHealthTrackerProvider;

    private Provider<LogNoOriginalReceiptPrintedEventUseCaseStub> logNoOriginalReceiptPrintedEventUseCaseStubProvider;

    /**
     * Cached OfflinePreferencesManager (case 41) over sharedPreferences(). The merchant and
     * terminal validation use cases, the serial number setter and the upload success handler all
     * read this one object.
     */
    private Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

    private Provider<OfflineStatusRepositoryImpl> offlineStatusRepositoryImplProvider;

    private Provider<OfflineTransactionsUploadRepository> offlineTransactionsUploadRepositoryProvider;

    private Provider<OptimizelyStub> optimizelyStubProvider;

    private Provider<PermissionDialogHelper> permissionDialogHelperProvider;

    private Provider<PermissionManager> permissionManagerProvider;

    private Provider<PrintFailureReasonMessageMapper> printFailureReasonMessageMapperProvider;

    /**
     * Cached RetryConfigModel (case 78). The payment activity and TxFailedFragment share it.
     */
    private Provider<RetryConfigModel> retryConfigModelProvider;

    /**
     * Cached OfflineOptedInBySdk (case 79). SetOfflineOptedInForSdkUseCase receives it directly,
     * and OfflinePaymentEligibilityUseCase receives it cast to OfflineOptedInRepository, so both
     * work on the same object.
     */
    private Provider<OfflineOptedInBySdk> offlineOptedInBySdkProvider;

    private Provider<ReaderTtsHelper> readerTtsHelperProvider;

    /**
     * SingleCheck-cached factory (case 82) that keeps no component state. Each create() call on it
     * builds a new CardReaderPaymentAPIDrivenPageViewModel.Factory for the given owner and
     * arguments.
     */
    private Provider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory> cardReaderPaymentAPIDrivenPageViewModelAssistedFactoryProvider;

    private Provider<BluetoothStateChangeHelper> bluetoothStateChangeHelperProvider;

    private Provider<CardReaderSetupController> cardReaderSetupControllerProvider;

    private Provider<ListSelectionViewModel.ListSelectionViewModelFactory> listSelectionViewModelFactoryProvider;

    /**
     * Cached image loader (case 88), built from the cached Context and the shared OkHttpClient.
     * The payment setting adapter, list rows and the read card, signature, failure and success
     * fragments all receive it.
     */
    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<OnlinePaymentEventsProcessor> onlinePaymentEventsProcessorProvider;

    private Provider<OfflinePaymentEventsProcessor> offlinePaymentEventsProcessorProvider;

    private Provider<AutoReceiptFeatureFlag> autoReceiptFeatureFlagProvider;

    private Provider<TxFailedViewModel.TxFailedViewModelAssistedFactory> txFailedViewModelAssistedFactoryProvider;

    /**
     * TxSuccessViewModel.Factory (case 97), cached by SingleCheck. The factory object is shared,
     * while each create() call builds a new view model.
     */
    private Provider<TxSuccessViewModel.Factory> factoryProvider;

    /**
     * DoubleCheck wrapper around notifyFirstTransactionSuccessUseCaseStubProvider, which is itself
     * uncached. initialize2() must assign that field first, or this wrapper would be built around
     * null.
     */
    private Provider<NotifyFirstTransactionSuccessUseCase> bindFirstTransactionSuccessManagerProvider;

    private Provider<NotifyFirstTransactionSuccessUseCaseStub> notifyFirstTransactionSuccessUseCaseStubProvider;

    private Provider<AppsFlyer> provideAppsFlyerProvider;

    private Provider<TransactionStatusScreenMigrationHelper> transactionStatusScreenMigrationHelperProvider;

    private Provider<TxResultApi> txResultApiProvider;

    private Provider<RegisterSerialNumberTracking> registerSerialNumberTrackingProvider;

    /**
     * Cached Android KeyStore (case 40). It is reached only through keyStoreManager(), which runs
     * once when the SqlCipherKeyManager is first built.
     */
    private Provider<KeyStore> provideAndroidKeyStoreProvider;

    private Provider<AffiliateDetailsProvider> provideAffiliateDetailsProvider;

    private Provider<UserDetailsProvider> provideUserDetailsProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<UsbManager> provideUsbManagerProvider;

    private Provider<SqlCipherKeyManager> sqlCipherKeyManagerProvider;

    /**
     * Cached Room database (case 38). The storage manager (case 37) and the security patch
     * repository (case 42) both hold this one instance.
     */
    private Provider<SumUpAppDatabase> provideRoomDatabaseProvider;

    private Provider<BuildConfiguration> provideBuildConfigurationProvider;

    private Provider<JsonRpcReaderClient> provideJsonRpcHttpReaderClientProvider;

    /**
     * Not cached. Each get() builds a new ReceiptsService from the cached identity model, token
     * provider, device information, HTTP client and environment handler, plus a new
     * IdentityAuthLoginToggle. CardReaderPaymentFlowController holds this Provider and can
     * therefore obtain several services.
     */
    private Provider<ReceiptsService> provideReceiptServiceProvider;

    /**
     * SwitchingProvider for case 0 without a cache. Only the DoubleCheck in
     * bindRemoteConfigProvider keeps a single RemoteConfigurationStub.
     */
    private Provider<RemoteConfigurationStub> remoteConfigurationStubProvider;

    private Provider<StubAuthRequestProvider> stubAuthRequestProvider;

    private Provider<StubTokenProvider> stubTokenProvider;

    /**
     * SwitchingProvider for case 12 without a cache. The shared adapter is the one reached through
     * bindReaderObservabilityAdapterStubProvider.
     */
    private Provider<ReaderObservabilityAdapterStub> readerObservabilityAdapterStubProvider;

    private Provider<ReaderAffiliateHelper> readerAffiliateHelperProvider;

    private Provider<ReaderCoreObservabilityAdapterStub> readerCoreObservabilityAdapterStubProvider;

    private Provider<ReceiptPrintingHelperStub> receiptPrintingHelperStubProvider;

    private Provider<TextToSpeechApiImpl> textToSpeechApiImplProvider;

    private Provider<StubLoginFlowTracker> stubLoginFlowTrackerProvider;

    private Provider<UserPropertiesHandlerStub> userPropertiesHandlerStubProvider;

    private Provider<StubMigrationRepository> stubMigrationRepositoryProvider;

    private Provider<StubOnLoginSuccessUseCase> stubOnLoginSuccessUseCaseProvider;

    private Provider<StubImpersonationTokenProvider> stubImpersonationTokenProvider;

    /**
     * Order here is fixed by use, not by data: both fields are set before initialize() and
     * initialize2() run, and neither of those resolves a dependency, so no SwitchingProvider can
     * observe a field that is still unassigned.
     */
    private ReaderSDKSingletonComponentImpl(HiltLockAppManagerModule hiltLockAppManagerModuleParam,
        Context contextParam) {
      this.hiltLockAppManagerModule = hiltLockAppManagerModuleParam;
      // The raw context is read directly by sharedPreferences(),
      // getInternetConnectionStatusUseCase(), networkStatusAndApiUseCase(), usbPowerCycleManager()
      // and by cases 8, 17, 20, 35 and 38. All other users go through provideContextProvider.
      this.context = contextParam;
      // initialize() assigns the providers for ids 0 to 77 and initialize2() those for ids 78 to
      // 98. The two calls only split the assignments; swapping them would change nothing, because
      // no get() runs until both have returned.
      initialize(hiltLockAppManagerModuleParam, contextParam);
      initialize2(hiltLockAppManagerModuleParam, contextParam);
    }

    /**
     * Called only from case 21, so it runs once per component and becomes the storage of the
     * cached EnvironmentProvider. It builds its own PreferenceStorageBuilder over the cached
     * Context.
     */
    private EnvironmentStorage environmentStorage() {
      return new EnvironmentStorage(preferenceStorageBuilder());
    }

    /**
     * Builds a FeatureFlagProvider of its own. featureUtils() builds a second one for itself, so
     * one FeatureUtils holds two separate FeatureFlagProvider objects over the same cached config.
     */
    private FeatureFlagPreferenceManager featureFlagPreferenceManager() {
      return new FeatureFlagPreferenceManager(sharedPreferences(), featureFlagProvider());
    }

    /**
     * Each call wraps the cached ConfigProvider in a new FeatureFlagProvider. No state is shared
     * between the instances except that config.
     */
    private FeatureFlagProvider featureFlagProvider() {
      return new FeatureFlagProvider(bindConfigProvider.get());
    }

    /**
     * Callers are bypassSSLHelper() (so the OkHttp client's first build),
     * readerAccessibilityFeatureFlag() and transactionStatusScreenFeatureFlag(). Each of them gets
     * its own FeatureUtils, and each FeatureUtils reads sharedPreferences() again.
     */
    private FeatureUtils featureUtils() {
      return new FeatureUtils(featureFlagPreferenceManager(), featureFlagProvider());
    }

    /**
     * Built anew for LoginActivity, for each rpcAction and rpcEvent injection, and inside the host
     * app and affiliate model providers of an offline upload. Only the Context and config
     * underneath are shared.
     */
    private AppPropertiesProvider appPropertiesProvider() {
      return new AppPropertiesProvider(provideContextProvider.get(), bindConfigProvider.get());
    }

    /**
     * offlineApiProvider() and offlinePaymentApiProvider() each call this, so every API provider
     * gets its own use case over the one cached environment handler.
     */
    private GetBaseUrlUseCase getBaseUrlUseCase() {
      return new GetBaseUrlUseCase(bindEnvironmentHandlerProvider.get());
    }

    /**
     * Used only by case 10, so the JSON-RPC client is built with one user agent use case over the
     * cached device information.
     */
    private GetDefaultUserAgentUseCase getDefaultUserAgentUseCase() {
      return new GetDefaultUserAgentUseCase(provideDeviceInformationProvider.get());
    }

    /**
     * Builds new LocaleUtils and UriWrapper objects on each call. The first call also triggers the
     * first get() of the MFA preference storage (SingleCheck) and of cases 57 to 59. Both login
     * view model factories call it.
     */
    private AppAuthRequestConfigProvider appAuthRequestConfigProvider() {
      return new AppAuthRequestConfigProvider(provideContextProvider.get(), provideDeviceInformationProvider.get(), bindConfigProvider.get(), new LocaleUtils(), readerMfaPreferenceStorageProvider.get(), new UriWrapper(), provideAppsFlyerCampaignManagerProvider.get(), provideAppsFlyerRemoteConfigProvider.get(), provideAppsFlyerConversionAttributesProvider.get(), bindAnalyticsProvider.get());
    }

    /**
     * Called from cases 36 and 42. Each of those is cached, so two AuthTokenProvider objects exist
     * per component, both reading the same IdentityModel.
     */
    private AuthTokenProvider authTokenProvider() {
      return new AuthTokenProvider(identityModelProvider.get());
    }

    /**
     * New callback each call, over the cached LoginIntentProvider. expiredTokenHandler() returns
     * it, so two calls return two callbacks that behave alike.
     */
    private ExpiredTokenCallback expiredTokenCallback() {
      return new ExpiredTokenCallback(loginIntentProvider.get());
    }

    /**
     * A new factory for every AutoReceiptSettingsActivity injection, built from the cached
     * analytics, identity model and event bus wrapper.
     */
    private AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory autoReceiptsViewModelFactory() {
      return new AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory(bindAnalyticsProvider.get(), identityModelProvider.get(), eventBusWrapperProvider.get());
    }

    /**
     * Reads the raw context field. offlinePaymentEligibilityUseCase() calls it, so each payment
     * activity injection gets its own status use case.
     */
    private GetInternetConnectionStatusUseCase getInternetConnectionStatusUseCase() {
      return new GetInternetConnectionStatusUseCase(context);
    }

    /**
     * Wraps the cached security patch repository (case 42). getDownloadOfflineLimitsHelper() is
     * the only caller.
     */
    private DownloadOfflineLimitationsUseCase downloadOfflineLimitationsUseCase() {
      return new DownloadOfflineLimitationsUseCase(offlineSecurityPatchRepositoryImplProvider.get());
    }

    /**
     * Reads through the cached storage manager, so the first call opens the database if nothing
     * has done so yet.
     */
    private GetCurrentOfflineSessionInfoUseCase getCurrentOfflineSessionInfoUseCase() {
      return new GetCurrentOfflineSessionInfoUseCase(offlineDatabaseStorageManagerProvider.get());
    }

    /**
     * Used only by case 80, so the cached health check repository holds the single
     * CardReaderInfoProvider.
     */
    private CardReaderInfoProvider cardReaderInfoProvider() {
      return new CardReaderInfoProvider(readerPreferencesManagerProvider.get());
    }

    /**
     * Builds a new manager on every call. Its only caller is case 29, whose result DoubleCheck
     * caches, so the component ends up with one CardReaderManager. A second caller added here
     * would get a second manager with its own device and transport state.
     */
    private CardReaderManager cardReaderManager() {
      return new CardReaderManager(provideContextProvider.get(), provideEventBusProvider.get(), bindRemoteConfigProvider.get(), bindConfigProvider.get(), securePairingTrackingProvider.get(), bindReaderCoreObservabilityAdapterStubProvider.get());
    }

    /**
     * Each call builds a new CoroutinesDispatcherProvider next to the cached health check
     * repository and CardReaderHelper. The EMV controller (case 89) is the only caller.
     */
    private ArePaymentServicesHealthyUseCase arePaymentServicesHealthyUseCase() {
      return new ArePaymentServicesHealthyUseCase(offlineHealthCheckRepositoryImplProvider.get(), new CoroutinesDispatcherProvider(), cardReaderHelperProvider.get());
    }

    /**
     * A new handler per CardReaderPageActivity injection, over the cached configuration model and
     * rpcReaderManager.
     */
    private FeatureSettingsUpdateHandler featureSettingsUpdateHandler() {
      return new FeatureSettingsUpdateHandler(readerConfigurationModelProvider.get(), rpcReaderManagerProvider.get());
    }

    /**
     * Each of the three instruction and failure fragments receives its own use case, all reading
     * the same IdentityModel.
     */
    private GetBaseSupportUrlByCountryUseCase getBaseSupportUrlByCountryUseCase() {
      return new GetBaseSupportUrlByCountryUseCase(identityModelProvider.get());
    }

    /**
     * Every call builds a new CardReaderFirmwareUpdateController, BluetoothHelper, marketing name
     * use case and two feature flags, plus a GetCardReaderPageIconUseCase built with no arguments.
     * Only the reader core manager, identity model, card reader helper and preferences are shared
     * between helpers.
     */
    private CardReaderTileHelper cardReaderTileHelper() {
      return new CardReaderTileHelper(readerCoreManagerProvider.get(), bluetoothHelper(), identityModelProvider.get(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get(), cardReaderFirmwareUpdateController(), new GetCardReaderPageIconUseCase(), getReaderMarketingNameUseCase(), showHardwareVersionForSoloLiteFeatureFlag(), readerUnsupportedCountriesFeatureFlag());
    }

    /**
     * Built fresh for each caller, over the cached Context and config. The presenter, setup
     * activity, BT discovery controller, setup controller, reader core manager and toggle use case
     * each hold their own BluetoothHelper.
     */
    private BluetoothHelper bluetoothHelper() {
      return new BluetoothHelper(provideContextProvider.get(), bindConfigProvider.get());
    }

    /**
     * Used only by case 14, so the cached OkHttpClient is configured by one helper. That helper's
     * FeatureUtils reads sharedPreferences() during the client's first build.
     */
    private BypassSSLHelper bypassSSLHelper() {
      return new BypassSSLHelper(bindConfigProvider.get(), featureUtils());
    }

    /**
     * Called from usbDiscoveryController(), so each discovery controller gets its own checker
     * holding its own SoloUsbIdentifier.
     */
    private CheckUsbPermissionsUseCase checkUsbPermissionsUseCase() {
      return new CheckUsbPermissionsUseCase(provideContextProvider.get(), soloUsbIdentifier());
    }

    /**
     * Builds two NetworkUtils: one passed here directly and one inside
     * firmwareDownloadController(). Both share the cached resolver and HTTP client. It also builds
     * a new tracking object and a new SoloUsbIdentifier on each call.
     */
    private CardReaderFirmwareUpdateController cardReaderFirmwareUpdateController() {
      return new CardReaderFirmwareUpdateController(readerQualityIndicatorEventHandlerProvider.get(), cardReaderHelperProvider.get(), readerCoreManagerProvider.get(), rpcReaderManagerProvider.get(), networkUtils(), firmwareDownloadController(), eventBusWrapperProvider.get(), readerPreferencesManagerProvider.get(), readerFirmwareUpdateTracking(), soloUsbIdentifier());
    }

    /**
     * Only CardReaderSetupActivity receives one. Its helper and remote config are the cached ones.
     */
    private FirmwareUpdateUtil firmwareUpdateUtil() {
      return new FirmwareUpdateUtil(cardReaderHelperProvider.get(), bindRemoteConfigProvider.get());
    }

    /**
     * A fresh NetworkUtils for every download controller, so each firmware update controller
     * carries a distinct one.
     */
    private FirmwareDownloadController firmwareDownloadController() {
      return new FirmwareDownloadController(networkUtils());
    }

    /**
     * Stateless apart from the cached IdentityModel. Five troubleshooting fragments each get a new
     * one.
     */
    private GetReaderMarketingNameUseCase getReaderMarketingNameUseCase() {
      return new GetReaderMarketingNameUseCase(identityModelProvider.get());
    }

    /**
     * Only ReaderSelectionFragment receives this use case.
     */
    private GetTroubleshootedReaderArrayByCountryUseCase getTroubleshootedReaderArrayByCountryUseCase() {
      return new GetTroubleshootedReaderArrayByCountryUseCase(identityModelProvider.get());
    }

    /**
     * Each caller (CardReaderPageActivity, PaymentSettingsFragment, ReadCardFragment) gets a new
     * use case holding its own SoloUsbIdentifier.
     */
    private GetCardReaderSetupActivityIntentUseCase getCardReaderSetupActivityIntentUseCase() {
      return new GetCardReaderSetupActivityIntentUseCase(soloUsbIdentifier(), readerPreferencesManagerProvider.get());
    }

    /**
     * Builds its own CardReaderTileHelper, separate from the ones that
     * cardReaderPageViewModelFactory() and toggleHeaderMapper() build.
     */
    private CardReaderTileMapper cardReaderTileMapper() {
      return new CardReaderTileMapper(provideContextProvider.get(), cardReaderTileHelper(), readerPreferencesManagerProvider.get());
    }

    /**
     * Constructor injection first, through CardReaderPresenter_Factory.newInstance, then
     * injectCardReaderPresenter sets the members again. Values from cached providers are the same
     * objects in both steps. Values from factory methods, such as bluetoothHelper(),
     * cardReaderFirmwareUpdateController(), readerCheckoutTracking(), usbDiscoveryController() and
     * soloUsbIdentifier(), are second, separate instances in the member fields.
     */
    private CardReaderPresenter cardReaderPresenter() {
      return injectCardReaderPresenter(CardReaderPresenter_Factory.newInstance(bluetoothHelper(), cardReaderBTSmartDiscoveryControllerProvider.get(), emvCardReaderControllerProvider.get(), cardReaderPaymentFlowControllerProvider.get(), paymentControllerProvider.get(), readerCoreManagerProvider.get(), cardReaderFirmwareUpdateController(), readerPreferencesManagerProvider.get(), bindReaderObservabilityAdapterStubProvider.get(), provideOrderModelProvider.get(), bindAnalyticsProvider.get(), cardReaderMetricsHelperProvider.get(), readerCheckoutTracking(), cardReaderHelperProvider.get(), provideLocationManagerProvider.get(), bindConfigProvider.get(), tipOnCardReaderHelperProvider.get(), readerQualityIndicatorEventHandlerProvider.get(), identityModelProvider.get(), usbDiscoveryController(), eventBusWrapperProvider.get(), new GetNextTroubleshootingStepUseCase(), soloUsbIdentifier(), endToEndTransactionTimeTrackingHelperProvider.get(), terminateCommandEligibilityChecker(), cancelTransactionAllowedStateHelperProvider.get(), terminateTransactionFromAppFeatureFlag(), cancelTxByTerminateCommandTrackingHelperProvider.get(), shouldWakeOnBtReaderUseCase(), isMobileInitiatedPaymentUseCase()));
    }

    /**
     * A new presenter per call. BtResetHomeFragment, BtTroubleshootingActivity and its fragment,
     * PinPlusBtToggleFragment, CardReaderSetupActivity and ReadCardFragment each get their own
     * presenter, and all of them share the cached BtTroubleshootingModel.
     */
    private BtTroubleshootingPresenter btTroubleshootingPresenter() {
      return new BtTroubleshootingPresenter(readerConfigurationModelProvider.get(), readerPreferencesManagerProvider.get(), cardReaderHelperProvider.get(), bindAnalyticsProvider.get(), bindReaderObservabilityAdapterStubProvider.get(), btTroubleshootingModelProvider.get(), eventBusWrapperProvider.get());
    }

    /**
     * Builds three separate CardReaderTileHelper objects: one passed directly, one inside
     * cardReaderTileMapper() and one inside toggleHeaderMapper(). Each of the three has its own
     * firmware update controller.
     */
    private CardReaderPageViewModel.CardReaderPageViewModelFactory cardReaderPageViewModelFactory() {
      return new CardReaderPageViewModel.CardReaderPageViewModelFactory(readerConfigurationModelProvider.get(), cardReaderTileMapper(), merchantActivationCodeMapper(), toggleHeaderMapper(), readerCoreManagerProvider.get(), cardReaderTileHelper(), readerPreferencesManagerProvider.get(), new GetNextTroubleshootingStepUseCase());
    }

    /**
     * Only BtConnectionFailureFragment uses this; it reads the cached config.
     */
    private GetMobileDeviceTypeUseCase getMobileDeviceTypeUseCase() {
      return new GetMobileDeviceTypeUseCase(bindConfigProvider.get());
    }

    /**
     * Used only by case 91, so the cached online processor holds the single instance. It reads the
     * same cached status repository as isMobileInitiatedPaymentUseCase().
     */
    private GetIsMobileInitiatedPaymentUseCase getIsMobileInitiatedPaymentUseCase() {
      return new GetIsMobileInitiatedPaymentUseCase(readerPreferencesManagerProvider.get(), cardReaderHelperProvider.get(), sdkFeatureInitializationContract(), mobileInitiatedPaymentStatusRepositoryImplProvider.get());
    }

    /**
     * A new handler inside each uploadOfflineTransactionsUseCase(). It reads the cached
     * preferences, storage and offline preferences.
     */
    private HandleOfflineTransactionsUploadSuccess handleOfflineTransactionsUploadSuccess() {
        return new HandleOfflineTransactionsUploadSuccess(readerPreferencesManagerProvider.get(),
                offlineDatabaseStorageManagerProvider.get(),
                offlinePreferencesManagerProvider.get());
    }

    /**
     * A new toggle each call, with a new SdkIdentityAuthLoginToggleContract over the cached
     * affiliate details. Cases 5, 6, 26 and 69, logoutReaderUtils(), LoginActivity and
     * TxFailedFragment each hold their own toggle.
     */
    private IdentityAuthLoginToggle identityAuthLoginToggle() {
        return new IdentityAuthLoginToggle(identityPreferencesManagerProvider.get(),
                sdkIdentityAuthLoginToggleContract());
    }

    /**
     * Injected into ReaderModuleCoreState as a built object, even though the injector method's
     * name ends in Provider. Each injection builds a new toggle for it.
     */
    private LogoutReaderUtils logoutReaderUtils() {
      return new LogoutReaderUtils(identityModelProvider.get(), provideOrderModelProvider.get(), identityAuthLoginToggle(), readerPreferencesManagerProvider.get(), identityPreferencesManagerProvider.get(), bindAuthRequestProvider.get(), affiliateModelProvider.get(), rpcReaderManagerProvider.get(), readerCoreManagerProvider.get());
    }

    /**
     * A new mapper per view model factory build, over the cached Context and preferences.
     */
    private MerchantActivationCodeMapper merchantActivationCodeMapper() {
      return new MerchantActivationCodeMapper(provideContextProvider.get(), readerPreferencesManagerProvider.get());
    }

    /**
     * Used by cardReaderPresenter() and read from the same cached repository (case 92) as the
     * other mobile-initiated use case.
     */
    private IsMobileInitiatedPaymentUseCase isMobileInitiatedPaymentUseCase() {
      return new IsMobileInitiatedPaymentUseCase(mobileInitiatedPaymentStatusRepositoryImplProvider.get());
    }

    /**
     * Wraps the cached OfflineStatusRepositoryImpl (case 28). transactionTypeMapper(),
     * paymentEventsListenerFactory() and onlinePaymentEligibilityUseCase() each build one, and all
     * of them read the same status.
     */
    private IsOfflinePaymentUseCase isOfflinePaymentUseCase() {
      return new IsOfflinePaymentUseCase(offlineStatusRepositoryImplProvider.get());
    }

    /**
     * Used only by case 39, so it runs once and hands the cached KeyStore to the key manager.
     */
    private KeyStoreManager keyStoreManager() {
      return new KeyStoreManager(provideAndroidKeyStoreProvider.get());
    }

    /**
     * Each LoginActivity injection gets a new factory with a new StubIdentityObservabilityLogger
     * and a new appAuthRequestConfigProvider(). The auth request provider and the
     * bindOptimizelyProvider value are the cached ones.
     */
    private LoginViewModel.Factory loginViewModelFactory() {
      return new LoginViewModel.Factory(bindFirebaseWrapperProvider.get(), bindOptimizelyProvider.get(), appAuthRequestConfigProvider(), bindAuthRequestProvider.get(), new StubIdentityObservabilityLogger());
    }

    /**
     * A new helper per SSO factory, over the cached migration repository (case 62).
     */
    private MigrationTrialHelper migrationTrialHelper() {
      return new MigrationTrialHelper(bindMigrationTrialRepositoryProvider.get());
    }

    /**
     * Reads the cached security patch repository. The EMV controller (case 89) is the only caller.
     */
    private IsCardBinBlockedUseCase isCardBinBlockedUseCase() {
      return new IsCardBinBlockedUseCase(offlineSecurityPatchRepositoryImplProvider.get());
    }

    /**
     * Called once per upload request data provider, over the cached device information.
     */
    private MobileAppApiModelProvider mobileAppApiModelProvider() {
      return new MobileAppApiModelProvider(provideDeviceInformationProvider.get());
    }

    /**
     * Same source as the mobile app provider: the one cached DeviceInformation.
     */
    private MobileDeviceApiModelProvider mobileDeviceApiModelProvider() {
      return new MobileDeviceApiModelProvider(provideDeviceInformationProvider.get());
    }

    /**
     * Each call builds a new AppPropertiesProvider for itself.
     */
    private MobileHostAppApiModelProvider mobileHostAppApiModelProvider() {
      return new MobileHostAppApiModelProvider(appPropertiesProvider());
    }

    /**
     * Reads the cached ReaderPreferencesManager. It is built anew for each upload request data
     * provider.
     */
    private ReaderApiModelProvider readerApiModelProvider() {
      return new ReaderApiModelProvider(readerPreferencesManagerProvider.get());
    }

    /**
     * Takes the raw context field and the cached config. Each SSO factory gets its own use case.
     */
    private NetworkStatusAndApiUseCase networkStatusAndApiUseCase() {
      return new NetworkStatusAndApiUseCase(context, bindConfigProvider.get());
    }

    /**
     * A new NetworkUtils per caller. Cases 68 and 91 are cached, so each of them keeps the one it
     * got first, while firmware controllers build theirs on each call.
     */
    private NetworkUtils networkUtils() {
      return new NetworkUtils(endpointResolverProvider.get(), provideOkHttpClientProvider.get());
    }

    /**
     * Only urlUtils() calls it, so each UrlUtils holds its own OSUtils.
     */
    private OSUtils oSUtils() {
      return new OSUtils(provideContextProvider.get(), bindConfigProvider.get());
    }

    /**
     * Used by cases 42 and 80. Each gets its own API provider with its own base URL use case, over
     * the same cached HTTP client.
     */
    private OfflineApiProvider offlineApiProvider() {
      return new OfflineApiProvider(provideOkHttpClientProvider.get(), getBaseUrlUseCase());
    }

    /**
     * Used only by case 36, so the cached upload repository holds the single payment API provider.
     */
    private OfflinePaymentApiProvider offlinePaymentApiProvider() {
      return new OfflinePaymentApiProvider(provideOkHttpClientProvider.get(), getBaseUrlUseCase());
    }

    /**
     * The casts pass the cached implementations to a constructor that takes the repository
     * interfaces. A ClassCastException here would mean the bound class no longer implements that
     * interface. The payment activity stores the result in the member named after
     * IsOfflinePaymentUseCase.
     */
    private OfflinePaymentEligibilityUseCase offlinePaymentEligibilityUseCase() {
      return new OfflinePaymentEligibilityUseCase(getInternetConnectionStatusUseCase(), new SdkPaymentEventsContract(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get(), (OfflineOptedInRepository) offlineOptedInBySdkProvider.get(), readerConfigurationModelProvider.get(), (OfflineHealthCheckRepository) offlineHealthCheckRepositoryImplProvider.get(), (OfflineStatusRepository) offlineStatusRepositoryImplProvider.get());
    }

    /**
     * Each call builds its own merchant validator, limits checker (with a new strategy set) and
     * terminal validator. The order model is shared.
     */
    private OfflinePreTransactionChecksUseCase offlinePreTransactionChecksUseCase() {
      return new OfflinePreTransactionChecksUseCase(provideOrderModelProvider.get(), validateSameMerchantUseCase(), offlineTransactionLimitsCheckerUseCase(), validateSameTerminalUseCase());
    }

    /**
     * The cast hands the cached Impl to a constructor that expects the
     * OfflineSecurityPatchRepository interface. Both the security patch strategy and
     * getOfflineSecurityPatchValidityHelper() call this.
     */
    private OfflineSecurityPatchValidityUseCase offlineSecurityPatchValidityUseCase() {
      return new OfflineSecurityPatchValidityUseCase((OfflineSecurityPatchRepository) offlineSecurityPatchRepositoryImplProvider.get());
    }

    /**
     * Built once per EMV controller, which case 89 caches. It reads the cached affiliate, user
     * details, offline preferences and order model.
     */
    private OfflineTransactionInfoProvider offlineTransactionInfoProvider() {
      return new OfflineTransactionInfoProvider(affiliateModelProvider.get(), provideUserDetailsProvider.get(), offlinePreferencesManagerProvider.get(), provideOrderModelProvider.get());
    }

    /**
     * Takes the cached storage manager cast to OfflineStorageManager and a newly built set of five
     * strategies.
     */
    private OfflineTransactionLimitsCheckerUseCase offlineTransactionLimitsCheckerUseCase() {
      return new OfflineTransactionLimitsCheckerUseCase((OfflineStorageManager) offlineDatabaseStorageManagerProvider.get(), setOfOfflineTransactionLimitStrategy());
    }

    /**
     * Used once, by case 89. It maps from the cached affiliate model, order model and location
     * manager.
     */
    private OfflineTransactionModelMapper offlineTransactionModelMapper() {
      return new OfflineTransactionModelMapper(affiliateModelProvider.get(), provideOrderModelProvider.get(), provideLocationManagerProvider.get());
    }

    /**
     * Builds two ValidateSameMerchantUseCase objects: one passed here and one inside
     * uploadOfflineTransactionsUseCase(). Both read the same cached preferences and user details,
     * so they give the same answers.
     */
    private OnlinePaymentEligibilityUseCase onlinePaymentEligibilityUseCase() {
      return new OnlinePaymentEligibilityUseCase((OfflineStorageManager) offlineDatabaseStorageManagerProvider.get(), validateSameMerchantUseCase(), uploadOfflineTransactionsUseCase(), isOfflinePaymentUseCase(), new CoroutinesDispatcherProvider(), bindReaderObservabilityAdapterStubProvider.get());
    }

    /**
     * The casts present the two cached processors (cases 91 and 93) as PaymentEventsListener. Only
     * case 90 calls this, so the cached PaymentController holds the one factory.
     */
    private PaymentEventsListenerFactory paymentEventsListenerFactory() {
      return new PaymentEventsListenerFactory((PaymentEventsListener) onlinePaymentEventsProcessorProvider.get(), (PaymentEventsListener) offlinePaymentEventsProcessorProvider.get(), isOfflinePaymentUseCase());
    }

    /**
     * Used once, inside case 30, through a new PreferenceStorageBuilder.
     */
    private PermissionPreferenceStorage permissionPreferenceStorage() {
      return new PermissionPreferenceStorage(preferenceStorageBuilder());
    }

    /**
     * environmentStorage(), permissionPreferenceStorage() and case 56 each build their own builder
     * over the cached Context.
     */
    private PreferenceStorageBuilder preferenceStorageBuilder() {
      return new PreferenceStorageBuilder(provideContextProvider.get());
    }

    /**
     * Part of the strategy set. Unlike the other four strategies, which take no arguments, it
     * depends on the cached security patch repository through a new validity use case.
     */
    private OfflineTransactionLimitStrategy provideSecurityPatchValidityLimitStrategy() {
      return TransactionLimitModule_ProvideSecurityPatchValidityLimitStrategyFactory.provideSecurityPatchValidityLimitStrategy(offlineSecurityPatchValidityUseCase());
    }

    /**
     * Used only by case 81, so the cached ReaderTtsHelper holds the single flag. The flag reads
     * the cached Gson and user details.
     */
    private ReaderAccessibilityFeatureFlag readerAccessibilityFeatureFlag() {
      return new ReaderAccessibilityFeatureFlag(bindRemoteConfigProvider.get(), featureUtils(), provideGsonProvider.get(), provideUserDetailsProvider.get());
    }

    /**
     * Same arguments as case 27, but not cached. LoginActivity, the payment activity,
     * ReadCardFragment, SSOLoginActivity and sdkLoginContract() each get a new helper, separate
     * from the one affiliateHelper() returns.
     */
    private ReaderAffiliateHelper readerAffiliateHelper() {
      return new ReaderAffiliateHelper(affiliateModelProvider.get(), provideOrderModelProvider.get(), readerPreferencesManagerProvider.get(), new SdkReaderAffiliateContract(), transactionTypeMapper(), affiliateTransactionInfoWrapper());
    }

    /**
     * cardReaderPresenter() calls this twice, once for the constructor and once for the member, so
     * one presenter holds two tracking objects.
     */
    private ReaderCheckoutTracking readerCheckoutTracking() {
      return new ReaderCheckoutTracking(bindAnalyticsProvider.get(), bindReaderObservabilityAdapterStubProvider.get(), bindConfigProvider.get(), identityModelProvider.get(), readerCoreManagerProvider.get(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get());
    }

    /**
     * Called from cardReaderFirmwareUpdateController() and from case 84. Every caller gets its own
     * instance.
     */
    private ReaderFirmwareUpdateTracking readerFirmwareUpdateTracking() {
      return new ReaderFirmwareUpdateTracking(bindAnalyticsProvider.get(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get());
    }

    /**
     * Wraps the cached ReaderConfigurationModel. Case 3 uses one, so the first AffiliateModel
     * build also creates the configuration model.
     */
    private ReaderOSUtils readerOSUtils() {
      return new ReaderOSUtils(readerConfigurationModelProvider.get());
    }

    /**
     * Built with a new RemoteConfigFlag for each CardReaderTileHelper.
     */
    private ReaderUnsupportedCountriesFeatureFlag readerUnsupportedCountriesFeatureFlag() {
      return new ReaderUnsupportedCountriesFeatureFlag(remoteConfigFlag());
    }

    /**
     * A new presenter for each TxFailedFragment and TxSuccessFragment injection, with a new
     * StubReceiptQrCodeAvailableUseCase and SdkReceiptContract. The printer helper is the cached
     * one that printerApi() also returns.
     */
    private ReceiptPresenter receiptPresenter() {
      return new ReceiptPresenter(affiliateModelProvider.get(), identityModelProvider.get(), provideOrderModelProvider.get(), autoReceiptFeatureFlagProvider.get(), bindAnalyticsProvider.get(), bindConfigProvider.get(), eventBusWrapperProvider.get(), transactionStatusScreenFeatureFlag(), bindReceiptPrinterInterfaceProvider.get(), new StubReceiptQrCodeAvailableUseCase(), new SdkReceiptContract());
    }

    /**
     * Reads the cached remote config and user details; used only by the unsupported countries
     * flag.
     */
    private RemoteConfigFlag remoteConfigFlag() {
      return new RemoteConfigFlag(bindRemoteConfigProvider.get(), provideUserDetailsProvider.get());
    }

    /**
     * Builds a new factory per SSOLoginActivity injection. The cast of bindOptimizelyProvider to
     * OptimizelyAnalytics must hold, or injection throws ClassCastException. Most arguments are
     * cached; the migration helper, config provider, network use case and lock manager call are
     * made anew.
     */
    private SSOLoginViewModel.Factory sSOLoginViewModelFactory() {
      return new SSOLoginViewModel.Factory(bindAnalyticsProvider.get(), (OptimizelyAnalytics) bindOptimizelyProvider.get(), new StubIdentityObservabilityLogger(), identityPreferencesManagerProvider.get(), readerConfigurationModelProvider.get(), identityModelProvider.get(), legacyIdentityModelProvider.get(), bindUserPropertiesHandlerProvider.get(), bindRemoteConfigProvider.get(), bindLoginFlowTrackerProvider.get(), bindAuthRequestProvider.get(), cancelConsentUnauthenticatedUseCaseProvider.get(), migrationTrialHelper(), rpcReaderManagerProvider.get(), new RpcActionsProvider(), readerPreferencesManagerProvider.get(), bindFirebaseWrapperProvider.get(), affiliateModelProvider.get(), eventBusWrapperProvider.get(), provideDeviceInformationProvider.get(), appAuthRequestConfigProvider(), provideAppsFlyerProvider.get(), new StubPermissionsProvider(), bindOnLoginSuccessUseCaseProvider.get(), bindTokenProvider.get(), bindImpersonationTokenProvider.get(), hiltLockAppManagerModule.provideLockAppManager$base_common_release(), new SdkSSOLoginContract(), new StubFraudDetectionEvents(), networkStatusAndApiUseCase());
    }

    /**
     * A new contract per CardReaderSetupActivity injection, over the cached AffiliateModel.
     */
    private SdkCardReaderSetupContract sdkCardReaderSetupContract() {
      return new SdkCardReaderSetupContract(affiliateModelProvider.get());
    }

    /**
     * Built anew for every caller: SoloUsbIdentifier, the terminate flag, the endpoint resolver,
     * the EMV controller, the online processor and the mobile-initiated use case. All of them wrap
     * the cached CardReaderHelper.
     */
    private SdkFeatureInitializationContract sdkFeatureInitializationContract() {
      return new SdkFeatureInitializationContract(cardReaderHelperProvider.get());
    }

    /**
     * Called by identityAuthLoginToggle() and LoginActivity. The affiliate details underneath are
     * cached (case 2).
     */
    private SdkIdentityAuthLoginToggleContract sdkIdentityAuthLoginToggleContract() {
      return new SdkIdentityAuthLoginToggleContract(provideAffiliateDetailsProvider.get());
    }

    /**
     * Used once, by case 14, so the cached OkHttpClient's logging contract reads the cached
     * CardReaderHelper.
     */
    private SdkLoggingInterceptorContract sdkLoggingInterceptorContract() {
      return new SdkLoggingInterceptorContract(cardReaderHelperProvider.get());
    }

    /**
     * Builds a second ReaderAffiliateHelper through readerAffiliateHelper(), so LoginActivity
     * holds one in its own member and another inside this contract.
     */
    private SdkLoginContract sdkLoginContract() {
      return new SdkLoginContract(affiliateModelProvider.get(), readerAffiliateHelper());
    }

    /**
     * A new five-entry set on each call; 5 is only the size hint given to SetBuilder. Four
     * strategies come from TransactionLimitModule factory calls without arguments; the fifth wraps
     * the security patch validity use case. Since the result is a Set, strategies that compare
     * equal would appear once.
     */
    private Set<OfflineTransactionLimitStrategy> setOfOfflineTransactionLimitStrategy() {
      return SetBuilder.<OfflineTransactionLimitStrategy>newSetBuilder(5).add(TransactionLimitModule_ProvideTransactionCountLimitStrategyFactory.provideTransactionCountLimitStrategy()).add(TransactionLimitModule_ProvideTotalTransactionAmountLimitStrategyFactory.provideTotalTransactionAmountLimitStrategy()).add(TransactionLimitModule_ProvidePerTransactionAmountLimitStrategyFactory.providePerTransactionAmountLimitStrategy()).add(TransactionLimitModule_ProvideTransactionTimeWindowLimitStrategyFactory.provideTransactionTimeWindowLimitStrategy()).add(provideSecurityPatchValidityLimitStrategy()).build();
    }

    /**
     * Each payment activity injection gets its own setter over the cached OfflineOptedInBySdk, so
     * every setter writes to the object that eligibility checks read.
     */
    private SetOfflineOptedInForSdkUseCase setOfflineOptedInForSdkUseCase() {
      return new SetOfflineOptedInForSdkUseCase(offlineOptedInBySdkProvider.get());
    }

    /**
     * Used once, inside case 89, over the cached offline preferences.
     */
    private SetOfflineTerminalSerialNumberUseCase setOfflineTerminalSerialNumberUseCase(
        ) {
      return new SetOfflineTerminalSerialNumberUseCase(offlinePreferencesManagerProvider.get()
          );
    }

    /**
     * Reads the raw context field through HiltBaseCommonModule on every call. Cases 1, 19, 39 and
     * 41 and featureFlagPreferenceManager() call it.
     */
    private SharedPreferences sharedPreferences() {
      return HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(context);
    }

    /**
     * Case 29 calls it once and cardReaderPresenter() once per presenter. Each call makes its own
     * SoloUsbIdentifier.
     */
    private ShouldWakeOnBtReaderUseCase shouldWakeOnBtReaderUseCase() {
      return new ShouldWakeOnBtReaderUseCase(cardReaderHelperProvider.get(), soloUsbIdentifier(), readerPreferencesManagerProvider.get());
    }

    /**
     * Built per CardReaderTileHelper and reads the cached remote config.
     */
    private ShowHardwareVersionForSoloLiteFeatureFlag showHardwareVersionForSoloLiteFeatureFlag(
        ) {
      return new ShowHardwareVersionForSoloLiteFeatureFlag(bindRemoteConfigProvider.get());
    }

    /**
     * Each call also builds a new SdkFeatureInitializationContract. inject(SoloUsbIdentifier) sets
     * nothing, so every instance here is complete as soon as its constructor returns.
     */
    private SoloUsbIdentifier soloUsbIdentifier() {
      return new SoloUsbIdentifier(provideContextProvider.get(), provideUsbManagerProvider.get(), sdkFeatureInitializationContract());
    }

    /**
     * Each mapper gets its own OfflineResultProvider, which takes no arguments.
     */
    private TerminalApiModelMapper terminalApiModelMapper() {
      return new TerminalApiModelMapper(provideOrderModelProvider.get(), new OfflineResultProvider());
    }

    /**
     * Pairs the cached storage manager with a new mapper.
     */
    private TerminalApiModelProvider terminalApiModelProvider() {
      return new TerminalApiModelProvider(offlineDatabaseStorageManagerProvider.get(), terminalApiModelMapper());
    }

    /**
     * Called only from case 36, so this chain of providers is built once, when the upload
     * repository is first requested.
     */
    private TerminalsBatchUploadRequestApiModelProvider terminalsBatchUploadRequestApiModelProvider(
        ) {
      return new TerminalsBatchUploadRequestApiModelProvider(terminalsBatchUploadRequestDataApiModelProvider());
    }

    /**
     * Gathers six providers: app, device, reader, affiliate, host app and terminal. Each is built
     * anew here; the cached device information, preferences, affiliate model and storage
     * underneath them are shared.
     */
    private TerminalsBatchUploadRequestDataApiModelProvider terminalsBatchUploadRequestDataApiModelProvider(
        ) {
      return new TerminalsBatchUploadRequestDataApiModelProvider(mobileAppApiModelProvider(), mobileDeviceApiModelProvider(), readerApiModelProvider(), affiliateApiModelProvider(), mobileHostAppApiModelProvider(), terminalApiModelProvider());
    }

    /**
     * New per presenter; reads the cached ReaderPreferencesManager.
     */
    private TerminateCommandEligibilityChecker terminateCommandEligibilityChecker() {
      return new TerminateCommandEligibilityChecker(readerPreferencesManagerProvider.get());
    }

    /**
     * New per presenter, with its own SdkFeatureInitializationContract.
     */
    private TerminateTransactionFromAppFeatureFlag terminateTransactionFromAppFeatureFlag() {
      return new TerminateTransactionFromAppFeatureFlag(bindRemoteConfigProvider.get(), sdkFeatureInitializationContract());
    }

    /**
     * Used once, by case 47, over the cached Context.
     */
    private TextToSpeechFactory textToSpeechFactory() {
      return new TextToSpeechFactory(provideContextProvider.get());
    }

    /**
     * The use case holds its own BluetoothHelper, separate from the one that BtResetOptionFragment
     * receives directly.
     */
    private ToggleBluetoothUseCase toggleBluetoothUseCase() {
      return new ToggleBluetoothUseCase(bluetoothHelper());
    }

    /**
     * Builds yet another CardReaderTileHelper for the header mapper. isReaderPaymentOn reads only
     * the cached configuration model, so that value matches across the mappers.
     */
    private ToggleHeaderMapper toggleHeaderMapper() {
      return new ToggleHeaderMapper(provideContextProvider.get(), cardReaderTileHelper(), readerConfigurationModelProvider.get());
    }

    /**
     * Built for case 70, each TxFailedFragment, each TxSuccessFragment and each receipt presenter.
     * Each flag has its own FeatureUtils but reads the cached remote config, Gson, user details
     * and config.
     */
    private TransactionStatusScreenFeatureFlag transactionStatusScreenFeatureFlag() {
      return new TransactionStatusScreenFeatureFlag(bindRemoteConfigProvider.get(), featureUtils(), provideGsonProvider.get(), provideUserDetailsProvider.get(), bindConfigProvider.get());
    }

    /**
     * Called once, by case 70. It shares the cached TxResultApi with that case's direct argument.
     */
    private TransactionSuccessScreenFactory transactionSuccessScreenFactory() {
      return new TransactionSuccessScreenFactory(txResultApiProvider.get(), provideOrderModelProvider.get());
    }

    /**
     * Each ReaderAffiliateHelper build creates a mapper with its own IsOfflinePaymentUseCase.
     */
    private TransactionTypeMapper transactionTypeMapper() {
      return new TransactionTypeMapper(isOfflinePaymentUseCase());
    }

    /**
     * A new GetAffiliatePriceUseCase, which takes no arguments, goes into each product provider.
     */
    private AffiliateProductProvider affiliateProductProvider() {
      return new AffiliateProductProvider(provideOrderModelProvider.get(), new GetAffiliatePriceUseCase());
    }

    /**
     * Wraps the cached OrderModel and a new product provider, both built for each
     * ReaderAffiliateHelper.
     */
    private AffiliateTransactionInfoWrapper affiliateTransactionInfoWrapper() {
      return new AffiliateTransactionInfoWrapper(provideOrderModelProvider.get(), affiliateProductProvider());
    }

    /**
     * Takes no arguments, so accessTokenChecker() returns a new, independent helper on every call.
     */
    private AccessTokenHelper accessTokenHelper() {
      return new AccessTokenHelper();
    }

    /**
     * Builds its own AppPropertiesProvider next to the cached AffiliateModel.
     */
    private AffiliateApiModelProvider affiliateApiModelProvider() {
      return new AffiliateApiModelProvider(affiliateModelProvider.get(), appPropertiesProvider());
    }

    /**
     * Only the payment activity gets one, built from the cached affiliate model and order model.
     */
    private AffiliateUtil affiliateUtil() {
      return new AffiliateUtil(affiliateModelProvider.get(), provideOrderModelProvider.get());
    }

    /**
     * getUploadOfflineTransactionHelper() and onlinePaymentEligibilityUseCase() each build a full
     * chain: the handler, a UserLoginStateProvider and a merchant validator. The repository and
     * storage come from their caches.
     */
    private UploadOfflineTransactionsUseCase uploadOfflineTransactionsUseCase() {
      return new UploadOfflineTransactionsUseCase(offlineTransactionsUploadRepositoryProvider.get(), offlineDatabaseStorageManagerProvider.get(), handleOfflineTransactionsUploadSuccess(), userLoginStateProvider(), validateSameMerchantUseCase());
    }

    /**
     * Each UrlUtils holds its own OSUtils. LoginActivity and webUtil() are the callers.
     */
    private UrlUtils urlUtils() {
      return new UrlUtils(oSUtils());
    }

    /**
     * cardReaderPresenter() calls it twice and case 84 once. Each discovery controller holds its
     * own SoloUsbIdentifier, permission checker and dispatcher provider.
     */
    private UsbDiscoveryController usbDiscoveryController() {
      return new UsbDiscoveryController(provideContextProvider.get(), provideUsbManagerProvider.get(), eventBusWrapperProvider.get(), readerOSUtils(), soloUsbIdentifier(), checkUsbPermissionsUseCase(), new CoroutinesDispatcherProvider());
    }

    /**
     * Reads the raw context field. It is used once, by case 29.
     */
    private UsbPowerCycleManager usbPowerCycleManager() {
      return new UsbPowerCycleManager(context, bindConfigProvider.get());
    }

    /**
     * loginStateProvider() and uploadOfflineTransactionsUseCase() each build one over the cached
     * IdentityModel.
     */
    private UserLoginStateProvider userLoginStateProvider() {
      return new UserLoginStateProvider(identityModelProvider.get());
    }

    /**
     * New per caller, reading the cached offline preferences and user details. Equal inputs give
     * equal results across instances.
     */
    private ValidateSameMerchantUseCase validateSameMerchantUseCase() {
      return new ValidateSameMerchantUseCase(offlinePreferencesManagerProvider.get(), provideUserDetailsProvider.get());
    }

    /**
     * New per offline pre-transaction check, over the cached offline and reader preferences.
     */
    private ValidateSameTerminalUseCase validateSameTerminalUseCase() {
      return new ValidateSameTerminalUseCase(offlinePreferencesManagerProvider.get(), readerPreferencesManagerProvider.get());
    }

    /**
     * Builds the whole chain from WebUtil to UrlUtils to OSUtils on every call. Each instruction
     * or failure fragment gets its own chain.
     */
    private WebUtil webUtil() {
      return new WebUtil(urlUtils());
    }

    // Binds every provider to its SwitchingProvider case; scoped bindings are wrapped in
    // DoubleCheck, the MFA preference storage in SingleCheck, and the receipt service is unscoped.
    private void initialize(HiltLockAppManagerModule module, Context context) {
        // The assignment inside the cast stores the uncached SwitchingProvider in the
        // concrete-type field, and the same object is then wrapped for the interface-type field.
        // Only the wrapped field caches its value.
        bindRemoteConfigProvider = DoubleCheck.provider((Provider) (remoteConfigurationStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                0)));
        // Built with sharedPreferences(). Cases 6, 51 and 53, the login screens and
        // identityAuthLoginToggle() all read this one cached manager.
        identityPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                1));
        readerConfigurationModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                4));
        // Assignment order within initialize() does not matter: affiliateModelProvider (id 3)
        // follows id 4 and precedes id 2, but every SwitchingProvider reads its sibling fields
        // only when get() is called.
        affiliateModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 3));
        provideAffiliateDetailsProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                2));
        bindAuthRequestProvider = DoubleCheck.provider((Provider) (stubAuthRequestProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                7)));
        deviceUuidFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 8));
        // Asking orderModel() first builds, in this order: EventBus (24), EventBusWrapper (23),
        // then UserDetailsProvider (25), which pulls in IdentityModel (6). That pulls in
        // IdentityPreferencesManager (1), affiliate details (2), AffiliateModel (3),
        // ReaderConfigurationModel (4), StubAuthRequestProvider (7) and DeviceUuidFactory (8).
        // Last comes the Context (17), for the ResourceProvider.
        identityModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 6));
        bindTokenProvider = DoubleCheck.provider((Provider) (stubTokenProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                9)));
        bindAnalyticsProvider = DoubleCheck.provider((Provider) (analyticsTrackerStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                11)));
        bindReaderObservabilityAdapterStubProvider = DoubleCheck.provider((Provider) (readerObservabilityAdapterStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                12)));
        bindJsonRpcLoggerStubProvider = DoubleCheck.provider((Provider) (jsonRpcLoggerStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                13)));
        provideBuildConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                16));
        provideContextProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 17));
        // AppConfigProvider (15) reads BuildConfiguration (16) and Context (17) when it is built.
        // Both of those fields are assigned above, although only the complete assignment before
        // any get() is required.
        bindConfigProvider = DoubleCheck.provider((Provider) (appConfigProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                15)));
        readerPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                19));
        cardReaderHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 18));
        // One OkHttpClient per component. Its first build also creates the CardReaderHelper and
        // ReaderPreferencesManager through the logging interceptor contract, and it reads
        // sharedPreferences() through FeatureUtils.
        provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                14));
        provideDeviceInformationProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                20));
        bindEnvironmentHandlerProvider = DoubleCheck.provider((Provider) (environmentProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                21)));
        provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 24));
        eventBusWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 23));
        provideUserDetailsProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                25));
        provideOrderModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                22));
        provideJsonRpcHttpReaderClientProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                10));
        loginIntentProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 26));
        // The first get() builds the JSON-RPC client (10), the HTTP client (14), device
        // information (20), the environment provider (21), the OrderModel (22) and the
        // LoginIntentProvider (26). The token provider is left for later, because its Provider is
        // passed instead of its value.
        rpcReaderManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 5));
        offlineStatusRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                28));
        bindAffiliateHelperProvider = DoubleCheck.provider((Provider) (readerAffiliateHelperProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                27)));
        permissionDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                31));
        bindPermissionUtilsProvider = DoubleCheck.provider((Provider) (permissionManagerProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                30)));
        tipOnCardReaderHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                32));
        securePairingTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                33));
        bindReaderCoreObservabilityAdapterStubProvider = DoubleCheck.provider((Provider) (readerCoreObservabilityAdapterStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                34)));
        provideUsbManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                35));
        // The first get() also builds PermissionManager (30), TipOnCardReaderHelper (32),
        // SecurePairingTracking (33), the core adapter (34) and the UsbManager (35), plus the
        // component's one CardReaderManager.
        readerCoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                29));
        provideAndroidKeyStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                40));
        sqlCipherKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                39));
        provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                38));
        offlineDatabaseStorageManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                37));
        // The first get() opens the whole offline storage chain: storage manager (37), Room
        // database (38), SqlCipherKeyManager (39) and KeyStore (40).
        offlineTransactionsUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                36));
        offlinePreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                41));
        offlineSecurityPatchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                42));
        txResultApiProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 43));
        bindReceiptPrinterInterfaceProvider = DoubleCheck.provider((Provider) (receiptPrintingHelperStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                44)));
        bindFailuresReasonStringMapperProvider = DoubleCheck.provider((Provider) (printFailureReasonMessageMapperProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                45)));
        bindLogNoOriginalReceiptPrintedEventUseCaseProvider = DoubleCheck.provider((Provider) (logNoOriginalReceiptPrintedEventUseCaseStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                46)));
        bindTextToSpeechApiProvider = DoubleCheck.provider((Provider) (textToSpeechApiImplProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                47)));
        locationServicesHealthTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                49));
        provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                48));
        bindOptimizelyProvider = DoubleCheck.provider((Provider) (optimizelyStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                50)));
        legacyIdentityModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                51));
        bindLoginFlowTrackerProvider = DoubleCheck.provider((Provider) (stubLoginFlowTrackerProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                52)));
        registerSerialNumberTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                53));
        cancelConsentUnauthenticatedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                54));
        bindFirebaseWrapperProvider = DoubleCheck.provider((Provider) (firebaseWrapperStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                55)));
        // The only SingleCheck in initialize(). All other wrapped fields here use DoubleCheck's
        // locked cache.
        readerMfaPreferenceStorageProvider = SingleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                56));
        provideAppsFlyerCampaignManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                57));
        provideAppsFlyerRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                58));
        provideAppsFlyerConversionAttributesProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                59));
        provideAppsFlyerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 60));
        bindUserPropertiesHandlerProvider = DoubleCheck.provider((Provider) (userPropertiesHandlerStubProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                61)));
        bindMigrationTrialRepositoryProvider = DoubleCheck.provider((Provider) (stubMigrationRepositoryProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                62)));
        bindOnLoginSuccessUseCaseProvider = DoubleCheck.provider((Provider) (stubOnLoginSuccessUseCaseProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                63)));
        bindImpersonationTokenProvider = DoubleCheck.provider((Provider) (stubImpersonationTokenProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                64)));
        btTroubleshootingModelProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                65));
        readerQualityIndicatorEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                66));
        endpointResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl, 67));
        // Assigned without any wrapper, so every get() builds a new ReceiptsService. Wrapping it
        // in DoubleCheck would give CardReaderPaymentFlowController one shared service instead of
        // a new one per request.
        provideReceiptServiceProvider = new SwitchingProvider<>(readerSDKSingletonComponentImpl, 69);
        // Case 68 receives the provideReceiptServiceProvider field itself and reads it only when
        // the controller is first built. Because that happens after construction, the field is
        // already set whatever the line order here.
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
        // The first get() builds case 73, which needs the BundleWrapper (74), and case 75, the
        // event timer. The helper then keeps those cached instances for the life of the component.
        endToEndTransactionTimeTrackingHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                72));
        cancelTxByTerminateCommandTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                77));
        cancelTxByTerminateCommandTrackingHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(readerSDKSingletonComponentImpl,
                76));
    }

    private void initialize2(final HiltLockAppManagerModule hiltLockAppManagerModuleParam,
        final Context contextParam) {
      // initialize2() continues the same pattern for ids 78 to 98. The explicit type arguments on
      // SwitchingProvider change nothing at run time.
      this.retryConfigModelProvider = DoubleCheck.provider(new SwitchingProvider<RetryConfigModel>(readerSDKSingletonComponentImpl, 78));
      this.offlineOptedInBySdkProvider = DoubleCheck.provider(new SwitchingProvider<OfflineOptedInBySdk>(readerSDKSingletonComponentImpl, 79));
      this.offlineHealthCheckRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<OfflineHealthCheckRepositoryImpl>(readerSDKSingletonComponentImpl, 80));
      this.readerTtsHelperProvider = DoubleCheck.provider(new SwitchingProvider<ReaderTtsHelper>(readerSDKSingletonComponentImpl, 81));
      // The view model factories (82, 87, 96, 97) use SingleCheck. They hold no component state,
      // so building one twice in a race would yield two factories that behave alike.
      this.cardReaderPaymentAPIDrivenPageViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory>(readerSDKSingletonComponentImpl, 82));
      this.bluetoothStateChangeHelperProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothStateChangeHelper>(readerSDKSingletonComponentImpl, 83));
      this.cardReaderBTSmartDiscoveryControllerProvider = DoubleCheck.provider(new SwitchingProvider<CardReaderBTSmartDiscoveryController>(readerSDKSingletonComponentImpl, 85));
      this.cardReaderSetupControllerProvider = DoubleCheck.provider(new SwitchingProvider<CardReaderSetupController>(readerSDKSingletonComponentImpl, 84));
      this.cardReaderMetricsHelperProvider = DoubleCheck.provider(new SwitchingProvider<CardReaderMetricsHelper>(readerSDKSingletonComponentImpl, 86));
      this.listSelectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<ListSelectionViewModel.ListSelectionViewModelFactory>(readerSDKSingletonComponentImpl, 87));
      this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(readerSDKSingletonComponentImpl, 88));
      // The order among these lines has no effect. Case 91 reads the repository (92) only inside
      // its own get(), which runs after initialize2() has returned.
      this.mobileInitiatedPaymentStatusRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MobileInitiatedPaymentStatusRepositoryImpl>(readerSDKSingletonComponentImpl, 92));
      this.onlinePaymentEventsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<OnlinePaymentEventsProcessor>(readerSDKSingletonComponentImpl, 91));
      this.offlinePaymentEventsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<OfflinePaymentEventsProcessor>(readerSDKSingletonComponentImpl, 93));
      // The first get() builds the PaymentController with a listener factory that resolves both
      // payment event processors (91 and 93). Through case 91 it also builds the mobile-initiated
      // repository (92).
      this.paymentControllerProvider = DoubleCheck.provider(new SwitchingProvider<PaymentController>(readerSDKSingletonComponentImpl, 90));
      this.emvCardReaderControllerProvider = DoubleCheck.provider(new SwitchingProvider<EmvCardReaderController>(readerSDKSingletonComponentImpl, 89));
      this.cancelTransactionAllowedStateHelperProvider = DoubleCheck.provider(new SwitchingProvider<CancelTransactionAllowedStateHelper>(readerSDKSingletonComponentImpl, 94));
      this.autoReceiptFeatureFlagProvider = DoubleCheck.provider(new SwitchingProvider<AutoReceiptFeatureFlag>(readerSDKSingletonComponentImpl, 95));
      this.txFailedViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TxFailedViewModel.TxFailedViewModelAssistedFactory>(readerSDKSingletonComponentImpl, 96));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TxSuccessViewModel.Factory>(readerSDKSingletonComponentImpl, 97));
      // Kept uncached, then wrapped on the next line. These two statements must stay in this
      // order: DoubleCheck.provider rejects a null delegate with NullPointerException, and this
      // field is still null until this line runs.
      this.notifyFirstTransactionSuccessUseCaseStubProvider = new SwitchingProvider<NotifyFirstTransactionSuccessUseCaseStub>(readerSDKSingletonComponentImpl, 98);
      this.bindFirstTransactionSuccessManagerProvider = DoubleCheck.provider((Provider) notifyFirstTransactionSuccessUseCaseStubProvider);
    }

    /**
     * Returns a new AccessTokenHelper on every call; there is no cache behind this accessor.
     */
    @Override
    public AccessTokenChecker accessTokenChecker() {
      return accessTokenHelper();
    }

    /**
     * A new SdkAffiliateContract on every call, built with no arguments.
     */
    @Override
    public AffiliateContract affiliateContract() {
      return new SdkAffiliateContract();
    }

    /**
     * Returns the cached helper from case 27, which is not the same object as the helpers the
     * inject methods create with readerAffiliateHelper().
     */
    @Override
    public AffiliateHelper affiliateHelper() {
      return bindAffiliateHelperProvider.get();
    }

    @Override
    public ConfigProvider configProvider() {
      return bindConfigProvider.get();
    }

    /**
     * A new dispatcher provider on every call. The classes built here also create their own, so no
     * two of them share one.
     */
    @Override
    public CoroutinesDispatcherProvider coroutinesDispatcherProvider() {
      return new CoroutinesDispatcherProvider();
    }

    /**
     * Returns a new StubCurrentSaleInfo each time, and TxSuccessFragment gets another separate one
     * during injection.
     */
    @Override
    public CurrentSaleInfo currentSaleInfo() {
      return new StubCurrentSaleInfo();
    }

    @Override
    public EnvironmentHandler environmentHandler() {
      return bindEnvironmentHandlerProvider.get();
    }

    @Override
    public EventBusWrapper eventBusWrapper() {
      return eventBusWrapperProvider.get();
    }

    /**
     * Each call builds a new ExpiredTokenCallback around the one cached LoginIntentProvider.
     */
    @Override
    public ExpiredTokenHandler expiredTokenHandler() {
      return expiredTokenCallback();
    }

    @Override
    public FailureReasonStringMapper failureReasonStringMapper() {
      return bindFailuresReasonStringMapperProvider.get();
    }

    @Override
    public AffiliateModel getAffiliateModel() {
      return affiliateModelProvider.get();
    }

    /**
     * Builds the helper and its use case anew. The storage manager underneath is cached, so the
     * first call may open the database.
     */
    @Override
    public GetCurrentOfflineSessionInfoHelper getCurrentOfflineSessionInfoHelper() {
      return new GetCurrentOfflineSessionInfoHelper(getCurrentOfflineSessionInfoUseCase());
    }

    /**
     * Returns an UpdateOfflineLimitsHelper that wraps a new DownloadOfflineLimitationsUseCase. The
     * first call builds the cached security patch repository (case 42), which also opens the Room
     * database.
     */
    @Override
    public UpdateOfflineLimitsHelper getDownloadOfflineLimitsHelper() {
      return new UpdateOfflineLimitsHelper(downloadOfflineLimitationsUseCase());
    }

    /**
     * Same cached object as environmentHandler(); the two accessors differ only in name.
     */
    @Override
    public EnvironmentHandler getEnvironmentHandler() {
      return bindEnvironmentHandlerProvider.get();
    }

    /**
     * Returns the cached EventBusWrapper, the same object as eventBusWrapper().
     */
    @Override
    public EventBusWrapper getEventBus() {
      return eventBusWrapperProvider.get();
    }

    @Override
    public IdentityModel getIdentityModel() {
      return identityModelProvider.get();
    }

    @Override
    public IdentityPreferencesManager getIdentityPreferencesManager() {
      return identityPreferencesManagerProvider.get();
    }

    @Override
    public LoginIntentProvider getLoginIntentProvider() {
      return loginIntentProvider.get();
    }

    /**
     * Builds a validity helper over the cached security patch repository. Each call returns a new
     * helper that reads the same repository.
     */
    @Override
    public OfflineSecurityPatchValidityHelper getOfflineSecurityPatchValidityHelper() {
      return new OfflineSecurityPatchValidityHelper(offlineSecurityPatchValidityUseCase());
    }

    /**
     * Returns the cached ReaderCoreManager; the first call here triggers the full build described
     * at case 29.
     */
    @Override
    public ReaderCoreManager getReaderCoreManager() {
      return readerCoreManagerProvider.get();
    }

    @Override
    public ReaderPreferencesManager getReaderPreferencesManager() {
      return readerPreferencesManagerProvider.get();
    }

    /**
     * A new ResourceProvider per call over the cached Context. resourceProvider() and several
     * injectors call this method, so none of them share a ResourceProvider.
     */
    @Override
    public ResourceProvider getResourceProvider() {
      return new ResourceProvider(provideContextProvider.get());
    }

    /**
     * Builds the complete upload chain on each call: use case, success handler, login state
     * provider and merchant validator. Only the repository and storage are cached.
     */
    @Override
    public UploadOfflineTransactionHelper getUploadOfflineTransactionHelper() {
      return new UploadOfflineTransactionHelper(uploadOfflineTransactionsUseCase());
    }

    @Override
    public UserDetailsProvider getUserDetailsProvider() {
      return provideUserDetailsProvider.get();
    }

    @Override
    public LogNoOriginalReceiptPrintedEventUseCase logNoOriginalReceiptPrintedEventUseCase() {
      return bindLogNoOriginalReceiptPrintedEventUseCaseProvider.get();
    }

    /**
     * Returns a new UserLoginStateProvider over the cached IdentityModel, so login state is
     * consistent across the instances it returns.
     */
    @Override
    public LoginStateProvider loginStateProvider() {
      return userLoginStateProvider();
    }

    /**
     * The same cached client that the JSON-RPC client, image loader, receipt service, offline APIs
     * and cancel consent use case hold.
     */
    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public OrderModel orderModel() {
      return provideOrderModelProvider.get();
    }

    /**
     * Returns the cached PermissionManager (case 30) through its PermissionUtils binding.
     */
    @Override
    public PermissionUtils permissionUtils() {
      return bindPermissionUtilsProvider.get();
    }

    @Override
    public ReceiptPrintingHelperApi printerApi() {
      return bindReceiptPrinterInterfaceProvider.get();
    }

    /**
     * A new StubReceiptObservabilityWrapper on every call, with no arguments.
     */
    @Override
    public ReceiptObservabilityWrapper receiptObservabilityWrapper() {
      return new StubReceiptObservabilityWrapper();
    }

    /**
     * A new use case per call. The receipt presenter builds its own separately, so the two are
     * never the same object.
     */
    @Override
    public ReceiptQrCodeAvailableUseCase receiptQrCodeAvailableUseCase() {
      return new StubReceiptQrCodeAvailableUseCase();
    }

    /**
     * Delegates to getResourceProvider(), so it too returns a new ResourceProvider on every call.
     */
    @Override
    public ResourceProvider resourceProvider() {
      return getResourceProvider();
    }

    @Override
    public TextToSpeechApi ttsApi() {
      return bindTextToSpeechApiProvider.get();
    }

    /**
     * Returns the cached TxResultApi (case 43), shared with the payment activity and
     * TransactionStatusScreenMigrationHelper.
     */
    @Override
    public TxResultApi txResultApi() {
      return txResultApiProvider.get();
    }

    @Override
    public UserDetailsProvider userDetailsProvider() {
      return provideUserDetailsProvider.get();
    }

    /**
     * Fills the three members of ReaderModuleCoreState; see injectReaderModuleCoreState for what
     * each call builds.
     */
    @Override
    public void inject(ReaderModuleCoreState readerModuleCoreState) {
      injectReaderModuleCoreState(readerModuleCoreState);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(SSOLoginActivity ssoLoginActivity) {
      injectSSOLoginActivity(ssoLoginActivity);
    }

    @Override
    public void inject(rpcAction rpcAction) {
      injectrpcAction(rpcAction);
    }

    @Override
    public void inject(rpcEvent rpcEvent) {
      injectrpcEvent(rpcEvent);
    }

    @Override
    public void inject(AutoReceiptSettingsActivity autoReceiptSettingsActivity) {
      injectAutoReceiptSettingsActivity(autoReceiptSettingsActivity);
    }

    @Override
    public void inject(BtTroubleshootingActivity btTroubleshootingActivity) {
      injectBtTroubleshootingActivity(btTroubleshootingActivity);
    }

    @Override
    public void inject(CardReaderPageActivity cardReaderPageActivity) {
      injectCardReaderPageActivity(cardReaderPageActivity);
    }

    @Override
    public void inject(CardReaderPaymentAPIDrivenPageActivity cardReaderPaymentAPIDrivenPageActivity) {
      injectCardReaderPaymentAPIDrivenPageActivity(cardReaderPaymentAPIDrivenPageActivity);
    }

    /**
     * Sets nothing on the argument. The UserDetailsProvider that this component hands out comes
     * from case 25 instead.
     */
    @Override
    public void inject(UserDetailsProvider userDetailsProvider) {
    }

    @Override
    public void inject(StopAutoReceiptsNotificationModal stopAutoReceiptsNotificationModal) {
      injectStopAutoReceiptsNotificationModal(stopAutoReceiptsNotificationModal);
    }

    @Override
    public void inject(SumUpBtSmartScanner sumUpBtSmartScanner) {
      injectSumUpBtSmartScanner(sumUpBtSmartScanner);
    }

    /**
     * Sets nothing; every SoloUsbIdentifier built here receives all it needs through
     * soloUsbIdentifier()'s constructor call.
     */
    @Override
    public void inject(SoloUsbIdentifier soloUsbIdentifier) {
    }

    /**
     * ReaderPresenter takes all of its dependencies through the constructor, so this call has
     * nothing to set. Usable presenters come from receiptPresenter().
     */
    @Override
    public void inject(ReceiptPresenter receiptPresenter) {
    }

    /**
     * Sets nothing on the activity; a call leaves the instance as it was.
     */
    @Override
    public void inject(ReaderTroubleshootingActivity readerTroubleshootingActivity) {
    }

    @Override
    public void inject(BluetoothResetInstructionsFragment bluetoothResetInstructionsFragment) {
      injectBluetoothResetInstructionsFragment(bluetoothResetInstructionsFragment);
    }

    @Override
    public void inject(BluetoothSetupInstructionsFragment bluetoothSetupInstructionsFragment) {
      injectBluetoothSetupInstructionsFragment(bluetoothSetupInstructionsFragment);
    }

    @Override
    public void inject(BtConnectionFailureFragment btConnectionFailureFragment) {
      injectBtConnectionFailureFragment(btConnectionFailureFragment);
    }

    @Override
    public void inject(BtResetHomeFragment btResetHomeFragment) {
      injectBtResetHomeFragment(btResetHomeFragment);
    }

    @Override
    public void inject(BtResetOptionFragment btResetOptionFragment) {
      injectBtResetOptionFragment(btResetOptionFragment);
    }

    @Override
    public void inject(BtTroubleshootingFragment btTroubleshootingFragment) {
      injectBtTroubleshootingFragment(btTroubleshootingFragment);
    }

    @Override
    public void inject(PinPlusBtToggleFragment pinPlusBtToggleFragment) {
      injectPinPlusBtToggleFragment(pinPlusBtToggleFragment);
    }

    @Override
    public void inject(ReaderNotFoundFragment readerNotFoundFragment) {
      injectReaderNotFoundFragment(readerNotFoundFragment);
    }

    @Override
    public void inject(ReaderSelectionFragment readerSelectionFragment) {
      injectReaderSelectionFragment(readerSelectionFragment);
    }

    @Override
    public void inject(CardReaderSetupActivity cardReaderSetupActivity) {
      injectCardReaderSetupActivity(cardReaderSetupActivity);
    }

    /**
     * Sets nothing on the activity; its fragment is the part that receives members, through
     * injectPaymentSettingsFragment.
     */
    @Override
    public void inject(PaymentSettingsActivity paymentSettingsActivity) {
    }

    /**
     * Only the row holder receives the image loader. inject(ListSelectionAdapter) itself sets
     * nothing.
     */
    @Override
    public void inject(ListSelectionAdapter.ViewHolder listSelectionAdapterViewHolder) {
      injectViewHolder(listSelectionAdapterViewHolder);
    }

    /**
     * Sets nothing on the adapter; rows are filled through
     * inject(ListSelectionAdapter.ViewHolder).
     */
    @Override
    public void inject(ListSelectionAdapter listSelectionAdapter) {
    }

    @Override
    public void inject(PaymentSettingAdapter paymentSettingAdapter) {
      injectPaymentSettingAdapter(paymentSettingAdapter);
    }

    /**
     * CheckoutAnimationController declares no members, so there is nothing to set.
     */
    @Override
    public void inject(CheckoutAnimationController checkoutAnimationController) {
    }

    @Override
    public void inject(ApplicationSelectionFragment applicationSelectionFragment) {
      injectApplicationSelectionFragment(applicationSelectionFragment);
    }

    @Override
    public void inject(CardReaderPaymentFragment cardReaderPaymentFragment) {
      injectCardReaderPaymentFragment(cardReaderPaymentFragment);
    }

    @Override
    public void inject(ListSelectionFragment listSelectionFragment) {
      injectListSelectionFragment(listSelectionFragment);
    }

    @Override
    public void inject(PaymentSettingsFragment paymentSettingsFragment) {
      injectPaymentSettingsFragment(paymentSettingsFragment);
    }

    @Override
    public void inject(PinPlusBluetoothDiscoveryFragment pinPlusBluetoothDiscoveryFragment) {
      injectPinPlusBluetoothDiscoveryFragment(pinPlusBluetoothDiscoveryFragment);
    }

    @Override
    public void inject(PinPlusBtMoreHelpFragment pinPlusBtMoreHelpFragment) {
      injectPinPlusBtMoreHelpFragment(pinPlusBtMoreHelpFragment);
    }

    @Override
    public void inject(PinPlusErrorFragment pinPlusErrorFragment) {
      injectPinPlusErrorFragment(pinPlusErrorFragment);
    }

    @Override
    public void inject(PinPlusFirmwareUploadFailedFragment pinPlusFirmwareUploadFailedFragment) {
      injectPinPlusFirmwareUploadFailedFragment(pinPlusFirmwareUploadFailedFragment);
    }

    @Override
    public void inject(PinPlusFirmwareUploadOngoingFragment pinPlusFirmwareUploadOngoingFragment) {
      injectPinPlusFirmwareUploadOngoingFragment(pinPlusFirmwareUploadOngoingFragment);
    }

    @Override
    public void inject(PinPlusOverlayPageFragment pinPlusOverlayPageFragment) {
      injectPinPlusOverlayPageFragment(pinPlusOverlayPageFragment);
    }

    @Override
    public void inject(PinPlusSelectBtSmartDiscoveryFragment pinPlusSelectBtSmartDiscoveryFragment) {
      injectPinPlusSelectBtSmartDiscoveryFragment(pinPlusSelectBtSmartDiscoveryFragment);
    }

    @Override
    public void inject(ReadCardFragment readCardFragment) {
      injectReadCardFragment(readCardFragment);
    }

    @Override
    public void inject(SignatureFragment signatureFragment) {
      injectSignatureFragment(signatureFragment);
    }

    @Override
    public void inject(TxFailedFragment txFailedFragment) {
      injectTxFailedFragment(txFailedFragment);
    }

    @Override
    public void inject(TxSuccessFragment txSuccessFragment) {
      injectTxSuccessFragment(txSuccessFragment);
    }

    /**
     * Sets nothing; the view keeps only what its constructor was given.
     */
    @Override
    public void inject(ClearableAutoCompleteTextView clearableAutoCompleteTextView) {
    }

    /**
     * Sets nothing on the argument.
     */
    @Override
    public void inject(ProductProvider productProvider) {
    }

    /**
     * Base members first, through CardReaderPaymentFragment_MembersInjector, then the fragment's
     * own. The same cached EventBusWrapper goes into both the base member and the fragment's own
     * member.
     */
    private ApplicationSelectionFragment injectApplicationSelectionFragment(
        ApplicationSelectionFragment instance) {
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      ApplicationSelectionFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * A new view model factory per activity; the analytics, identity model and event bus wrapper
     * inside it are the cached ones.
     */
    private AutoReceiptSettingsActivity injectAutoReceiptSettingsActivity(
        AutoReceiptSettingsActivity instance) {
      AutoReceiptSettingsActivity_MembersInjector.injectViewModelFactory(instance, autoReceiptsViewModelFactory());
      return instance;
    }

    /**
     * Each fragment gets a new web utility chain, a new instruction use case with no arguments,
     * and new support URL and marketing name use cases. Only the config provider is cached.
     */
    private BluetoothResetInstructionsFragment injectBluetoothResetInstructionsFragment(
        BluetoothResetInstructionsFragment instance) {
      BluetoothResetInstructionsFragment_MembersInjector.injectWebUtil(instance, webUtil());
      BluetoothResetInstructionsFragment_MembersInjector.injectAppConfigProvider(instance, bindConfigProvider.get());
      BluetoothResetInstructionsFragment_MembersInjector.injectGetBluetoothResetInstructionsUiModelUseCase(instance, new GetBluetoothResetInstructionsUiModelUseCase());
      BluetoothResetInstructionsFragment_MembersInjector.injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCase());
      BluetoothResetInstructionsFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      return instance;
    }

    /**
     * Like the reset instructions injector but with four members: this fragment receives no
     * marketing name use case.
     */
    private BluetoothSetupInstructionsFragment injectBluetoothSetupInstructionsFragment(
        BluetoothSetupInstructionsFragment instance) {
      BluetoothSetupInstructionsFragment_MembersInjector.injectWebUtil(instance, webUtil());
      BluetoothSetupInstructionsFragment_MembersInjector.injectAppConfigProvider(instance, bindConfigProvider.get());
      BluetoothSetupInstructionsFragment_MembersInjector.injectGetBluetoothSetupInstructionsUiModelUseCase(instance, new GetBluetoothSetupInstructionsUiModelUseCase());
      BluetoothSetupInstructionsFragment_MembersInjector.injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCase());
      return instance;
    }

    /**
     * Six members. GetBtConnectionFailureUiModelUseCase is created with no arguments, while the
     * support URL, marketing name and device type use cases each wrap a cached dependency.
     */
    private BtConnectionFailureFragment injectBtConnectionFailureFragment(
        BtConnectionFailureFragment instance) {
      BtConnectionFailureFragment_MembersInjector.injectWebUtil(instance, webUtil());
      BtConnectionFailureFragment_MembersInjector.injectConfigProvider(instance, bindConfigProvider.get());
      BtConnectionFailureFragment_MembersInjector.injectGetBtConnectionFailureUiModelUseCase(instance, new GetBtConnectionFailureUiModelUseCase());
      BtConnectionFailureFragment_MembersInjector.injectGetBaseSupportUrlByCountryUseCase(instance, getBaseSupportUrlByCountryUseCase());
      BtConnectionFailureFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      BtConnectionFailureFragment_MembersInjector.injectGetMobileDeviceTypeUseCase(instance, getMobileDeviceTypeUseCase());
      return instance;
    }

    /**
     * BtTroubleshootingFragment_MembersInjector runs first for the three base members, then the
     * fragment's own two. Each fragment gets its own presenter and ReaderOSUtils.
     */
    private BtResetHomeFragment injectBtResetHomeFragment(BtResetHomeFragment instance) {
      BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      BtTroubleshootingFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      BtResetHomeFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      BtResetHomeFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
      return instance;
    }

    /**
     * The toggle use case and the directly injected BluetoothHelper are two different helpers. The
     * state change helper is the cached one that the setup activity, PinPlusBtToggleFragment and
     * the scanner also receive.
     */
    private BtResetOptionFragment injectBtResetOptionFragment(BtResetOptionFragment instance) {
      BtResetOptionFragment_MembersInjector.injectGetBtResetOptionUiModelUseCase(instance, new GetBtResetOptionUiModelUseCase());
      BtResetOptionFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      BtResetOptionFragment_MembersInjector.injectToggleBluetoothUseCase(instance, toggleBluetoothUseCase());
      BtResetOptionFragment_MembersInjector.injectBluetoothHelper(instance, bluetoothHelper());
      BtResetOptionFragment_MembersInjector.injectBluetoothStateChangeHelper(instance, bluetoothStateChangeHelperProvider.get());
      return instance;
    }

    /**
     * The activity's presenter is a new one, separate from the presenters its fragments receive.
     * All of them share the cached BtTroubleshootingModel.
     */
    private BtTroubleshootingActivity injectBtTroubleshootingActivity(
        BtTroubleshootingActivity instance) {
      BtTroubleshootingActivity_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      BtTroubleshootingActivity_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Sets the three members that BtResetHomeFragment and PinPlusBtToggleFragment also receive
     * through the same injector before their own members.
     */
    private BtTroubleshootingFragment injectBtTroubleshootingFragment(
        BtTroubleshootingFragment instance) {
      BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      BtTroubleshootingFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      return instance;
    }

    /**
     * The view model factory built here creates three CardReaderTileHelper objects, and the
     * activity also gets a new feature settings handler and setup intent use case. The
     * configuration model, permission utilities and event bus wrapper are the cached ones.
     */
    private CardReaderPageActivity injectCardReaderPageActivity(CardReaderPageActivity instance) {
      CardReaderPageActivity_MembersInjector.injectReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      CardReaderPageActivity_MembersInjector.injectViewModelFactory(instance, cardReaderPageViewModelFactory());
      CardReaderPageActivity_MembersInjector.injectFeatureSettingsHandler(instance, featureSettingsUpdateHandler());
      CardReaderPageActivity_MembersInjector.injectGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCase());
      CardReaderPageActivity_MembersInjector.injectPermissionUtils(instance, bindPermissionUtilsProvider.get());
      CardReaderPageActivity_MembersInjector.injectEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Twenty-four members. The first injection builds the payment flow controller (case 68), the
     * tip helper, the migration helper (case 70), both tracking helpers and the TTS helper if no
     * one has asked for them yet. The member named after IsOfflinePaymentUseCase receives
     * offlinePaymentEligibilityUseCase(), and the receipt QR navigator and checkout contract are
     * created new.
     */
    private CardReaderPaymentAPIDrivenPageActivity injectCardReaderPaymentAPIDrivenPageActivity(
        CardReaderPaymentAPIDrivenPageActivity instance) {
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMCardReaderPaymentFlowController(instance, cardReaderPaymentFlowControllerProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMAffiliateUtil(instance, affiliateUtil());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMReaderAffiliateHelper(instance, readerAffiliateHelper());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMIdentityModel(instance, identityModelProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMPermissionUtils(instance, bindPermissionUtilsProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMRpcReaderManager(instance, rpcReaderManagerProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMTipOnCardReaderHelper(instance, tipOnCardReaderHelperProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMTransactionStatusScreenMigrationHelper(instance, transactionStatusScreenMigrationHelperProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMTxResultApi(instance, txResultApiProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMReceiptQrCodeNavigator(instance, new StubReceiptQrCodeNavigator());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMEndToEndTransactionTimeTrackingHelper(instance, endToEndTransactionTimeTrackingHelperProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMCancelTxByTerminateCommandTrackingHelper(instance, cancelTxByTerminateCommandTrackingHelperProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMRetryConfigModel(instance, retryConfigModelProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMIsOfflinePaymentUseCase(instance, offlinePaymentEligibilityUseCase());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMSetOfflineOptedInForSdkUseCase(instance, setOfflineOptedInForSdkUseCase());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMCardReaderCheckoutContract(instance, new SdkCardReaderCheckoutContract());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMReaderTtsHelper(instance, readerTtsHelperProvider.get());
      CardReaderPaymentAPIDrivenPageActivity_MembersInjector.injectMViewModelFactory(instance, cardReaderPaymentAPIDrivenPageViewModelAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * The four base members every payment fragment shares: affiliate model, order model, config
     * provider and event bus wrapper, all cached.
     */
    private CardReaderPaymentFragment injectCardReaderPaymentFragment(
        CardReaderPaymentFragment instance) {
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Re-sets members that the constructor already received. The cached values are identical in
     * both places. The bluetooth helper, firmware update controller, checkout tracking, USB
     * discovery controller and SoloUsbIdentifier are built a second time, and the resource
     * provider, remote config and TTS helper reach the presenter only through this step.
     */
    private CardReaderPresenter injectCardReaderPresenter(CardReaderPresenter instance) {
      CardReaderPresenter_MembersInjector.injectMBluetoothHelper(instance, bluetoothHelper());
      CardReaderPresenter_MembersInjector.injectMCardReaderBTSmartDiscoveryController(instance, cardReaderBTSmartDiscoveryControllerProvider.get());
      CardReaderPresenter_MembersInjector.injectMEmvCardReaderController(instance, emvCardReaderControllerProvider.get());
      CardReaderPresenter_MembersInjector.injectMCardReaderPaymentFlowController(instance, cardReaderPaymentFlowControllerProvider.get());
      CardReaderPresenter_MembersInjector.injectMPaymentController(instance, paymentControllerProvider.get());
      CardReaderPresenter_MembersInjector.injectMReaderCoreManager(instance, readerCoreManagerProvider.get());
      CardReaderPresenter_MembersInjector.injectMCardReaderFirmwareUpdateController(instance, cardReaderFirmwareUpdateController());
      CardReaderPresenter_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      CardReaderPresenter_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      CardReaderPresenter_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPresenter_MembersInjector.injectMRemoteConfig(instance, bindRemoteConfigProvider.get());
      CardReaderPresenter_MembersInjector.injectMAnalyticsTracker(instance, bindAnalyticsProvider.get());
      CardReaderPresenter_MembersInjector.injectMCardReaderMetricsHelper(instance, cardReaderMetricsHelperProvider.get());
      CardReaderPresenter_MembersInjector.injectMReaderCheckoutTracking(instance, readerCheckoutTracking());
      CardReaderPresenter_MembersInjector.injectMCardReaderHelper(instance, cardReaderHelperProvider.get());
      CardReaderPresenter_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
      CardReaderPresenter_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPresenter_MembersInjector.injectMTipOnCardReaderHelper(instance, tipOnCardReaderHelperProvider.get());
      CardReaderPresenter_MembersInjector.injectMReaderQualityIndicatorEventHandler(instance, readerQualityIndicatorEventHandlerProvider.get());
      CardReaderPresenter_MembersInjector.injectMIdentityModel(instance, identityModelProvider.get());
      CardReaderPresenter_MembersInjector.injectMResourceProvider(instance, getResourceProvider());
      CardReaderPresenter_MembersInjector.injectMUsbDiscoveryController(instance, usbDiscoveryController());
      CardReaderPresenter_MembersInjector.injectMSoloUsbIdentifier(instance, soloUsbIdentifier());
      CardReaderPresenter_MembersInjector.injectMReaderTtsHelper(instance, readerTtsHelperProvider.get());
      CardReaderPresenter_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Nineteen members. The first injection builds the setup controller (case 84) and through it
     * the BT discovery controller (85) and the ReaderCoreManager. The firmware update controller,
     * presenter, SoloUsbIdentifier, ReaderOSUtils, FirmwareUpdateUtil and setup contract are new
     * per activity.
     */
    private CardReaderSetupActivity injectCardReaderSetupActivity(CardReaderSetupActivity instance) {
      CardReaderSetupActivity_MembersInjector.injectMBluetoothHelper(instance, bluetoothHelper());
      CardReaderSetupActivity_MembersInjector.injectMBluetoothStateChangeHelper(instance, bluetoothStateChangeHelperProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMSetupController(instance, cardReaderSetupControllerProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMPinPlusFirmwareUpdateController(instance, cardReaderFirmwareUpdateController());
      CardReaderSetupActivity_MembersInjector.injectMAnalyticsTracker(instance, bindAnalyticsProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMCardReaderMetricsHelper(instance, cardReaderMetricsHelperProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMCardReaderHelper(instance, cardReaderHelperProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      CardReaderSetupActivity_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMPermissionUtils(instance, bindPermissionUtilsProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMSoloUsbIdentifier(instance, soloUsbIdentifier());
      CardReaderSetupActivity_MembersInjector.injectMReaderOSUtils(instance, readerOSUtils());
      CardReaderSetupActivity_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMReaderCoreManager(instance, readerCoreManagerProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMFirmwareUpdateUtil(instance, firmwareUpdateUtil());
      CardReaderSetupActivity_MembersInjector.injectMAppsFlyer(instance, provideAppsFlyerProvider.get());
      CardReaderSetupActivity_MembersInjector.injectMCardReaderSetupContract(instance, sdkCardReaderSetupContract());
      return instance;
    }

    /**
     * After the four base members, the fragment receives its own event bus wrapper member, set to
     * the same cached instance, and the SingleCheck-cached view model factory.
     */
    private ListSelectionFragment injectListSelectionFragment(ListSelectionFragment instance) {
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      ListSelectionFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      ListSelectionFragment_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
      ListSelectionFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      ListSelectionFragment_MembersInjector.injectMListSelectionViewModelFactory(instance, listSelectionViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Thirty-one members, almost all cached. The new ones are the affiliate helper, observability
     * logger, resource provider, URL utilities, login toggle, app properties, login toggle
     * contract, login view model factory and login contract. The OptimizelyAnalytics cast must
     * succeed, or injection stops with ClassCastException.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
      LoginActivity_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      LoginActivity_MembersInjector.injectMReaderAffiliateHelper(instance, readerAffiliateHelper());
      LoginActivity_MembersInjector.injectMAnalyticsTracker(instance, bindAnalyticsProvider.get());
      LoginActivity_MembersInjector.injectMOptimizelyAnalytics(instance, (OptimizelyAnalytics) bindOptimizelyProvider.get());
      LoginActivity_MembersInjector.injectMIdentityObservabilityLogger(instance, new StubIdentityObservabilityLogger());
      LoginActivity_MembersInjector.injectMIdentityPreferencesManager(instance, identityPreferencesManagerProvider.get());
      LoginActivity_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      LoginActivity_MembersInjector.injectMIdentityModel(instance, identityModelProvider.get());
      LoginActivity_MembersInjector.injectMLegacyIdentityModel(instance, legacyIdentityModelProvider.get());
      LoginActivity_MembersInjector.injectMRemoteConfiguration(instance, bindRemoteConfigProvider.get());
      LoginActivity_MembersInjector.injectMPermissionUtils(instance, bindPermissionUtilsProvider.get());
      LoginActivity_MembersInjector.injectMResourceProvider(instance, getResourceProvider());
      LoginActivity_MembersInjector.injectMUrlUtils(instance, urlUtils());
      LoginActivity_MembersInjector.injectMIdentityAuthLoginToggle(instance, identityAuthLoginToggle());
      LoginActivity_MembersInjector.injectMAuthRequestProvider(instance, bindAuthRequestProvider.get());
      LoginActivity_MembersInjector.injectMLoginFlowTracker(instance, bindLoginFlowTrackerProvider.get());
      LoginActivity_MembersInjector.injectMRegisterSerialNumberTracking(instance, registerSerialNumberTrackingProvider.get());
      LoginActivity_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      LoginActivity_MembersInjector.injectMAppPropertiesProvider(instance, appPropertiesProvider());
      LoginActivity_MembersInjector.injectMCancelConsentUnauthenticatedUseCase(instance, cancelConsentUnauthenticatedUseCaseProvider.get());
      LoginActivity_MembersInjector.injectMIdentityAuthLoginToggleContract(instance, sdkIdentityAuthLoginToggleContract());
      LoginActivity_MembersInjector.injectMRpcReaderManager(instance, rpcReaderManagerProvider.get());
      LoginActivity_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      LoginActivity_MembersInjector.injectMLoginIntentProvider(instance, loginIntentProvider.get());
      LoginActivity_MembersInjector.injectMLoginViewModelFactory(instance, loginViewModelFactory());
      LoginActivity_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      LoginActivity_MembersInjector.injectMEnvironmentHandler(instance, bindEnvironmentHandlerProvider.get());
      LoginActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInformationProvider.get());
      LoginActivity_MembersInjector.injectMAppsFlyer(instance, provideAppsFlyerProvider.get());
      LoginActivity_MembersInjector.injectMLoginContract(instance, sdkLoginContract());
      return instance;
    }

    /**
     * The adapter receives the cached image loader and therefore shares the component's
     * OkHttpClient.
     */
    private PaymentSettingAdapter injectPaymentSettingAdapter(PaymentSettingAdapter instance) {
      PaymentSettingAdapter_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * A new setup intent use case and a new payment settings contract per fragment; the
     * configuration, preferences, core manager and rpc manager are cached.
     */
    private PaymentSettingsFragment injectPaymentSettingsFragment(PaymentSettingsFragment instance) {
      PaymentSettingsFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      PaymentSettingsFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      PaymentSettingsFragment_MembersInjector.injectMGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCase());
      PaymentSettingsFragment_MembersInjector.injectMReaderCoreManager(instance, readerCoreManagerProvider.get());
      PaymentSettingsFragment_MembersInjector.injectMRpcReaderManager(instance, rpcReaderManagerProvider.get());
      PaymentSettingsFragment_MembersInjector.injectMPaymentSettingsContract(instance, new SdkPaymentSettingsContract());
      return instance;
    }

    /**
     * Only the event bus wrapper. PinPlusSelectBtSmartDiscoveryFragment receives this same member
     * through the same injector.
     */
    private PinPlusBluetoothDiscoveryFragment injectPinPlusBluetoothDiscoveryFragment(PinPlusBluetoothDiscoveryFragment instance) {
      PinPlusBluetoothDiscoveryFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * The configuration model and preferences are cached; ReaderOSUtils is new per fragment.
     */
    private PinPlusBtMoreHelpFragment injectPinPlusBtMoreHelpFragment(PinPlusBtMoreHelpFragment instance) {
      PinPlusBtMoreHelpFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      PinPlusBtMoreHelpFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      PinPlusBtMoreHelpFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
      return instance;
    }

    /**
     * After the three BtTroubleshootingFragment members, the toggle fragment receives its own
     * BluetoothHelper, the cached state change helper and the configuration model.
     */
    private PinPlusBtToggleFragment injectPinPlusBtToggleFragment(PinPlusBtToggleFragment instance) {
      BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      BtTroubleshootingFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      PinPlusBtToggleFragment_MembersInjector.injectMBluetoothHelper(instance, bluetoothHelper());
      PinPlusBtToggleFragment_MembersInjector.injectMBluetoothStateChangeHelper(instance, bluetoothStateChangeHelperProvider.get());
      PinPlusBtToggleFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      return instance;
    }

    /**
     * Two members: the cached configuration model and a new ReaderOSUtils.
     */
    private PinPlusErrorFragment injectPinPlusErrorFragment(PinPlusErrorFragment instance) {
      PinPlusErrorFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      PinPlusErrorFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
      return instance;
    }

    /**
     * Only the cached ReaderPreferencesManager.
     */
    private PinPlusFirmwareUploadFailedFragment injectPinPlusFirmwareUploadFailedFragment(PinPlusFirmwareUploadFailedFragment instance) {
      PinPlusFirmwareUploadFailedFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * The cached preferences manager and event bus wrapper; nothing is built new.
     */
    private PinPlusFirmwareUploadOngoingFragment injectPinPlusFirmwareUploadOngoingFragment(PinPlusFirmwareUploadOngoingFragment instance) {
      PinPlusFirmwareUploadOngoingFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      PinPlusFirmwareUploadOngoingFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * The cached observability adapter and event bus wrapper.
     */
    private PinPlusOverlayPageFragment injectPinPlusOverlayPageFragment(PinPlusOverlayPageFragment instance) {
      PinPlusOverlayPageFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      PinPlusOverlayPageFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Sets the base discovery fragment's event bus member first, then the cached setup controller,
     * which the setup activity also holds.
     */
    private PinPlusSelectBtSmartDiscoveryFragment injectPinPlusSelectBtSmartDiscoveryFragment(PinPlusSelectBtSmartDiscoveryFragment instance) {
      PinPlusBluetoothDiscoveryFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      PinPlusSelectBtSmartDiscoveryFragment_MembersInjector.injectMSetupController(instance, cardReaderSetupControllerProvider.get());
      return instance;
    }

    /**
     * Each fragment gets its own CardReaderPresenter, built in two steps by cardReaderPresenter().
     * The affiliate model is injected twice, as base and own member, and both are the same cached
     * object.
     */
    private ReadCardFragment injectReadCardFragment(ReadCardFragment instance) {
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      ReadCardFragment_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      ReadCardFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      ReadCardFragment_MembersInjector.injectMReaderAffiliateHelper(instance, readerAffiliateHelper());
      ReadCardFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      ReadCardFragment_MembersInjector.injectMCardReaderHelper(instance, cardReaderHelperProvider.get());
      ReadCardFragment_MembersInjector.injectMSoloUsbIdentifier(instance, soloUsbIdentifier());
      ReadCardFragment_MembersInjector.injectMGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCase());
      ReadCardFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      ReadCardFragment_MembersInjector.injectMPermissionUtils(instance, bindPermissionUtilsProvider.get());
      ReadCardFragment_MembersInjector.injectMCardReaderPresenter(instance, cardReaderPresenter());
      ReadCardFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Three members: the cached config provider and environment handler, and a new
     * LogoutReaderUtils built with its own login toggle.
     */
    private ReaderModuleCoreState injectReaderModuleCoreState(ReaderModuleCoreState instance) {
      ReaderModuleCoreState_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      ReaderModuleCoreState_MembersInjector.injectMLogoutReaderUtilsProvider(instance, logoutReaderUtils());
      ReaderModuleCoreState_MembersInjector.injectMEnvironmentHandler(instance, bindEnvironmentHandlerProvider.get());
      return instance;
    }

    /**
     * A new UI model use case with no arguments, and a marketing name use case over the cached
     * IdentityModel.
     */
    private ReaderNotFoundFragment injectReaderNotFoundFragment(ReaderNotFoundFragment instance) {
      ReaderNotFoundFragment_MembersInjector.injectGetReaderNotFoundUiModelUseCase(instance, new GetReaderNotFoundUiModelUseCase());
      ReaderNotFoundFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      return instance;
    }

    /**
     * Three use cases. Only the marketing name and country array use cases read state, and that
     * state is the cached IdentityModel.
     */
    private ReaderSelectionFragment injectReaderSelectionFragment(ReaderSelectionFragment instance) {
      ReaderSelectionFragment_MembersInjector.injectGetReaderSelectionIconUseCase(instance, new GetReaderSelectionIconUseCase());
      ReaderSelectionFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      ReaderSelectionFragment_MembersInjector.injectGetTroubleshootedReaderArrayByCountryUseCase(instance, getTroubleshootedReaderArrayByCountryUseCase());
      return instance;
    }

    /**
     * The new view model factory built here carries nearly all of the SSO dependencies. The
     * activity also gets a new resource provider and affiliate helper; the other members are
     * cached.
     */
    private SSOLoginActivity injectSSOLoginActivity(SSOLoginActivity instance) {
      SSOLoginActivity_MembersInjector.injectLocationManager(instance, provideLocationManagerProvider.get());
      SSOLoginActivity_MembersInjector.injectPermissionUtils(instance, bindPermissionUtilsProvider.get());
      SSOLoginActivity_MembersInjector.injectResourceProvider(instance, getResourceProvider());
      SSOLoginActivity_MembersInjector.injectViewModelFactory(instance, sSOLoginViewModelFactory());
      SSOLoginActivity_MembersInjector.injectLoginIntentProvider(instance, loginIntentProvider.get());
      SSOLoginActivity_MembersInjector.injectReaderAffiliateHelper(instance, readerAffiliateHelper());
      SSOLoginActivity_MembersInjector.injectEventBusWrapper(instance, eventBusWrapperProvider.get());
      SSOLoginActivity_MembersInjector.injectAuthRequestProvider(instance, bindAuthRequestProvider.get());
      return instance;
    }

    /**
     * The order model and event bus wrapper are set twice, once for the base and once for the
     * fragment's own member, each time with the same cached object. The core manager, image loader
     * and configuration model are cached too.
     */
    private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      SignatureFragment_MembersInjector.injectMReaderCoreManager(instance, readerCoreManagerProvider.get());
      SignatureFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      SignatureFragment_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      SignatureFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      SignatureFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * All three members are cached: analytics, order model and event bus wrapper.
     */
    private StopAutoReceiptsNotificationModal injectStopAutoReceiptsNotificationModal(
        StopAutoReceiptsNotificationModal instance) {
      StopAutoReceiptsNotificationModal_MembersInjector.injectAnalytics(instance, bindAnalyticsProvider.get());
      StopAutoReceiptsNotificationModal_MembersInjector.injectOrderModel(instance, provideOrderModelProvider.get());
      StopAutoReceiptsNotificationModal_MembersInjector.injectEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * The scanner's context comes from provideContextProvider, not from the raw context field. The
     * other three members are cached.
     */
    private SumUpBtSmartScanner injectSumUpBtSmartScanner(SumUpBtSmartScanner instance) {
      SumUpBtSmartScanner_MembersInjector.injectMBluetoothStateChangeHelper(instance, bluetoothStateChangeHelperProvider.get());
      SumUpBtSmartScanner_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      SumUpBtSmartScanner_MembersInjector.injectMAnalyticsTracker(instance, bindAnalyticsProvider.get());
      SumUpBtSmartScanner_MembersInjector.injectMContext(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * Base members first, then the fragment's own. Config, event bus and order model land in both
     * sets of fields with the same cached objects. The receipt presenter, login toggle, failure
     * contract and status screen flag are new per fragment.
     */
    private TxFailedFragment injectTxFailedFragment(TxFailedFragment instance) {
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      TxFailedFragment_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      TxFailedFragment_MembersInjector.injectMAffiliateDetailsProvider(instance, provideAffiliateDetailsProvider.get());
      TxFailedFragment_MembersInjector.injectMIdentityAuthLoginToggle(instance, identityAuthLoginToggle());
      TxFailedFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      TxFailedFragment_MembersInjector.injectMLoginIntentProvider(instance, loginIntentProvider.get());
      TxFailedFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      TxFailedFragment_MembersInjector.injectMReceiptPresenter(instance, receiptPresenter());
      TxFailedFragment_MembersInjector.injectMTxFailedContract(instance, new SdkTxFailedContract());
      TxFailedFragment_MembersInjector.injectMPermissionUtils(instance, bindPermissionUtilsProvider.get());
      TxFailedFragment_MembersInjector.injectMRetryConfigModel(instance, retryConfigModelProvider.get());
      TxFailedFragment_MembersInjector.injectMTxFailedViewModelFactory(instance, txFailedViewModelAssistedFactoryProvider.get());
      TxFailedFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      TxFailedFragment_MembersInjector.injectMTransactionStatusScreenFeatureFlag(instance, transactionStatusScreenFeatureFlag());
      return instance;
    }

    /**
     * The success fragment receives a new receipt presenter, status screen flag, dispatcher
     * provider, success contract, current sale info and navigator. Its view model factory and
     * first transaction use case are the cached ones.
     */
    private TxSuccessFragment injectTxSuccessFragment(TxSuccessFragment instance) {
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      TxSuccessFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      TxSuccessFragment_MembersInjector.injectAffiliateDetailsProvider(instance, provideAffiliateDetailsProvider.get());
      TxSuccessFragment_MembersInjector.injectPermissionUtils(instance, bindPermissionUtilsProvider.get());
      TxSuccessFragment_MembersInjector.injectAnalytics(instance, bindAnalyticsProvider.get());
      TxSuccessFragment_MembersInjector.injectConfigProvider(instance, bindConfigProvider.get());
      TxSuccessFragment_MembersInjector.injectEventBusWrapper(instance, eventBusWrapperProvider.get());
      TxSuccessFragment_MembersInjector.injectOrderModel(instance, provideOrderModelProvider.get());
      TxSuccessFragment_MembersInjector.injectReceiptPresenter(instance, receiptPresenter());
      TxSuccessFragment_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      TxSuccessFragment_MembersInjector.injectTxSuccessContract(instance, new SdkTxSuccessContract());
      TxSuccessFragment_MembersInjector.injectTransactionSuccessScreenFeatureFlag(instance, transactionStatusScreenFeatureFlag());
      TxSuccessFragment_MembersInjector.injectCurrentSaleInfo(instance, new StubCurrentSaleInfo());
      TxSuccessFragment_MembersInjector.injectNavigator(instance, new StubReceiptQrCodeNavigator());
      TxSuccessFragment_MembersInjector.injectUserDetailsProvider(instance, provideUserDetailsProvider.get());
      TxSuccessFragment_MembersInjector.injectTxSuccessViewModelFactory(instance, factoryProvider.get());
      TxSuccessFragment_MembersInjector.injectNotifyFirstTransactionSuccessUseCase(instance, bindFirstTransactionSuccessManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the cached image loader on each row holder.
     */
    private ListSelectionAdapter.ViewHolder injectViewHolder(ListSelectionAdapter.ViewHolder instance) {
      ListSelectionAdapter_ViewHolder_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * jsonEnvelope_MembersInjector fills the seven envelope members shared with rpcEvent, then
     * rpcAction_MembersInjector adds the location manager and environment handler. Every envelope
     * gets its own AppPropertiesProvider and ResourceProvider.
     */
    private rpcAction injectrpcAction(rpcAction instance) {
      jsonEnvelope_MembersInjector.injectMIdentityModel(instance, identityModelProvider.get());
      jsonEnvelope_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      jsonEnvelope_MembersInjector.injectMReaderCoreManager(instance, readerCoreManagerProvider.get());
      jsonEnvelope_MembersInjector.injectMDeviceInformation(instance, provideDeviceInformationProvider.get());
      jsonEnvelope_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      jsonEnvelope_MembersInjector.injectMAppPropertiesProvider(instance, appPropertiesProvider());
      jsonEnvelope_MembersInjector.injectMResourceProvider(instance, getResourceProvider());
      rpcAction_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
      rpcAction_MembersInjector.injectMEnvironmentHandler(instance, bindEnvironmentHandlerProvider.get());
      return instance;
    }

    /**
     * The seven envelope members only; unlike rpcAction, an rpcEvent receives no location manager
     * or environment handler.
     */
    private rpcEvent injectrpcEvent(rpcEvent instance) {
      jsonEnvelope_MembersInjector.injectMIdentityModel(instance, identityModelProvider.get());
      jsonEnvelope_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      jsonEnvelope_MembersInjector.injectMReaderCoreManager(instance, readerCoreManagerProvider.get());
      jsonEnvelope_MembersInjector.injectMDeviceInformation(instance, provideDeviceInformationProvider.get());
      jsonEnvelope_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      jsonEnvelope_MembersInjector.injectMAppPropertiesProvider(instance, appPropertiesProvider());
      jsonEnvelope_MembersInjector.injectMResourceProvider(instance, getResourceProvider());
      return instance;
    }

    /**
     * Builds the dependency bound to the given id.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose fields and factory methods each case reads. Providers of different
       * components never mix, because each one holds its own component.
       */
      private final ReaderSDKSingletonComponentImpl readerSDKSingletonComponentImpl;

      /**
       * The binding number from 0 to 98 chosen in initialize() or initialize2(). An id without a
       * case throws AssertionError at get(), not when the provider is created.
       */
      private final int id;

      /**
       * Package-private; only the component creates these providers, passing itself and an id.
       */
      SwitchingProvider(ReaderSDKSingletonComponentImpl readerSDKSingletonComponentImpl, int id) {
        this.readerSDKSingletonComponentImpl = readerSDKSingletonComponentImpl;
        this.id = id;
      }

      /**
       * Not cached by itself. Caching comes from the DoubleCheck or SingleCheck wrapper placed
       * around it, so calling get() on an unwrapped SwitchingProvider always builds.
       */
      @Override
      public T get() {
        // The cast to T is unchecked, so pairing a field with the wrong id fails with
        // ClassCastException where the caller uses the value, not inside this switch.
        switch (id) {
          case 0: // com.sumup.merchant.reader.tracking.stub.RemoteConfigurationStub 
          return (T) new RemoteConfigurationStub();

          // sharedPreferences() goes through the raw context field each time it is called, here
          // once, since this case is cached.
          case 1: // com.sumup.identity.login.preferences.IdentityPreferencesManager 
          return (T) new IdentityPreferencesManager(readerSDKSingletonComponentImpl.sharedPreferences());

          // Depends on case 3, so affiliate details are always derived from the single cached
          // AffiliateModel.
          case 2: // com.sumup.affiliate.AffiliateDetailsProvider 
          return (T) DaggerSDKSingletonModule_Companion_ProvideAffiliateDetailsProviderFactory.provideAffiliateDetailsProvider(readerSDKSingletonComponentImpl.affiliateModelProvider.get());

          // A new ReaderOSUtils is made for the model; its configuration model (case 4) is the
          // cached one.
          case 3: // com.sumup.merchant.reader.models.AffiliateModel 
          return (T) new AffiliateModel(readerSDKSingletonComponentImpl.readerOSUtils());

          case 4: // com.sumup.merchant.reader.models.ReaderConfigurationModel 
          return (T) new ReaderConfigurationModel();

          // Receives bindTokenProvider as a Provider, so the token provider is created when the
          // manager first asks for it. The login toggle is a new one built for this manager.
          case 5: // com.sumup.merchant.reader.network.rpcReaderManager 
          return (T) rpcReaderManager_Factory.newInstance(readerSDKSingletonComponentImpl.identityAuthLoginToggle(), readerSDKSingletonComponentImpl.identityModelProvider.get(), readerSDKSingletonComponentImpl.bindTokenProvider, readerSDKSingletonComponentImpl.provideJsonRpcHttpReaderClientProvider.get(), readerSDKSingletonComponentImpl.loginIntentProvider.get());

          // The argument order sets the build order on the first request: a new login toggle
          // (which builds affiliate details and the affiliate model), then the auth request
          // provider, the preferences manager and the device id factory.
          case 6: // com.sumup.identity.login.models.IdentityModel 
          return (T) new IdentityModel(readerSDKSingletonComponentImpl.identityAuthLoginToggle(), readerSDKSingletonComponentImpl.bindAuthRequestProvider.get(), readerSDKSingletonComponentImpl.identityPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.deviceUuidFactoryProvider.get());

          case 7: // com.sumup.identity.auth.api.sso.provider.AuthRequestProvider 
          return (T) new StubAuthRequestProvider();

          // Reads the raw context field. The device information (case 20) also receives this
          // cached factory.
          case 8: // com.sumup.base.common.deviceuuid.DeviceUuidFactory 
          return (T) new DeviceUuidFactory(readerSDKSingletonComponentImpl.context);

          case 9: // com.sumup.identity.auth.api.token.provider.TokenProvider 
          return (T) new StubTokenProvider();

          // The first build resolves analytics, the observability adapter, the JSON-RPC logger,
          // the OkHttpClient, device information, the environment handler and the OrderModel, plus
          // a new ResourceProvider and user agent use case.
          case 10: // com.sumup.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient 
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideJsonRpcHttpReaderClientFactory.provideJsonRpcHttpReaderClient(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get(), readerSDKSingletonComponentImpl.getResourceProvider(), readerSDKSingletonComponentImpl.bindJsonRpcLoggerStubProvider.get(), readerSDKSingletonComponentImpl.provideOkHttpClientProvider.get(), readerSDKSingletonComponentImpl.provideDeviceInformationProvider.get(), readerSDKSingletonComponentImpl.bindEnvironmentHandlerProvider.get(), readerSDKSingletonComponentImpl.getDefaultUserAgentUseCase(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get());

          case 11: // com.sumup.merchant.reader.tracking.stub.AnalyticsTrackerStub 
          return (T) new AnalyticsTrackerStub();

          case 12: // com.sumup.merchant.reader.monitoring.reader.stub.ReaderObservabilityAdapterStub 
          return (T) new ReaderObservabilityAdapterStub();

          case 13: // com.sumup.merchant.reader.monitoring.cube.JsonRpcLoggerStub 
          return (T) new JsonRpcLoggerStub();

          // The only place the OkHttpClient is built. The two objects created here,
          // OtelOkhttpFactoryStub and ChuckerConfigurationProviderStub, are made with no arguments
          // and become part of that one cached client.
          case 14: // okhttp3.OkHttpClient 
          return (T) HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(readerSDKSingletonComponentImpl.bypassSSLHelper(), new OtelOkhttpFactoryStub(), readerSDKSingletonComponentImpl.sdkLoggingInterceptorContract(), new ChuckerConfigurationProviderStub());

          // Takes the cached BuildConfiguration and Context; every ConfigProvider in the component
          // resolves to this instance.
          case 15: // com.sumup.base.common.config.AppConfigProvider 
          return (T) new AppConfigProvider(readerSDKSingletonComponentImpl.provideBuildConfigurationProvider.get(), readerSDKSingletonComponentImpl.provideContextProvider.get());

          case 16: // com.sumup.base.common.config.BuildConfiguration 
          return (T) DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory.provideBuildConfiguration();

          // Passes the raw context through HiltBaseCommonModule; the result is cached for the life
          // of the component.
          case 17: // android.content.Context 
          return (T) HiltBaseCommonModule_Companion_ProvideContextFactory.provideContext(readerSDKSingletonComponentImpl.context);

          // Both of its arguments are cached, so building the helper builds the preferences
          // manager (19) and the observability adapter (12) if they do not exist yet.
          case 18: // com.sumup.merchant.reader.helpers.CardReaderHelper 
          return (T) new CardReaderHelper(readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get());

          // Uses sharedPreferences() and the cached Context; this is the one
          // ReaderPreferencesManager most of the graph reads.
          case 19: // com.sumup.merchant.reader.managers.ReaderPreferencesManager 
          return (T) new ReaderPreferencesManager(readerSDKSingletonComponentImpl.sharedPreferences(), readerSDKSingletonComponentImpl.provideContextProvider.get());

          // Reads the raw context field and the cached DeviceUuidFactory, so device information
          // and the device id always agree.
          case 20: // com.sumup.base.common.config.model.DeviceInformation 
          return (T) HiltReaderMobileDeviceModule_Companion_ProvideDeviceInformationFactory.provideDeviceInformation(readerSDKSingletonComponentImpl.context, readerSDKSingletonComponentImpl.deviceUuidFactoryProvider.get());

          // Its storage comes from environmentStorage(), which this case alone calls.
          case 21: // com.sumup.base.common.environment.EnvironmentProvider 
          return (T) new EnvironmentProvider(readerSDKSingletonComponentImpl.provideContextProvider.get(), readerSDKSingletonComponentImpl.bindConfigProvider.get(), readerSDKSingletonComponentImpl.environmentStorage());

          // The OrderModel reads the cached event bus wrapper and user details, plus a new
          // ResourceProvider. See initialize() for the resulting build order.
          case 22: // com.sumup.checkout.core.OrderModel 
          return (T) HiltCheckoutCoreModule_Companion_ProvideOrderModelFactory.provideOrderModel(readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.provideUserDetailsProvider.get(), readerSDKSingletonComponentImpl.getResourceProvider());

          case 23: // com.sumup.eventbus.integration.EventBusWrapper 
          return (T) new EventBusWrapper(readerSDKSingletonComponentImpl.provideEventBusProvider.get());

          // The single EventBus instance; case 23 and cardReaderManager() both read it.
          case 24: // org.greenrobot.eventbus.EventBus 
          return (T) HiltEventBusModule_Companion_ProvideEventBusFactory.provideEventBus();

          // Built from the cached IdentityModel, so user details reflect that one identity object.
          case 25: // com.sumup.base.common.config.UserDetailsProvider 
          return (T) DaggerSDKSingletonModule_Companion_ProvideUserDetailsProviderFactory.provideUserDetailsProvider(readerSDKSingletonComponentImpl.identityModelProvider.get());

          // Gets its own login toggle and StubIdentityObservabilityLogger. The auth request
          // provider and affiliate model are the cached ones.
          case 26: // com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider 
          return (T) new LoginIntentProvider(readerSDKSingletonComponentImpl.identityAuthLoginToggle(), readerSDKSingletonComponentImpl.bindAuthRequestProvider.get(), readerSDKSingletonComponentImpl.affiliateModelProvider.get(), new StubIdentityObservabilityLogger());

          // Same construction as readerAffiliateHelper(), but this one is cached under
          // bindAffiliateHelperProvider and returned by affiliateHelper().
          case 27: // com.sumup.merchant.reader.api.ReaderAffiliateHelper 
          return (T) new ReaderAffiliateHelper(readerSDKSingletonComponentImpl.affiliateModelProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), new SdkReaderAffiliateContract(), readerSDKSingletonComponentImpl.transactionTypeMapper(), readerSDKSingletonComponentImpl.affiliateTransactionInfoWrapper());

          case 28: // com.sumup.merchant.reader.offline.repository.OfflineStatusRepositoryImpl 
          return (T) new OfflineStatusRepositoryImpl();

          // The reader core manager pulls in the cached Context, preferences, helper, adapter,
          // permission utilities, config, tip helper and event bus wrapper. It also receives a new
          // BluetoothHelper, USB power cycle manager, CardReaderManager and wake use case, all
          // held for the life of the component.
          case 29: // com.sumup.merchant.reader.cardreader.ReaderCoreManager 
          return (T) new ReaderCoreManager(readerSDKSingletonComponentImpl.provideContextProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.bluetoothHelper(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get(), readerSDKSingletonComponentImpl.bindPermissionUtilsProvider.get(), readerSDKSingletonComponentImpl.bindConfigProvider.get(), readerSDKSingletonComponentImpl.tipOnCardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.usbPowerCycleManager(), readerSDKSingletonComponentImpl.cardReaderManager(), readerSDKSingletonComponentImpl.shouldWakeOnBtReaderUseCase());

          // Gets the cached dialog helper (31) and a new permission preference storage; the
          // settings and the two SDK contracts are created with no arguments.
          case 30: // com.sumup.base.common.permission.PermissionManager 
          return (T) new PermissionManager(readerSDKSingletonComponentImpl.permissionDialogHelperProvider.get(), readerSDKSingletonComponentImpl.permissionPreferenceStorage(), new AppPermissionSettings(), new SdkPermissionManagerContract(), new SdkNotificationPermissionCompatibility());

          case 31: // com.sumup.base.common.permission.PermissionDialogHelper 
          return (T) new PermissionDialogHelper();

          // Needs the OrderModel, so the first tip helper build also builds the identity chain and
          // the order.
          case 32: // com.sumup.merchant.reader.helpers.TipOnCardReaderHelper 
          return (T) new TipOnCardReaderHelper(readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.identityModelProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get());

          // Receives the cached Analytics; cardReaderManager() passes this instance on to
          // CardReaderManager.
          case 33: // com.sumup.reader.core.tracking.SecurePairingTracking 
          return (T) new SecurePairingTracking(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get());

          case 34: // com.sumup.merchant.reader.monitoring.reader.stub.ReaderCoreObservabilityAdapterStub 
          return (T) new ReaderCoreObservabilityAdapterStub();

          // Reads the raw context field. SoloUsbIdentifier and UsbDiscoveryController both read
          // this cached manager.
          case 35: // android.hardware.usb.UsbManager 
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideUsbManagerFactory.provideUsbManager(readerSDKSingletonComponentImpl.context);

          // Built once; it holds a token provider, a payment API provider and a batch request
          // provider, each created for it alone.
          case 36: // com.sumup.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadRepository 
          return (T) new OfflineTransactionsUploadRepository(readerSDKSingletonComponentImpl.authTokenProvider(), readerSDKSingletonComponentImpl.offlinePaymentApiProvider(), readerSDKSingletonComponentImpl.terminalsBatchUploadRequestApiModelProvider());

          // Holds the cached database and a new dispatcher provider. Every offline use case that
          // reads storage shares this manager.
          case 37: // com.sumup.merchant.reader.offline.storage.OfflineDatabaseStorageManager 
          return (T) new OfflineDatabaseStorageManager(readerSDKSingletonComponentImpl.provideRoomDatabaseProvider.get(), new CoroutinesDispatcherProvider());

          // Reads the raw context field and the cached key manager. The database therefore cannot
          // open until the key manager, and with it the KeyStore, exists.
          case 38: // com.sumup.merchant.reader.offline.storage.SumUpAppDatabase 
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideRoomDatabaseFactory.provideRoomDatabase(readerSDKSingletonComponentImpl.context, readerSDKSingletonComponentImpl.sqlCipherKeyManagerProvider.get());

          // Combines sharedPreferences() with a new KeyStoreManager over the cached KeyStore.
          case 39: // com.sumup.merchant.reader.offline.encryption.SqlCipherKeyManager 
          return (T) new SqlCipherKeyManager(readerSDKSingletonComponentImpl.sharedPreferences(), readerSDKSingletonComponentImpl.keyStoreManager());

          case 40: // java.security.KeyStore 
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideAndroidKeyStoreFactory.provideAndroidKeyStore();

          // Reads sharedPreferences(); the merchant and terminal checks and the serial number
          // setter all share this instance.
          case 41: // com.sumup.merchant.reader.offline.OfflinePreferencesManager 
          return (T) new OfflinePreferencesManager(readerSDKSingletonComponentImpl.sharedPreferences());

          // Holds a new token provider, its own API provider, the cached database, a new
          // BinListMapper and a new dispatcher provider. Blocked-card and limit checks both read
          // through this one repository.
          case 42: // com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl 
          return (T) new OfflineSecurityPatchRepositoryImpl(readerSDKSingletonComponentImpl.authTokenProvider(), readerSDKSingletonComponentImpl.offlineApiProvider(), readerSDKSingletonComponentImpl.provideRoomDatabaseProvider.get(), new BinListMapper(), new CoroutinesDispatcherProvider());

          case 43: // com.sumup.txresult.api.TxResultApi 
          return (T) new TxResultApi();

          case 44: // com.sumup.print.contract.ReceiptPrintingHelperStub 
          return (T) new ReceiptPrintingHelperStub();

          case 45: // com.sumup.merchant.reader.print.PrintFailureReasonMessageMapper 
          return (T) new PrintFailureReasonMessageMapper();

          case 46: // com.sumup.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCaseStub 
          return (T) new LogNoOriginalReceiptPrintedEventUseCaseStub();

          // The field type and this comment name the API, but the object built is
          // TextToSpeechApiImpl, with its own TextToSpeechFactory.
          case 47: // com.sumup.tts.api.TextToSpeechApi 
          return (T) new TextToSpeechApiImpl(readerSDKSingletonComponentImpl.textToSpeechFactory());

          // Needs the cached health tracker (case 49), so its first build also builds that
          // tracker.
          case 48: // com.sumup.base.common.location.LocationManager 
          return (T) HiltReaderDependenciesSingletonModule_Companion_ProvideLocationManagerFactory.provideLocationManager(readerSDKSingletonComponentImpl.provideContextProvider.get(), readerSDKSingletonComponentImpl.locationServicesHealthTrackerProvider.get(), readerSDKSingletonComponentImpl.bindConfigProvider.get());

          case 49: // com.sumup.base.common.location.LocationServicesHealthTracker 
          return (T) new LocationServicesHealthTracker(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get());

          case 50: // com.sumup.merchant.reader.tracking.stub.OptimizelyStub 
          return (T) new OptimizelyStub();

          // Wraps the cached IdentityModel and preferences manager. LoginActivity and the SSO
          // factory share it.
          case 51: // com.sumup.merchant.reader.identitylib.models.LegacyIdentityModel 
          return (T) new LegacyIdentityModel(readerSDKSingletonComponentImpl.identityModelProvider.get(), readerSDKSingletonComponentImpl.identityPreferencesManagerProvider.get());

          case 52: // com.sumup.identity.login.stub.StubLoginFlowTracker 
          return (T) new StubLoginFlowTracker();

          // Shares the cached Analytics and identity preferences with the rest of the login flow.
          case 53: // com.sumup.identity.login.register.observability.RegisterSerialNumberTracking 
          return (T) new RegisterSerialNumberTracking(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.identityPreferencesManagerProvider.get());

          // Takes the cached OkHttpClient and environment handler, so consent requests use the
          // same client as the rest of the SDK.
          case 54: // com.sumup.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase 
          return (T) new CancelConsentUnauthenticatedUseCase(readerSDKSingletonComponentImpl.provideOkHttpClientProvider.get(), readerSDKSingletonComponentImpl.bindEnvironmentHandlerProvider.get());

          case 55: // com.sumup.merchant.reader.tracking.stub.FirebaseWrapperStub 
          return (T) new FirebaseWrapperStub();

          // The only SingleCheck case in initialize(). It uses its own PreferenceStorageBuilder
          // over the cached Context.
          case 56: // com.sumup.identity.login.preferences.ReaderMfaPreferenceStorage 
          return (T) new ReaderMfaPreferenceStorage(readerSDKSingletonComponentImpl.preferenceStorageBuilder());

          // Cases 57 to 60 take no arguments, and each one is cached by its DoubleCheck wrapper.
          case 57:
          return (T) DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerCampaignManagerFactory.provideAppsFlyerCampaignManager();

          case 58:
          return (T) DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerRemoteConfigFactory.provideAppsFlyerRemoteConfig();

          case 59:
          return (T) DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerConversionAttributesFactory.provideAppsFlyerConversionAttributes();

          case 60:
          return (T) DaggerSDKAnalyticsStubModule_Companion_ProvideAppsFlyerFactory.provideAppsFlyer();

          case 61: // com.sumup.merchant.reader.tracking.stub.UserPropertiesHandlerStub 
          return (T) new UserPropertiesHandlerStub();

          case 62: // com.sumup.identity.login.stub.StubMigrationRepository 
          return (T) new StubMigrationRepository();

          case 63: // com.sumup.identity.login.stub.StubOnLoginSuccessUseCase 
          return (T) new StubOnLoginSuccessUseCase();

          case 64: // com.sumup.identity.login.stub.StubImpersonationTokenProvider 
          return (T) new StubImpersonationTokenProvider();

          case 65: // com.sumup.merchant.reader.troubleshooting.model.BtTroubleshootingModel 
          return (T) new BtTroubleshootingModel();

          // Built from four cached objects. The EMV controller, setup controller, firmware update
          // controller and presenter share it.
          case 66: // com.sumup.merchant.reader.helpers.ReaderQualityIndicatorEventHandler 
          return (T) new ReaderQualityIndicatorEventHandler(readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get());

          // A new SdkFeatureInitializationContract goes into the cached resolver, alongside the
          // cached environment handler.
          case 67: // com.sumup.merchant.reader.helpers.EndpointResolver 
          return (T) new EndpointResolver(readerSDKSingletonComponentImpl.sdkFeatureInitializationContract(), readerSDKSingletonComponentImpl.bindEnvironmentHandlerProvider.get());

          // Receives the receipt service Provider, not a service, together with the cached rpc
          // manager, order model and event bus wrapper, and a NetworkUtils of its own.
          case 68: // com.sumup.merchant.reader.controllers.CardReaderPaymentFlowController 
          return (T) new CardReaderPaymentFlowController(readerSDKSingletonComponentImpl.provideReceiptServiceProvider, readerSDKSingletonComponentImpl.rpcReaderManagerProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.networkUtils(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get());

          // Reached only through the uncached provideReceiptServiceProvider, so this case runs
          // again on every request and builds a new login toggle each time.
          case 69: // com.sumup.receipts.core.ReceiptsService 
          return (T) HiltReaderReceiptModule_Companion_ProvideReceiptServiceFactory.provideReceiptService(readerSDKSingletonComponentImpl.identityModelProvider.get(), readerSDKSingletonComponentImpl.bindTokenProvider.get(), readerSDKSingletonComponentImpl.identityAuthLoginToggle(), readerSDKSingletonComponentImpl.provideDeviceInformationProvider.get(), readerSDKSingletonComponentImpl.provideOkHttpClientProvider.get(), readerSDKSingletonComponentImpl.bindEnvironmentHandlerProvider.get());

          // The migration helper holds the cached TxResultApi, a new status screen flag and a
          // success screen factory that also holds that cached TxResultApi.
          case 70: // com.sumup.merchant.reader.helpers.TransactionStatusScreenMigrationHelper 
          return (T) new TransactionStatusScreenMigrationHelper(readerSDKSingletonComponentImpl.txResultApiProvider.get(), readerSDKSingletonComponentImpl.transactionStatusScreenFeatureFlag(), readerSDKSingletonComponentImpl.transactionSuccessScreenFactory());

          // One Gson per component; both feature flags that need JSON parsing read it.
          case 71: // com.google.gson.Gson 
          return (T) HiltBaseSerializationModule_Companion_ProvideGsonFactory.provideGson();

          // Ties the cached tracking (73) and timer (75) together. The presenter and the payment
          // activity both receive this helper.
          case 72: // com.sumup.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper 
          return (T) new EndToEndTransactionTimeTrackingHelper(readerSDKSingletonComponentImpl.endToEndTransactionTimeTrackingProvider.get(), readerSDKSingletonComponentImpl.endToEndTransactionEventTimerProvider.get());

          // The same cached BundleWrapper is passed as both of the last two arguments, so the
          // tracking object holds one wrapper in two places.
          case 73: // com.sumup.merchant.reader.tracking.EndToEndTransactionTimeTracking 
          return (T) new EndToEndTransactionTimeTracking(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.bundleWrapperProvider.get(), readerSDKSingletonComponentImpl.bundleWrapperProvider.get());

          case 74: // com.sumup.merchant.reader.tracking.BundleWrapper 
          return (T) new BundleWrapper();

          case 75: // com.sumup.merchant.reader.helpers.EndToEndTransactionEventTimer 
          return (T) new EndToEndTransactionEventTimer();

          // A new CancelTxByTerminateCommandTimeoutTrackingImpl is created with no arguments and
          // paired with the cached tracking object from case 77.
          case 76: // com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper 
          return (T) new CancelTxByTerminateCommandTrackingHelper(readerSDKSingletonComponentImpl.cancelTxByTerminateCommandTrackingProvider.get(), new CancelTxByTerminateCommandTimeoutTrackingImpl());

          // As in case 73, both BundleWrapper arguments are the same cached object, and it is the
          // same one case 73 received.
          case 77: // com.sumup.merchant.reader.tracking.CancelTxByTerminateCommandTracking 
          return (T) new CancelTxByTerminateCommandTracking(readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.bundleWrapperProvider.get(), readerSDKSingletonComponentImpl.bundleWrapperProvider.get());

          case 78: // com.sumup.merchant.reader.models.RetryConfigModel 
          return (T) new RetryConfigModel();

          case 79: // com.sumup.merchant.reader.repository.OfflineOptedInBySdk 
          return (T) new OfflineOptedInBySdk();

          // Takes its own API provider and CardReaderInfoProvider and the cached user details.
          // OfflinePaymentEligibilityUseCase and ArePaymentServicesHealthyUseCase read this
          // repository.
          case 80: // com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl 
          return (T) new OfflineHealthCheckRepositoryImpl(readerSDKSingletonComponentImpl.offlineApiProvider(), readerSDKSingletonComponentImpl.provideUserDetailsProvider.get(), readerSDKSingletonComponentImpl.cardReaderInfoProvider());

          // Combines the cached TTS API, a new accessibility flag, and the cached preferences,
          // order model and Context. The presenter and the payment activity share it.
          case 81: // com.sumup.merchant.reader.helpers.ReaderTtsHelper 
          return (T) new ReaderTtsHelper(readerSDKSingletonComponentImpl.bindTextToSpeechApiProvider.get(), readerSDKSingletonComponentImpl.readerAccessibilityFeatureFlag(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.provideContextProvider.get());

          case 82: // com.sumup.merchant.reader.viewmodels.CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory 
          // The anonymous factory captures nothing from the component. Each create() returns a new
          // view model factory for the given owner and arguments.
          return (T) new CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory() {
          @Override
          public CardReaderPaymentAPIDrivenPageViewModel.Factory create(
              SavedStateRegistryOwner owner, Bundle arguments) {
            return new CardReaderPaymentAPIDrivenPageViewModel.Factory(owner, arguments);
          }
        };

          case 83: // com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper 
          return (T) new BluetoothStateChangeHelper(readerSDKSingletonComponentImpl.provideContextProvider.get());

          // The setup controller pulls in the reader core manager, BT discovery controller and
          // quality handler (all cached), plus its own BluetoothHelper, USB discovery controller,
          // SoloUsbIdentifier and firmware update tracking.
          case 84: // com.sumup.merchant.reader.controllers.CardReaderSetupController 
          return (T) new CardReaderSetupController(readerSDKSingletonComponentImpl.bluetoothHelper(), readerSDKSingletonComponentImpl.readerCoreManagerProvider.get(), readerSDKSingletonComponentImpl.readerConfigurationModelProvider.get(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.readerQualityIndicatorEventHandlerProvider.get(), readerSDKSingletonComponentImpl.provideLocationManagerProvider.get(), readerSDKSingletonComponentImpl.usbDiscoveryController(), readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.bindReaderObservabilityAdapterStubProvider.get(), readerSDKSingletonComponentImpl.cardReaderBTSmartDiscoveryControllerProvider.get(), new GetNextTroubleshootingStepUseCase(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.soloUsbIdentifier(), readerSDKSingletonComponentImpl.readerFirmwareUpdateTracking());

          // Holds its own BluetoothHelper; the analytics, helper, event bus wrapper, core manager
          // and preferences are cached. The setup controller and the presenter share this
          // controller.
          case 85: // com.sumup.merchant.reader.controllers.CardReaderBTSmartDiscoveryController 
          return (T) new CardReaderBTSmartDiscoveryController(readerSDKSingletonComponentImpl.bluetoothHelper(), readerSDKSingletonComponentImpl.bindAnalyticsProvider.get(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.readerCoreManagerProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get());

          case 86: // com.sumup.merchant.reader.helpers.CardReaderMetricsHelper 
          return (T) new CardReaderMetricsHelper();

          case 87: // com.sumup.merchant.reader.viewmodels.ListSelectionViewModel.ListSelectionViewModelFactory 
          // Like case 82, the factory captures no component state; ListSelectionFragment gets this
          // one SingleCheck-cached factory.
          return (T) new ListSelectionViewModel.ListSelectionViewModelFactory() {
          @Override
          public ListSelectionViewModel.Factory create(SavedStateRegistryOwner owner,
              Bundle arguments) {
            return new ListSelectionViewModel.Factory(owner, arguments);
          }
        };

          // Built from the cached Context and the shared OkHttpClient; its result is the single
          // image loader handed to adapters and fragments.
          case 88:
          return (T) DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory.provideImageLoader(readerSDKSingletonComponentImpl.provideContextProvider.get(), readerSDKSingletonComponentImpl.provideOkHttpClientProvider.get());

          // The EMV controller's first build reaches into almost every part of the graph: it
          // resolves the PaymentController (and both event processors), the offline storage and
          // database, the security patch repository and the health check path. It holds several
          // objects built for it alone, such as the pre-transaction checks, the online eligibility
          // use case and the serial number setter.
          case 89: // com.sumup.merchant.reader.controllers.EmvCardReaderController 
          return (T) new EmvCardReaderController(readerSDKSingletonComponentImpl.paymentControllerProvider.get(), readerSDKSingletonComponentImpl.readerConfigurationModelProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get(), readerSDKSingletonComponentImpl.readerQualityIndicatorEventHandlerProvider.get(), readerSDKSingletonComponentImpl.cardReaderHelperProvider.get(), readerSDKSingletonComponentImpl.rpcReaderManagerProvider.get(), readerSDKSingletonComponentImpl.sdkFeatureInitializationContract(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.provideUserDetailsProvider.get(), readerSDKSingletonComponentImpl.offlineDatabaseStorageManagerProvider.get(), readerSDKSingletonComponentImpl.offlineTransactionModelMapper(), readerSDKSingletonComponentImpl.offlinePreTransactionChecksUseCase(), readerSDKSingletonComponentImpl.offlineTransactionInfoProvider(), readerSDKSingletonComponentImpl.onlinePaymentEligibilityUseCase(), readerSDKSingletonComponentImpl.endToEndTransactionTimeTrackingHelperProvider.get(), readerSDKSingletonComponentImpl.arePaymentServicesHealthyUseCase(), readerSDKSingletonComponentImpl.soloUsbIdentifier(), readerSDKSingletonComponentImpl.isCardBinBlockedUseCase(), readerSDKSingletonComponentImpl.setOfflineTerminalSerialNumberUseCase());

          // Holds the cached event bus wrapper and a listener factory built for it alone, which
          // reads both cached processors.
          case 90: // com.sumup.merchant.reader.controllers.PaymentController 
          return (T) new PaymentController(readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.paymentEventsListenerFactory());

          // Holds its own NetworkUtils, feature contract and mobile-initiated use case; the rpc
          // manager, order model, event bus wrapper and preferences are cached.
          case 91: // com.sumup.merchant.reader.controllers.OnlinePaymentEventsProcessor 
          return (T) new OnlinePaymentEventsProcessor(readerSDKSingletonComponentImpl.sdkFeatureInitializationContract(), readerSDKSingletonComponentImpl.networkUtils(), readerSDKSingletonComponentImpl.rpcReaderManagerProvider.get(), readerSDKSingletonComponentImpl.getIsMobileInitiatedPaymentUseCase(), readerSDKSingletonComponentImpl.provideOrderModelProvider.get(), readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get());

          case 92: // com.sumup.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl 
          return (T) new MobileInitiatedPaymentStatusRepositoryImpl();

          case 93: // com.sumup.merchant.reader.controllers.OfflinePaymentEventsProcessor 
          return (T) new OfflinePaymentEventsProcessor(readerSDKSingletonComponentImpl.eventBusWrapperProvider.get(), readerSDKSingletonComponentImpl.readerPreferencesManagerProvider.get());

          case 94: // com.sumup.merchant.reader.helpers.CancelTransactionAllowedStateHelper 
          return (T) new CancelTransactionAllowedStateHelper();

          // Built from the cached remote config and user details; only the receipt presenter reads
          // it.
          case 95: // com.sumup.txresult.api.autoreceipt.AutoReceiptFeatureFlag 
          return (T) new AutoReceiptFeatureFlag(readerSDKSingletonComponentImpl.bindRemoteConfigProvider.get(), readerSDKSingletonComponentImpl.provideUserDetailsProvider.get());

          case 96: // com.sumup.merchant.reader.viewmodels.TxFailedViewModel.TxFailedViewModelAssistedFactory 
          // Captures no component state; TxFailedFragment receives this SingleCheck-cached factory
          // and calls create() for each view model factory it needs.
          return (T) new TxFailedViewModel.TxFailedViewModelAssistedFactory() {
          @Override
          public TxFailedViewModel.Factory create(SavedStateRegistryOwner owner, Bundle arguments) {
            return new TxFailedViewModel.Factory(owner, arguments);
          }
        };

          case 97: // com.sumup.merchant.reader.viewmodels.TxSuccessViewModel.Factory 
          // Unlike the other anonymous factories, this one reads the component inside create().
          // Each view model receives the given SavedStateHandle and the cached
          // LogNoOriginalReceiptPrintedEventUseCase, fetched anew at every create() call.
          return (T) new TxSuccessViewModel.Factory() {
          @Override
          public TxSuccessViewModel create(SavedStateHandle arguments) {
            return new TxSuccessViewModel(arguments, readerSDKSingletonComponentImpl.bindLogNoOriginalReceiptPrintedEventUseCaseProvider.get());
          }
        };

          // This case is reached only through the DoubleCheck in
          // bindFirstTransactionSuccessManagerProvider, which keeps the one instance
          // TxSuccessFragment receives.
          case 98: // com.sumup.merchant.reader.tracking.stub.NotifyFirstTransactionSuccessUseCaseStub 
          return (T) new NotifyFirstTransactionSuccessUseCaseStub();

          // Reached only by an id that no case lists, such as 99 or a negative number. The id is
          // the AssertionError message, so the stack trace shows which binding was misassigned.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
