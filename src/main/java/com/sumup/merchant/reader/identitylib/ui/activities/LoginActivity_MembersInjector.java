/*
 * Fills each @Inject field of LoginActivity from a matching javax.inject.Provider. The providers
 * are handed in once, through create or the constructor, and kept. No value is fetched until
 * injectMembers, which calls get() on each provider and writes the result into the activity's
 * field through the static inject methods. Any one of those methods can also set a single field
 * without the others. The constructor and create take the same 31 providers by position, in the
 * activity's field order.
 */
package com.sumup.merchant.reader.identitylib.ui.activities;

import com.sumup.analyticskit.Analytics;
import com.sumup.analyticskit.RemoteConfig;
import com.sumup.appsflyer.api.AppsFlyer;
import com.sumup.base.common.config.AppPropertiesProvider;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.base.common.location.LocationManager;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.base.common.util.UrlUtils;
import com.sumup.contract.contracts.LoginContract;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider;
import com.sumup.identity.login.IdentityAuthLoginToggleContract;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.identity.login.observability.IdentityObservabilityLogger;
import com.sumup.identity.login.observability.LoginFlowTracker;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;
import com.sumup.identity.login.register.observability.RegisterSerialNumberTracking;
import com.sumup.merchant.reader.api.ReaderAffiliateHelper;
import com.sumup.merchant.reader.identitylib.authlogin.LoginViewModel;
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.sumup.merchant.reader.identitylib.models.LegacyIdentityModel;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.network.rpcReaderManager;
import com.sumup.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase;
import com.sumup.optimizely.OptimizelyAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of LoginActivity instances, asking every provider again each
 * time.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Each of these fields keeps the provider object itself, never a value; they are read only
   * inside injectMembers.
   */
  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider;

  private final Provider<Analytics> mAnalyticsTrackerProvider;

  private final Provider<OptimizelyAnalytics> mOptimizelyAnalyticsProvider;

  private final Provider<IdentityObservabilityLogger> mIdentityObservabilityLoggerProvider;

  private final Provider<IdentityPreferencesManager> mIdentityPreferencesManagerProvider;

  private final Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider;

  private final Provider<IdentityModel> mIdentityModelProvider;

  private final Provider<LegacyIdentityModel> mLegacyIdentityModelProvider;

  private final Provider<RemoteConfig> mRemoteConfigurationProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Despite the name this is a Provider<ResourceProvider>, not the ResourceProvider itself; its
   * get() fills the activity's mResourceProvider.
   */
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<UrlUtils> mUrlUtilsProvider;

  private final Provider<IdentityAuthLoginToggle> mIdentityAuthLoginToggleProvider;

  /**
   * Likewise a Provider<AuthRequestProvider>, named like the activity field it fills.
   */
  private final Provider<AuthRequestProvider> mAuthRequestProvider;

  private final Provider<LoginFlowTracker> mLoginFlowTrackerProvider;

  private final Provider<RegisterSerialNumberTracking> mRegisterSerialNumberTrackingProvider;

  /**
   * Likewise a Provider<ConfigProvider>, not the config provider itself.
   */
  private final Provider<ConfigProvider> mConfigProvider;

  /**
   * Likewise a Provider<AppPropertiesProvider>.
   */
  private final Provider<AppPropertiesProvider> mAppPropertiesProvider;

  private final Provider<CancelConsentUnauthenticatedUseCase> mCancelConsentUnauthenticatedUseCaseProvider;

  private final Provider<IdentityAuthLoginToggleContract> mIdentityAuthLoginToggleContractProvider;

  private final Provider<rpcReaderManager> mRpcReaderManagerProvider;

  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  /**
   * Likewise a Provider<LoginIntentProvider>; its get() yields the object whose
   * startForInvalidAuthToken ends a refused session.
   */
  private final Provider<LoginIntentProvider> mLoginIntentProvider;

  private final Provider<LoginViewModel.Factory> mLoginViewModelFactoryProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<EnvironmentHandler> mEnvironmentHandlerProvider;

  private final Provider<DeviceInformation> mDeviceInfoProvider;

  private final Provider<AppsFlyer> mAppsFlyerProvider;

  private final Provider<LoginContract> mLoginContractProvider;

  /**
   * Only stores the providers. No provider is asked for a value yet, so building the injector
   * creates no dependency.
   */
  public LoginActivity_MembersInjector(Provider<LocationManager> mLocationManagerProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<OptimizelyAnalytics> mOptimizelyAnalyticsProvider,
      Provider<IdentityObservabilityLogger> mIdentityObservabilityLoggerProvider,
      Provider<IdentityPreferencesManager> mIdentityPreferencesManagerProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<IdentityModel> mIdentityModelProvider,
      Provider<LegacyIdentityModel> mLegacyIdentityModelProvider,
      Provider<RemoteConfig> mRemoteConfigurationProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<ResourceProvider> mResourceProvider, Provider<UrlUtils> mUrlUtilsProvider,
      Provider<IdentityAuthLoginToggle> mIdentityAuthLoginToggleProvider,
      Provider<AuthRequestProvider> mAuthRequestProvider,
      Provider<LoginFlowTracker> mLoginFlowTrackerProvider,
      Provider<RegisterSerialNumberTracking> mRegisterSerialNumberTrackingProvider,
      Provider<ConfigProvider> mConfigProvider,
      Provider<AppPropertiesProvider> mAppPropertiesProvider,
      Provider<CancelConsentUnauthenticatedUseCase> mCancelConsentUnauthenticatedUseCaseProvider,
      Provider<IdentityAuthLoginToggleContract> mIdentityAuthLoginToggleContractProvider,
      Provider<rpcReaderManager> mRpcReaderManagerProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<LoginIntentProvider> mLoginIntentProvider,
      Provider<LoginViewModel.Factory> mLoginViewModelFactoryProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<EnvironmentHandler> mEnvironmentHandlerProvider,
      Provider<DeviceInformation> mDeviceInfoProvider, Provider<AppsFlyer> mAppsFlyerProvider,
      Provider<LoginContract> mLoginContractProvider) {
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mReaderAffiliateHelperProvider = mReaderAffiliateHelperProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mOptimizelyAnalyticsProvider = mOptimizelyAnalyticsProvider;
    this.mIdentityObservabilityLoggerProvider = mIdentityObservabilityLoggerProvider;
    this.mIdentityPreferencesManagerProvider = mIdentityPreferencesManagerProvider;
    this.mReaderConfigurationModelProvider = mReaderConfigurationModelProvider;
    this.mIdentityModelProvider = mIdentityModelProvider;
    this.mLegacyIdentityModelProvider = mLegacyIdentityModelProvider;
    this.mRemoteConfigurationProvider = mRemoteConfigurationProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mResourceProvider = mResourceProvider;
    this.mUrlUtilsProvider = mUrlUtilsProvider;
    this.mIdentityAuthLoginToggleProvider = mIdentityAuthLoginToggleProvider;
    this.mAuthRequestProvider = mAuthRequestProvider;
    this.mLoginFlowTrackerProvider = mLoginFlowTrackerProvider;
    this.mRegisterSerialNumberTrackingProvider = mRegisterSerialNumberTrackingProvider;
    this.mConfigProvider = mConfigProvider;
    this.mAppPropertiesProvider = mAppPropertiesProvider;
    this.mCancelConsentUnauthenticatedUseCaseProvider = mCancelConsentUnauthenticatedUseCaseProvider;
    this.mIdentityAuthLoginToggleContractProvider = mIdentityAuthLoginToggleContractProvider;
    this.mRpcReaderManagerProvider = mRpcReaderManagerProvider;
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mLoginIntentProvider = mLoginIntentProvider;
    this.mLoginViewModelFactoryProvider = mLoginViewModelFactoryProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mEnvironmentHandlerProvider = mEnvironmentHandlerProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppsFlyerProvider = mAppsFlyerProvider;
    this.mLoginContractProvider = mLoginContractProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor and passing them
   * through unchanged.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LocationManager> mLocationManagerProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<OptimizelyAnalytics> mOptimizelyAnalyticsProvider,
      Provider<IdentityObservabilityLogger> mIdentityObservabilityLoggerProvider,
      Provider<IdentityPreferencesManager> mIdentityPreferencesManagerProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<IdentityModel> mIdentityModelProvider,
      Provider<LegacyIdentityModel> mLegacyIdentityModelProvider,
      Provider<RemoteConfig> mRemoteConfigurationProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<ResourceProvider> mResourceProvider, Provider<UrlUtils> mUrlUtilsProvider,
      Provider<IdentityAuthLoginToggle> mIdentityAuthLoginToggleProvider,
      Provider<AuthRequestProvider> mAuthRequestProvider,
      Provider<LoginFlowTracker> mLoginFlowTrackerProvider,
      Provider<RegisterSerialNumberTracking> mRegisterSerialNumberTrackingProvider,
      Provider<ConfigProvider> mConfigProvider,
      Provider<AppPropertiesProvider> mAppPropertiesProvider,
      Provider<CancelConsentUnauthenticatedUseCase> mCancelConsentUnauthenticatedUseCaseProvider,
      Provider<IdentityAuthLoginToggleContract> mIdentityAuthLoginToggleContractProvider,
      Provider<rpcReaderManager> mRpcReaderManagerProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<LoginIntentProvider> mLoginIntentProvider,
      Provider<LoginViewModel.Factory> mLoginViewModelFactoryProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<EnvironmentHandler> mEnvironmentHandlerProvider,
      Provider<DeviceInformation> mDeviceInfoProvider, Provider<AppsFlyer> mAppsFlyerProvider,
      Provider<LoginContract> mLoginContractProvider) {
    // Every provider here has a distinct type, so two swapped arguments fail to compile rather
    // than injecting the wrong object.
    return new LoginActivity_MembersInjector(mLocationManagerProvider, mAffiliateModelProvider, mReaderAffiliateHelperProvider, mAnalyticsTrackerProvider, mOptimizelyAnalyticsProvider, mIdentityObservabilityLoggerProvider, mIdentityPreferencesManagerProvider, mReaderConfigurationModelProvider, mIdentityModelProvider, mLegacyIdentityModelProvider, mRemoteConfigurationProvider, mPermissionUtilsProvider, mResourceProvider, mUrlUtilsProvider, mIdentityAuthLoginToggleProvider, mAuthRequestProvider, mLoginFlowTrackerProvider, mRegisterSerialNumberTrackingProvider, mConfigProvider, mAppPropertiesProvider, mCancelConsentUnauthenticatedUseCaseProvider, mIdentityAuthLoginToggleContractProvider, mRpcReaderManagerProvider, mReaderPreferencesManagerProvider, mLoginIntentProvider, mLoginViewModelFactoryProvider, mEventBusWrapperProvider, mEnvironmentHandlerProvider, mDeviceInfoProvider, mAppsFlyerProvider, mLoginContractProvider);
  }

  /**
   * Calls get() once per field on each injection; whether that returns a shared or a new object is
   * up to the binding. The assignments don't read each other, so their order doesn't change the
   * result. A provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // If a provider returns null, the Kotlin getter of that lateinit field later throws
    // UninitializedPropertyAccessException, as if the field were never injected.
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    injectMReaderAffiliateHelper(instance, mReaderAffiliateHelperProvider.get());
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectMOptimizelyAnalytics(instance, mOptimizelyAnalyticsProvider.get());
    injectMIdentityObservabilityLogger(instance, mIdentityObservabilityLoggerProvider.get());
    injectMIdentityPreferencesManager(instance, mIdentityPreferencesManagerProvider.get());
    injectMReaderConfigurationModel(instance, mReaderConfigurationModelProvider.get());
    injectMIdentityModel(instance, mIdentityModelProvider.get());
    injectMLegacyIdentityModel(instance, mLegacyIdentityModelProvider.get());
    injectMRemoteConfiguration(instance, mRemoteConfigurationProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMResourceProvider(instance, mResourceProvider.get());
    injectMUrlUtils(instance, mUrlUtilsProvider.get());
    injectMIdentityAuthLoginToggle(instance, mIdentityAuthLoginToggleProvider.get());
    injectMAuthRequestProvider(instance, mAuthRequestProvider.get());
    injectMLoginFlowTracker(instance, mLoginFlowTrackerProvider.get());
    injectMRegisterSerialNumberTracking(instance, mRegisterSerialNumberTrackingProvider.get());
    injectMConfigProvider(instance, mConfigProvider.get());
    injectMAppPropertiesProvider(instance, mAppPropertiesProvider.get());
    injectMCancelConsentUnauthenticatedUseCase(instance, mCancelConsentUnauthenticatedUseCaseProvider.get());
    injectMIdentityAuthLoginToggleContract(instance, mIdentityAuthLoginToggleContractProvider.get());
    injectMRpcReaderManager(instance, mRpcReaderManagerProvider.get());
    injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    injectMLoginIntentProvider(instance, mLoginIntentProvider.get());
    injectMLoginViewModelFactory(instance, mLoginViewModelFactoryProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    injectMEnvironmentHandler(instance, mEnvironmentHandlerProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMAppsFlyer(instance, mAppsFlyerProvider.get());
    injectMLoginContract(instance, mLoginContractProvider.get());
  }

  /**
   * Assigns the lateinit field directly: a Kotlin lateinit var exposes its backing field with the
   * setter's visibility, public here, so no setter is called.
   */
  public static void injectMLocationManager(LoginActivity instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  /**
   * LoginActivity.login reads the access token through APIInformation() on this object; when that
   * token is null, no login call is posted.
   */
  public static void injectMAffiliateModel(LoginActivity instance, AffiliateModel mAffiliateModel) {
    instance.mAffiliateModel = mAffiliateModel;
  }

  /**
   * Used after a successful login to send SumUpAPI.RESULT_SUCCESSFUL back to the calling app.
   */
  public static void injectMReaderAffiliateHelper(LoginActivity instance,
      ReaderAffiliateHelper mReaderAffiliateHelper) {
    instance.mReaderAffiliateHelper = mReaderAffiliateHelper;
  }

  public static void injectMAnalyticsTracker(LoginActivity instance, Analytics mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectMOptimizelyAnalytics(LoginActivity instance,
      OptimizelyAnalytics mOptimizelyAnalytics) {
    instance.mOptimizelyAnalytics = mOptimizelyAnalytics;
  }

  /**
   * The same logger type that LoginIntentProvider uses to record an opened login for an invalid
   * token.
   */
  public static void injectMIdentityObservabilityLogger(LoginActivity instance,
      IdentityObservabilityLogger mIdentityObservabilityLogger) {
    instance.mIdentityObservabilityLogger = mIdentityObservabilityLogger;
  }

  public static void injectMIdentityPreferencesManager(LoginActivity instance,
      IdentityPreferencesManager mIdentityPreferencesManager) {
    instance.mIdentityPreferencesManager = mIdentityPreferencesManager;
  }

  /**
   * On success LoginActivity updates this model from the login result, wrapped as a reader
   * configuration details event.
   */
  public static void injectMReaderConfigurationModel(LoginActivity instance,
      ReaderConfigurationModel mReaderConfigurationModel) {
    instance.mReaderConfigurationModel = mReaderConfigurationModel;
  }

  public static void injectMIdentityModel(LoginActivity instance, IdentityModel mIdentityModel) {
    instance.mIdentityModel = mIdentityModel;
  }

  /**
   * Receives the successful answer, cast to rpcEventLogin, in LoginActivity.onLoginEvent.
   */
  public static void injectMLegacyIdentityModel(LoginActivity instance,
      LegacyIdentityModel mLegacyIdentityModel) {
    instance.mLegacyIdentityModel = mLegacyIdentityModel;
  }

  public static void injectMRemoteConfiguration(LoginActivity instance,
      RemoteConfig mRemoteConfiguration) {
    instance.mRemoteConfiguration = mRemoteConfiguration;
  }

  public static void injectMPermissionUtils(LoginActivity instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMResourceProvider(LoginActivity instance,
      ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }

  public static void injectMUrlUtils(LoginActivity instance, UrlUtils mUrlUtils) {
    instance.mUrlUtils = mUrlUtils;
  }

  /**
   * The toggle type that LoginIntentProvider checks to choose between clearing the auth request
   * state and nulling the affiliate token. It is a separate type and field from
   * mIdentityAuthLoginToggleContract.
   */
  public static void injectMIdentityAuthLoginToggle(LoginActivity instance,
      IdentityAuthLoginToggle mIdentityAuthLoginToggle) {
    instance.mIdentityAuthLoginToggle = mIdentityAuthLoginToggle;
  }

  /**
   * LoginIntentProvider calls clear() on an object of this type when the auth login toggle is on.
   */
  public static void injectMAuthRequestProvider(LoginActivity instance,
      AuthRequestProvider mAuthRequestProvider) {
    instance.mAuthRequestProvider = mAuthRequestProvider;
  }

  public static void injectMLoginFlowTracker(LoginActivity instance,
      LoginFlowTracker mLoginFlowTracker) {
    instance.mLoginFlowTracker = mLoginFlowTracker;
  }

  public static void injectMRegisterSerialNumberTracking(LoginActivity instance,
      RegisterSerialNumberTracking mRegisterSerialNumberTracking) {
    instance.mRegisterSerialNumberTracking = mRegisterSerialNumberTracking;
  }

  public static void injectMConfigProvider(LoginActivity instance, ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }

  public static void injectMAppPropertiesProvider(LoginActivity instance,
      AppPropertiesProvider mAppPropertiesProvider) {
    instance.mAppPropertiesProvider = mAppPropertiesProvider;
  }

  public static void injectMCancelConsentUnauthenticatedUseCase(LoginActivity instance,
      CancelConsentUnauthenticatedUseCase mCancelConsentUnauthenticatedUseCase) {
    instance.mCancelConsentUnauthenticatedUseCase = mCancelConsentUnauthenticatedUseCase;
  }

  /**
   * Set independently of mIdentityAuthLoginToggle; the two have different types and fill different
   * fields.
   */
  public static void injectMIdentityAuthLoginToggleContract(LoginActivity instance,
      IdentityAuthLoginToggleContract mIdentityAuthLoginToggleContract) {
    instance.mIdentityAuthLoginToggleContract = mIdentityAuthLoginToggleContract;
  }

  /**
   * LoginActivity.login posts the access-token login through this manager, and the reply comes
   * back into onLoginEvent.
   */
  public static void injectMRpcReaderManager(LoginActivity instance,
      rpcReaderManager mRpcReaderManager) {
    instance.mRpcReaderManager = mRpcReaderManager;
  }

  /**
   * The same preferences manager type that CardReaderHelper reads the saved reader type from.
   */
  public static void injectMReaderPreferencesManager(LoginActivity instance,
      ReaderPreferencesManager mReaderPreferencesManager) {
    instance.mReaderPreferencesManager = mReaderPreferencesManager;
  }

  /**
   * Fills the activity's field with the object that, on a refused token, logs the event and clears
   * either the auth request state or the affiliate token.
   */
  public static void injectMLoginIntentProvider(LoginActivity instance,
      LoginIntentProvider mLoginIntentProvider) {
    instance.mLoginIntentProvider = mLoginIntentProvider;
  }

  public static void injectMLoginViewModelFactory(LoginActivity instance,
      LoginViewModel.Factory mLoginViewModelFactory) {
    instance.mLoginViewModelFactory = mLoginViewModelFactory;
  }

  public static void injectMEventBusWrapper(LoginActivity instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }

  /**
   * The handler type whose apiTriangleUrl, apiBaseUrl and hardwareUrl EndpointResolver picks from.
   */
  public static void injectMEnvironmentHandler(LoginActivity instance,
      EnvironmentHandler mEnvironmentHandler) {
    instance.mEnvironmentHandler = mEnvironmentHandler;
  }

  public static void injectMDeviceInfo(LoginActivity instance, DeviceInformation mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMAppsFlyer(LoginActivity instance, AppsFlyer mAppsFlyer) {
    instance.mAppsFlyer = mAppsFlyer;
  }

  /**
   * LoginActivity hands the null-token, IO-error and refused-token cases to this contract. It must
   * therefore be set before login runs.
   */
  public static void injectMLoginContract(LoginActivity instance, LoginContract mLoginContract) {
    instance.mLoginContract = mLoginContract;
  }
}
