package com.fenvevo.reader.sdk.di.dagger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.appsflyer.api.AppsFlyer;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.base.common.environment.EnvironmentHandler;
import com.fenvevo.base.common.location.LocationManager;
import com.fenvevo.base.common.permission.PermissionUtils;
import com.fenvevo.checkout.core.OrderModel;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider;
import com.fenvevo.identity.login.models.IdentityModel;
import com.fenvevo.identity.login.observability.LoginFlowTracker;
import com.fenvevo.identity.login.preferences.IdentityPreferencesManager;
import com.fenvevo.identity.login.register.observability.RegisterSerialNumberTracking;
import com.fenvevo.identity.login.stub.StubIdentityObservabilityLogger;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.ReaderModuleCoreState_MembersInjector;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.controllers.CardReaderSetupController;
import com.fenvevo.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.fenvevo.merchant.reader.helpers.CardReaderHelper;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.fenvevo.merchant.reader.identitylib.models.LegacyIdentityModel;
import com.fenvevo.merchant.reader.identitylib.ui.activities.LoginActivity;
import com.fenvevo.merchant.reader.identitylib.ui.activities.LoginActivity_MembersInjector;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.fenvevo.merchant.reader.network.rpcReaderManager;
import com.fenvevo.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.PinPlusBtToggleFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.PinPlusBtToggleFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderSelectionIconUseCase;
import com.fenvevo.merchant.reader.ui.adapters.PaymentSettingAdapter;
import com.fenvevo.merchant.reader.ui.adapters.PaymentSettingAdapter_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.CardReaderPaymentFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PaymentSettingsFragment;
import com.fenvevo.merchant.reader.ui.fragments.PaymentSettingsFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusBluetoothDiscoveryFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusBluetoothDiscoveryFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusBtMoreHelpFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusBtMoreHelpFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusErrorFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusErrorFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusFirmwareUploadFailedFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusFirmwareUploadFailedFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusFirmwareUploadOngoingFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusFirmwareUploadOngoingFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusOverlayPageFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusOverlayPageFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusSelectBtSmartDiscoveryFragment;
import com.fenvevo.merchant.reader.ui.fragments.PinPlusSelectBtSmartDiscoveryFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.ReadCardFragment;
import com.fenvevo.merchant.reader.ui.fragments.ReadCardFragment_MembersInjector;
import com.fenvevo.optimizely.Optimizely;
import com.fenvevo.optimizely.OptimizelyAnalytics;
import com.fenvevo.reader.sdk.contracts.SdkPaymentSettingsContract;
import dagger.internal.Provider;

/*
 * Wires up the reader SDK's dependency injection. The members injectors here
 * fill the dependencies of the login, payment settings, Bluetooth
 * troubleshooting, card reading and reader selection screens.
 */
public final class DaggerReaderSDKSingletonComponent {

  /**
   * Holds one Provider field per dependency that the inject methods read. Each injector either
   * calls get() on one of these fields or builds the value on the spot through a helper method or
   * a plain constructor, so one dependency can be shared or fresh depending on which of the two
   * paths is used.
   */
  public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<AffiliateModel> affiliateModelProvider;

    private Provider<Analytics> bindAnalyticsProvider;

    private Provider<Optimizely> bindOptimizelyProvider;

    private Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

    private Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

    private Provider<IdentityModel> identityModelProvider;

    private Provider<LegacyIdentityModel> legacyIdentityModelProvider;

    private Provider<RemoteConfig> bindRemoteConfigProvider;

    private Provider<PermissionUtils> bindPermissionUtilsProvider;

    private Provider<AuthRequestProvider> bindAuthRequestProvider;

    private Provider<LoginFlowTracker> bindLoginFlowTrackerProvider;

    private Provider<RegisterSerialNumberTracking> registerSerialNumberTrackingProvider;

    private Provider<ConfigProvider> bindConfigProvider;

    private Provider<CancelConsentUnauthenticatedUseCase> cancelConsentUnauthenticatedUseCaseProvider;

    private Provider<rpcReaderManager> rpcReaderManagerProvider;

    private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

    private Provider<LoginIntentProvider> loginIntentProvider;

    private Provider<EventBusWrapper> eventBusWrapperProvider;

    private Provider<EnvironmentHandler> bindEnvironmentHandlerProvider;

    private Provider<DeviceInformation> provideDeviceInformationProvider;

    private Provider<AppsFlyer> provideAppsFlyerProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<ReaderObservabilityAdapterApi> bindReaderObservabilityAdapterStubProvider;

    private Provider<BluetoothStateChangeHelper> bluetoothStateChangeHelperProvider;

    private Provider<OrderModel> provideOrderModelProvider;

    private Provider<CardReaderHelper> cardReaderHelperProvider;

    private Provider<CardReaderSetupController> cardReaderSetupControllerProvider;

    private Provider<ReaderCoreManager> readerCoreManagerProvider;

    /**
     * Fills every member field of a LoginActivity and returns the same instance so callers can
     * chain. Each provider is asked once per field, in this order, so any provider that creates a
     * new object on each get() hands this activity its own copy.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
      LoginActivity_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      LoginActivity_MembersInjector.injectMReaderAffiliateHelper(instance, readerAffiliateHelper());
      LoginActivity_MembersInjector.injectMAnalyticsTracker(instance, bindAnalyticsProvider.get());
      // The Optimizely binding is cast to OptimizelyAnalytics here. If the bound Optimizely object
      // does not also implement OptimizelyAnalytics, this line throws ClassCastException and
      // injection stops partway, leaving the later fields unset.
      LoginActivity_MembersInjector.injectMOptimizelyAnalytics(instance, (OptimizelyAnalytics) bindOptimizelyProvider.get());
      // A new stub logger is created on every injection instead of being taken from a provider, so
      // no two activities share one logger instance.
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
     * Only the image loader is injected here. Any other field of the adapter stays at its default
     * until something else sets it.
     */
    private PaymentSettingAdapter injectPaymentSettingAdapter(PaymentSettingAdapter instance) {
      PaymentSettingAdapter_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The payment settings contract is constructed directly rather than provided, so each fragment
     * gets its own SdkPaymentSettingsContract.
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

    private PinPlusBluetoothDiscoveryFragment injectPinPlusBluetoothDiscoveryFragment(PinPlusBluetoothDiscoveryFragment instance) {
      PinPlusBluetoothDiscoveryFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    private PinPlusBtMoreHelpFragment injectPinPlusBtMoreHelpFragment(PinPlusBtMoreHelpFragment instance) {
      PinPlusBtMoreHelpFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      PinPlusBtMoreHelpFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      PinPlusBtMoreHelpFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
      return instance;
    }

    /**
     * PinPlusBtToggleFragment inherits from the Bluetooth troubleshooting base, so the base-class
     * fields are filled first through the base injector and then the subclass fields. Keep both
     * groups when editing, or inherited members stay null.
     */
    private PinPlusBtToggleFragment injectPinPlusBtToggleFragment(PinPlusBtToggleFragment instance) {
      BtTroubleshootingFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      BtTroubleshootingFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      // The observability adapter comes from the binding named as a stub, so the same binding also
      // serves the overlay page fragment.
      BtTroubleshootingFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      PinPlusBtToggleFragment_MembersInjector.injectMBluetoothHelper(instance, bluetoothHelper());
      PinPlusBtToggleFragment_MembersInjector.injectMBluetoothStateChangeHelper(instance, bluetoothStateChangeHelperProvider.get());
      PinPlusBtToggleFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      return instance;
    }

    private PinPlusErrorFragment injectPinPlusErrorFragment(PinPlusErrorFragment instance) {
      PinPlusErrorFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      PinPlusErrorFragment_MembersInjector.injectMOSUtilsReader(instance, readerOSUtils());
      return instance;
    }

    private PinPlusFirmwareUploadFailedFragment injectPinPlusFirmwareUploadFailedFragment(PinPlusFirmwareUploadFailedFragment instance) {
      PinPlusFirmwareUploadFailedFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      return instance;
    }

    private PinPlusFirmwareUploadOngoingFragment injectPinPlusFirmwareUploadOngoingFragment(PinPlusFirmwareUploadOngoingFragment instance) {
      PinPlusFirmwareUploadOngoingFragment_MembersInjector.injectMReaderPreferencesManager(instance, readerPreferencesManagerProvider.get());
      PinPlusFirmwareUploadOngoingFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    private PinPlusOverlayPageFragment injectPinPlusOverlayPageFragment(PinPlusOverlayPageFragment instance) {
      PinPlusOverlayPageFragment_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      PinPlusOverlayPageFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * The discovery base-class injector supplies the event bus before the subclass adds the setup
     * controller, just as injectPinPlusBluetoothDiscoveryFragment does for the parent type.
     */
    private PinPlusSelectBtSmartDiscoveryFragment injectPinPlusSelectBtSmartDiscoveryFragment(PinPlusSelectBtSmartDiscoveryFragment instance) {
      PinPlusBluetoothDiscoveryFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      PinPlusSelectBtSmartDiscoveryFragment_MembersInjector.injectMSetupController(instance, cardReaderSetupControllerProvider.get());
      return instance;
    }

    /**
     * ReadCardFragment is filled in two layers: the CardReaderPaymentFragment injector for
     * inherited fields, then its own injector. The affiliate model and the event bus are each
     * injected twice, once per layer, with a separate get() call each time, so both fields hold
     * the same object only when the provider returns a shared instance.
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
      // The helper methods such as soloUsbIdentifier(), btTroubleshootingPresenter() and
      // cardReaderPresenter() are called again on every injection. Whether they return a fresh or
      // a shared object depends on those helpers, not on this method.
      ReadCardFragment_MembersInjector.injectMSoloUsbIdentifier(instance, soloUsbIdentifier());
      ReadCardFragment_MembersInjector.injectMGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCase());
      ReadCardFragment_MembersInjector.injectMBtTroubleshootingPresenter(instance, btTroubleshootingPresenter());
      ReadCardFragment_MembersInjector.injectMPermissionUtils(instance, bindPermissionUtilsProvider.get());
      ReadCardFragment_MembersInjector.injectMCardReaderPresenter(instance, cardReaderPresenter());
      ReadCardFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Wires the reader module's core state with the config provider, a logout helper and the
     * environment handler. It uses the same config and environment bindings that the login
     * activity receives.
     */
    private ReaderModuleCoreState injectReaderModuleCoreState(ReaderModuleCoreState instance) {
      ReaderModuleCoreState_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      ReaderModuleCoreState_MembersInjector.injectMLogoutReaderUtilsProvider(instance, logoutReaderUtils());
      ReaderModuleCoreState_MembersInjector.injectMEnvironmentHandler(instance, bindEnvironmentHandlerProvider.get());
      return instance;
    }

    /**
     * The UI model use case is constructed directly each time, while the marketing name use case
     * comes from a helper that is shared in shape with the reader selection fragment.
     */
    private ReaderNotFoundFragment injectReaderNotFoundFragment(ReaderNotFoundFragment instance) {
      ReaderNotFoundFragment_MembersInjector.injectGetReaderNotFoundUiModelUseCase(instance, new GetReaderNotFoundUiModelUseCase());
      ReaderNotFoundFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      return instance;
    }

    /**
     * The icon use case is created with new on each call, whereas the marketing name and
     * country-based reader list come from helper methods.
     */
    private ReaderSelectionFragment injectReaderSelectionFragment(ReaderSelectionFragment instance) {
      ReaderSelectionFragment_MembersInjector.injectGetReaderSelectionIconUseCase(instance, new GetReaderSelectionIconUseCase());
      ReaderSelectionFragment_MembersInjector.injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCase());
      ReaderSelectionFragment_MembersInjector.injectGetTroubleshootedReaderArrayByCountryUseCase(instance, getTroubleshootedReaderArrayByCountryUseCase());
      return instance;
    }

  }
}
