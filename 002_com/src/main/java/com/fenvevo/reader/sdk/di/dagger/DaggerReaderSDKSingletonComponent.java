package com.fenvevo.reader.sdk.di.dagger;

import android.content.Context;
import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.appsflyer.api.AppsFlyerCampaignManager;
import com.fenvevo.appsflyer.api.AppsFlyerConversionAttributes;
import com.fenvevo.appsflyer.api.AppsFlyerRemoteConfig;
import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.base.common.config.AppPropertiesProvider;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.base.common.environment.EnvironmentHandler;
import com.fenvevo.base.common.environment.EnvironmentStorage;
import com.fenvevo.base.common.featureflag.FeatureFlagPreferenceManager;
import com.fenvevo.base.common.featureflag.FeatureFlagProvider;
import com.fenvevo.base.common.featureflag.FeatureUtils;
import com.fenvevo.base.common.location.LocationManager;
import com.fenvevo.base.common.network.UriWrapper;
import com.fenvevo.base.common.util.LocaleUtils;
import com.fenvevo.base.network.helper.BypassSSLHelper;
import com.fenvevo.base.network.helper.GetDefaultUserAgentUseCase;
import com.fenvevo.checkout.core.OrderModel;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.identity.login.config.AppAuthRequestConfigProvider;
import com.fenvevo.identity.login.models.IdentityModel;
import com.fenvevo.identity.login.preferences.ReaderMfaPreferenceStorage;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsViewModel;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.controllers.CardReaderBTSmartDiscoveryController;
import com.fenvevo.merchant.reader.controllers.CardReaderFirmwareUpdateController;
import com.fenvevo.merchant.reader.controllers.CardReaderPaymentFlowController;
import com.fenvevo.merchant.reader.controllers.EmvCardReaderController;
import com.fenvevo.merchant.reader.controllers.FirmwareDownloadController;
import com.fenvevo.merchant.reader.controllers.PaymentController;
import com.fenvevo.merchant.reader.controllers.usecase.GetInternetConnectionStatusUseCase;
import com.fenvevo.merchant.reader.controllers.usecase.GetIsMobileInitiatedPaymentUseCase;
import com.fenvevo.merchant.reader.helpers.BluetoothHelper;
import com.fenvevo.merchant.reader.helpers.CancelTransactionAllowedStateHelper;
import com.fenvevo.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderMetricsHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderTileHelper;
import com.fenvevo.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper;
import com.fenvevo.merchant.reader.helpers.ReaderQualityIndicatorEventHandler;
import com.fenvevo.merchant.reader.helpers.TipOnCardReaderHelper;
import com.fenvevo.merchant.reader.identitylib.helpers.ExpiredTokenCallback;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.fenvevo.merchant.reader.network.rpcReaderManager;
import com.fenvevo.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl;
import com.fenvevo.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl;
import com.fenvevo.merchant.reader.offline.providers.AuthTokenProvider;
import com.fenvevo.merchant.reader.offline.providers.CardReaderInfoProvider;
import com.fenvevo.merchant.reader.offline.storage.OfflineDatabaseStorageManager;
import com.fenvevo.merchant.reader.offline.usecase.ArePaymentServicesHealthyUseCase;
import com.fenvevo.merchant.reader.offline.usecase.DownloadOfflineLimitationsUseCase;
import com.fenvevo.merchant.reader.offline.usecase.GetBaseUrlUseCase;
import com.fenvevo.merchant.reader.offline.usecase.GetCurrentOfflineSessionInfoUseCase;
import com.fenvevo.merchant.reader.plugandplay.CheckUsbPermissionsUseCase;
import com.fenvevo.merchant.reader.presenter.CardReaderPresenter;
import com.fenvevo.merchant.reader.presenter.CardReaderPresenter_Factory;
import com.fenvevo.merchant.reader.troubleshooting.BtTroubleshootingPresenter;
import com.fenvevo.merchant.reader.troubleshooting.model.BtTroubleshootingModel;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetNextTroubleshootingStepUseCase;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetTroubleshootedReaderArrayByCountryUseCase;
import com.fenvevo.merchant.reader.ui.FeatureSettingsUpdateHandler;
import com.fenvevo.merchant.reader.ui.mapper.CardReaderTileMapper;
import com.fenvevo.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase;
import com.fenvevo.merchant.reader.usecase.GetCardReaderPageIconUseCase;
import com.fenvevo.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase;
import com.fenvevo.merchant.reader.usecase.GetMobileDeviceTypeUseCase;
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase;
import com.fenvevo.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl;
import com.fenvevo.merchant.reader.util.FirmwareUpdateUtil;
import com.fenvevo.merchant.reader.viewmodels.CardReaderPageViewModel;
import com.fenvevo.reader.core.CardReaderManager;
import com.fenvevo.reader.core.tracking.ReaderCoreObservabilityAdapterApi;
import com.fenvevo.reader.core.tracking.SecurePairingTracking;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the component that wires the reader SDK's object graph. Every dependency here is built
 * from fields and factory methods inside the nested implementation.
 */
public final class DaggerReaderSDKSingletonComponent {

  /**
   * The Provider fields are the shared bindings, and each get() call hands back whatever its
   * binding supplies. The private factory methods below carry no caching, so every call builds a
   * fresh instance.
   */
  public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
    /**
     * This is the raw context passed in when the component is built. Only
     * getInternetConnectionStatusUseCase reads it directly; every other consumer goes through
     * provideContextProvider.
     */
    private final Context context;

    private Provider<DeviceInformation> provideDeviceInformationProvider;

    private Provider<ConfigProvider> bindConfigProvider;

    private Provider<EnvironmentHandler> bindEnvironmentHandlerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ReaderMfaPreferenceStorage> readerMfaPreferenceStorageProvider;

    private Provider<AppsFlyerCampaignManager> provideAppsFlyerCampaignManagerProvider;

    private Provider<AppsFlyerRemoteConfig> provideAppsFlyerRemoteConfigProvider;

    private Provider<AppsFlyerConversionAttributes> provideAppsFlyerConversionAttributesProvider;

    private Provider<Analytics> bindAnalyticsProvider;

    private Provider<IdentityModel> identityModelProvider;

    private Provider<LoginIntentProvider> loginIntentProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

    private Provider<RemoteConfig> bindRemoteConfigProvider;

    private Provider<rpcReaderManager> rpcReaderManagerProvider;

    private Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

    private Provider<EventBusWrapper> eventBusWrapperProvider;

    private Provider<OfflineDatabaseStorageManager> offlineDatabaseStorageManagerProvider;

    private Provider<OfflineSecurityPatchRepositoryImpl> offlineSecurityPatchRepositoryImplProvider;

    private Provider<OfflineHealthCheckRepositoryImpl> offlineHealthCheckRepositoryImplProvider;

    private Provider<CardReaderBTSmartDiscoveryController> cardReaderBTSmartDiscoveryControllerProvider;

    private Provider<CardReaderHelper> cardReaderHelperProvider;

    private Provider<EmvCardReaderController> emvCardReaderControllerProvider;

    private Provider<CardReaderPaymentFlowController> cardReaderPaymentFlowControllerProvider;

    private Provider<PaymentController> paymentControllerProvider;

    private Provider<ReaderCoreManager> readerCoreManagerProvider;

    private Provider<SecurePairingTracking> securePairingTrackingProvider;

    private Provider<ReaderCoreObservabilityAdapterApi> bindReaderCoreObservabilityAdapterStubProvider;

    private Provider<ReaderObservabilityAdapterApi> bindReaderObservabilityAdapterStubProvider;

    private Provider<OrderModel> provideOrderModelProvider;

    private Provider<CardReaderMetricsHelper> cardReaderMetricsHelperProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<TipOnCardReaderHelper> tipOnCardReaderHelperProvider;

    private Provider<ReaderQualityIndicatorEventHandler> readerQualityIndicatorEventHandlerProvider;

    private Provider<BtTroubleshootingModel> btTroubleshootingModelProvider;

    private Provider<EndToEndTransactionTimeTrackingHelper> endToEndTransactionTimeTrackingHelperProvider;

    private Provider<CancelTransactionAllowedStateHelper> cancelTransactionAllowedStateHelperProvider;

    private Provider<CancelTxByTerminateCommandTrackingHelper> cancelTxByTerminateCommandTrackingHelperProvider;

    private Provider<MobileInitiatedPaymentStatusRepositoryImpl> mobileInitiatedPaymentStatusRepositoryImplProvider;

    /**
     * A new EnvironmentStorage is built on each call, over whatever preferenceStorageBuilder()
     * returns at that moment.
     */
    private EnvironmentStorage environmentStorage() {
      return new EnvironmentStorage(preferenceStorageBuilder());
    }

    /**
     * The manager gets its own FeatureFlagProvider instance, not one shared with featureUtils().
     * Both instances wrap the same bindConfigProvider value.
     */
    private FeatureFlagPreferenceManager featureFlagPreferenceManager() {
      return new FeatureFlagPreferenceManager(sharedPreferences(), featureFlagProvider());
    }

    private FeatureFlagProvider featureFlagProvider() {
      return new FeatureFlagProvider(bindConfigProvider.get());
    }

    /**
     * This builds two separate FeatureFlagProvider objects for one FeatureUtils, one directly and
     * one inside the preference manager. Any state a provider keeps is therefore not shared
     * between the two.
     */
    private FeatureUtils featureUtils() {
      return new FeatureUtils(featureFlagPreferenceManager(), featureFlagProvider());
    }

    private AppPropertiesProvider appPropertiesProvider() {
      return new AppPropertiesProvider(provideContextProvider.get(), bindConfigProvider.get());
    }

    private GetBaseUrlUseCase getBaseUrlUseCase() {
      return new GetBaseUrlUseCase(bindEnvironmentHandlerProvider.get());
    }

    private GetDefaultUserAgentUseCase getDefaultUserAgentUseCase() {
      return new GetDefaultUserAgentUseCase(provideDeviceInformationProvider.get());
    }

    /**
     * The argument order must match the constructor exactly. Several arguments share the same kind
     * of source, so swapping two of them can still compile if their types match. LocaleUtils and
     * UriWrapper are created per call and are not taken from the graph.
     */
    private AppAuthRequestConfigProvider appAuthRequestConfigProvider() {
      return new AppAuthRequestConfigProvider(provideContextProvider.get(), provideDeviceInformationProvider.get(), bindConfigProvider.get(), new LocaleUtils(), readerMfaPreferenceStorageProvider.get(), new UriWrapper(), provideAppsFlyerCampaignManagerProvider.get(), provideAppsFlyerRemoteConfigProvider.get(), provideAppsFlyerConversionAttributesProvider.get(), bindAnalyticsProvider.get());
    }

    private AuthTokenProvider authTokenProvider() {
      return new AuthTokenProvider(identityModelProvider.get());
    }

    private ExpiredTokenCallback expiredTokenCallback() {
      return new ExpiredTokenCallback(loginIntentProvider.get());
    }

    /**
     * The factory captures the analytics, identity model and event bus wrapper at creation time.
     * Callers that need current bindings should request a new factory rather than keep an old one.
     */
    private AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory autoReceiptsViewModelFactory() {
      return new AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory(bindAnalyticsProvider.get(), identityModelProvider.get(), eventBusWrapperProvider.get());
    }

    /**
     * This is the only place that uses the raw context field instead of provideContextProvider.
     */
    private GetInternetConnectionStatusUseCase getInternetConnectionStatusUseCase() {
      return new GetInternetConnectionStatusUseCase(context);
    }

    private DownloadOfflineLimitationsUseCase downloadOfflineLimitationsUseCase() {
      return new DownloadOfflineLimitationsUseCase(offlineSecurityPatchRepositoryImplProvider.get());
    }

    private GetCurrentOfflineSessionInfoUseCase getCurrentOfflineSessionInfoUseCase() {
      return new GetCurrentOfflineSessionInfoUseCase(offlineDatabaseStorageManagerProvider.get());
    }

    private CardReaderInfoProvider cardReaderInfoProvider() {
      return new CardReaderInfoProvider(readerPreferencesManagerProvider.get());
    }

    /**
     * Each call yields a separate CardReaderManager. Code that must share a single reader manager
     * should inject readerCoreManagerProvider instead.
     */
    private CardReaderManager cardReaderManager() {
      return new CardReaderManager(provideContextProvider.get(), provideEventBusProvider.get(), bindRemoteConfigProvider.get(), bindConfigProvider.get(), securePairingTrackingProvider.get(), bindReaderCoreObservabilityAdapterStubProvider.get());
    }

    /**
     * A fresh CoroutinesDispatcherProvider is created here for every use case instance.
     */
    private ArePaymentServicesHealthyUseCase arePaymentServicesHealthyUseCase() {
      return new ArePaymentServicesHealthyUseCase(offlineHealthCheckRepositoryImplProvider.get(), new CoroutinesDispatcherProvider(), cardReaderHelperProvider.get());
    }

    private FeatureSettingsUpdateHandler featureSettingsUpdateHandler() {
      return new FeatureSettingsUpdateHandler(readerConfigurationModelProvider.get(), rpcReaderManagerProvider.get());
    }

    private GetBaseSupportUrlByCountryUseCase getBaseSupportUrlByCountryUseCase() {
      return new GetBaseSupportUrlByCountryUseCase(identityModelProvider.get());
    }

    /**
     * This pulls in a new BluetoothHelper, a new firmware update controller and a new
     * marketing-name use case on every call. The last two arguments come from feature-flag factory
     * methods, so the tile helper sees those flags as they stand when it is built.
     */
    private CardReaderTileHelper cardReaderTileHelper() {
      return new CardReaderTileHelper(readerCoreManagerProvider.get(), bluetoothHelper(), identityModelProvider.get(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get(), cardReaderFirmwareUpdateController(), new GetCardReaderPageIconUseCase(), getReaderMarketingNameUseCase(), showHardwareVersionForSoloLiteFeatureFlag(), readerUnsupportedCountriesFeatureFlag());
    }

    private BluetoothHelper bluetoothHelper() {
      return new BluetoothHelper(provideContextProvider.get(), bindConfigProvider.get());
    }

    /**
     * Its decision inputs are the config binding and a freshly built FeatureUtils.
     */
    private BypassSSLHelper bypassSSLHelper() {
      return new BypassSSLHelper(bindConfigProvider.get(), featureUtils());
    }

    private CheckUsbPermissionsUseCase checkUsbPermissionsUseCase() {
      return new CheckUsbPermissionsUseCase(provideContextProvider.get(), soloUsbIdentifier());
    }

    /**
     * networkUtils() is called twice on this path, once directly and once inside
     * firmwareDownloadController(). The controller and its download controller can therefore hold
     * distinct network utility objects.
     */
    private CardReaderFirmwareUpdateController cardReaderFirmwareUpdateController() {
      return new CardReaderFirmwareUpdateController(readerQualityIndicatorEventHandlerProvider.get(), cardReaderHelperProvider.get(), readerCoreManagerProvider.get(), rpcReaderManagerProvider.get(), networkUtils(), firmwareDownloadController(), eventBusWrapperProvider.get(), readerPreferencesManagerProvider.get(), readerFirmwareUpdateTracking(), soloUsbIdentifier());
    }

    private FirmwareUpdateUtil firmwareUpdateUtil() {
      return new FirmwareUpdateUtil(cardReaderHelperProvider.get(), bindRemoteConfigProvider.get());
    }

    private FirmwareDownloadController firmwareDownloadController() {
      return new FirmwareDownloadController(networkUtils());
    }

    private GetReaderMarketingNameUseCase getReaderMarketingNameUseCase() {
      return new GetReaderMarketingNameUseCase(identityModelProvider.get());
    }

    private GetTroubleshootedReaderArrayByCountryUseCase getTroubleshootedReaderArrayByCountryUseCase() {
      return new GetTroubleshootedReaderArrayByCountryUseCase(identityModelProvider.get());
    }

    private GetCardReaderSetupActivityIntentUseCase getCardReaderSetupActivityIntentUseCase() {
      return new GetCardReaderSetupActivityIntentUseCase(soloUsbIdentifier(), readerPreferencesManagerProvider.get());
    }

    /**
     * cardReaderTileMapper() builds its own CardReaderTileHelper. When a page view model factory
     * is created, the mapper and the factory end up with two separate tile helpers.
     */
    private CardReaderTileMapper cardReaderTileMapper() {
      return new CardReaderTileMapper(provideContextProvider.get(), cardReaderTileHelper(), readerPreferencesManagerProvider.get());
    }

    /**
     * The presenter is first constructed through the generated factory with thirty positional
     * arguments, whose order has to follow the constructor. injectCardReaderPresenter then runs
     * member injection on the new instance, so any injected fields are only set after
     * construction. Because of this, the constructor must not rely on those fields.
     * GetNextTroubleshootingStepUseCase is created directly each time.
     */
    private CardReaderPresenter cardReaderPresenter() {
      return injectCardReaderPresenter(CardReaderPresenter_Factory.newInstance(bluetoothHelper(), cardReaderBTSmartDiscoveryControllerProvider.get(), emvCardReaderControllerProvider.get(), cardReaderPaymentFlowControllerProvider.get(), paymentControllerProvider.get(), readerCoreManagerProvider.get(), cardReaderFirmwareUpdateController(), readerPreferencesManagerProvider.get(), bindReaderObservabilityAdapterStubProvider.get(), provideOrderModelProvider.get(), bindAnalyticsProvider.get(), cardReaderMetricsHelperProvider.get(), readerCheckoutTracking(), cardReaderHelperProvider.get(), provideLocationManagerProvider.get(), bindConfigProvider.get(), tipOnCardReaderHelperProvider.get(), readerQualityIndicatorEventHandlerProvider.get(), identityModelProvider.get(), usbDiscoveryController(), eventBusWrapperProvider.get(), new GetNextTroubleshootingStepUseCase(), soloUsbIdentifier(), endToEndTransactionTimeTrackingHelperProvider.get(), terminateCommandEligibilityChecker(), cancelTransactionAllowedStateHelperProvider.get(), terminateTransactionFromAppFeatureFlag(), cancelTxByTerminateCommandTrackingHelperProvider.get(), shouldWakeOnBtReaderUseCase(), isMobileInitiatedPaymentUseCase()));
    }

    /**
     * The troubleshooting presenter shares the scoped configuration model, preferences, reader
     * helper and event bus wrapper with the rest of the graph. Only the presenter object itself is
     * new on each call.
     */
    private BtTroubleshootingPresenter btTroubleshootingPresenter() {
      return new BtTroubleshootingPresenter(readerConfigurationModelProvider.get(), readerPreferencesManagerProvider.get(), cardReaderHelperProvider.get(), bindAnalyticsProvider.get(), bindReaderObservabilityAdapterStubProvider.get(), btTroubleshootingModelProvider.get(), eventBusWrapperProvider.get());
    }

    /**
     * Both cardReaderTileMapper() and the factory's own argument call cardReaderTileHelper(). As a
     * result, the factory receives two independent tile helper instances. Its
     * GetNextTroubleshootingStepUseCase is also separate from the presenter's one.
     */
    private CardReaderPageViewModel.CardReaderPageViewModelFactory cardReaderPageViewModelFactory() {
      return new CardReaderPageViewModel.CardReaderPageViewModelFactory(readerConfigurationModelProvider.get(), cardReaderTileMapper(), merchantActivationCodeMapper(), toggleHeaderMapper(), readerCoreManagerProvider.get(), cardReaderTileHelper(), readerPreferencesManagerProvider.get(), new GetNextTroubleshootingStepUseCase());
    }

    private GetMobileDeviceTypeUseCase getMobileDeviceTypeUseCase() {
      return new GetMobileDeviceTypeUseCase(bindConfigProvider.get());
    }

    /**
     * This combines the preferences manager, the reader helper, the SDK feature initialization
     * contract and the scoped mobile-initiated payment status repository. The repository instance
     * is shared across calls; the use case wrapper is rebuilt each time.
     */
    private GetIsMobileInitiatedPaymentUseCase getIsMobileInitiatedPaymentUseCase() {
      return new GetIsMobileInitiatedPaymentUseCase(readerPreferencesManagerProvider.get(), cardReaderHelperProvider.get(), sdkFeatureInitializationContract(), mobileInitiatedPaymentStatusRepositoryImplProvider.get());
    }
  }
}
