package com.fenvevo.reader.sdk.di.dagger;

import android.content.Context;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvevo.affiliate.AffiliateDetailsProvider;
import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.base.analytics.observability.FirebaseWrapper;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.UserDetailsProvider;
import com.fenvevo.base.common.config.model.DeviceInformation;
import com.fenvevo.base.common.environment.EnvironmentHandler;
import com.fenvevo.base.common.location.LocationManager;
import com.fenvevo.base.common.permission.PermissionUtils;
import com.fenvevo.checkout.core.OrderModel;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider;
import com.fenvevo.identity.login.migration.MigrationTrialHelper;
import com.fenvevo.identity.login.migration.MigrationTrialRepository;
import com.fenvevo.identity.login.models.IdentityModel;
import com.fenvevo.identity.login.preferences.IdentityPreferencesManager;
import com.fenvevo.identity.login.stub.StubIdentityObservabilityLogger;
import com.fenvevo.merchant.activation.NotifyFirstTransactionSuccessUseCase;
import com.fenvevo.merchant.reader.autoreceipt.StopAutoReceiptsNotificationModal;
import com.fenvevo.merchant.reader.autoreceipt.StopAutoReceiptsNotificationModal_MembersInjector;
import com.fenvevo.merchant.reader.bluetooth.SumUpBtSmartScanner;
import com.fenvevo.merchant.reader.bluetooth.SumUpBtSmartScanner_MembersInjector;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.controllers.usecase.IsMobileInitiatedPaymentUseCase;
import com.fenvevo.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.fenvevo.merchant.reader.identitylib.authlogin.LoginViewModel;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity_MembersInjector;
import com.fenvevo.merchant.reader.jsonRpcUtilities.jsonEnvelope_MembersInjector;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.models.RetryConfigModel;
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.fenvevo.merchant.reader.network.rpcActions.rpcAction;
import com.fenvevo.merchant.reader.network.rpcActions.rpcAction_MembersInjector;
import com.fenvevo.merchant.reader.network.rpcEvents.rpcEvent;
import com.fenvevo.merchant.reader.network.rpcReaderManager;
import com.fenvevo.merchant.reader.offline.encryption.KeyStoreManager;
import com.fenvevo.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepositoryImpl;
import com.fenvevo.merchant.reader.offline.repository.OfflineStatusRepositoryImpl;
import com.fenvevo.merchant.reader.offline.usecase.IsCardBinBlockedUseCase;
import com.fenvevo.merchant.reader.offline.usecase.IsOfflinePaymentUseCase;
import com.fenvevo.merchant.reader.ui.adapters.ListSelectionAdapter;
import com.fenvevo.merchant.reader.ui.adapters.ListSelectionAdapter_ViewHolder_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.CardReaderPaymentFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.SignatureFragment;
import com.fenvevo.merchant.reader.ui.fragments.SignatureFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.TxFailedFragment;
import com.fenvevo.merchant.reader.ui.fragments.TxFailedFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.fragments.TxSuccessFragment;
import com.fenvevo.merchant.reader.ui.fragments.TxSuccessFragment_MembersInjector;
import com.fenvevo.merchant.reader.ui.mapper.MerchantActivationCodeMapper;
import com.fenvevo.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl;
import com.fenvevo.merchant.reader.util.LogoutReaderUtils;
import com.fenvevo.merchant.reader.viewmodels.TxFailedViewModel;
import com.fenvevo.merchant.reader.viewmodels.TxSuccessViewModel;
import com.fenvevo.optimizely.Optimizely;
import com.fenvevo.reader.sdk.contracts.SdkTxFailedContract;
import com.fenvevo.reader.sdk.contracts.SdkTxSuccessContract;
import com.fenvevo.receipt.stub.StubCurrentSaleInfo;
import com.fenvevo.receipt.stub.StubReceiptQrCodeNavigator;
import dagger.internal.Provider;

import java.security.KeyStore;

/*
 * Dagger component for the reader SDK singleton graph: injection helpers and factory methods
 * that build reader objects from the component's providers.
 */
public final class DaggerReaderSDKSingletonComponent {

  /**
   * Holds one Provider per binding and builds objects from them. The inject methods fill members
   * on instances created elsewhere. The factory methods construct new objects each time they are
   * called.
   */
  public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
    private Provider<Context> provideContextProvider;

    private Provider<IdentityModel> identityModelProvider;

    private Provider<AffiliateModel> affiliateModelProvider;

    private Provider<ReaderCoreManager> readerCoreManagerProvider;

    private Provider<DeviceInformation> provideDeviceInformationProvider;

    private Provider<FirebaseWrapper> bindFirebaseWrapperProvider;

    private Provider<EventBusWrapper> eventBusWrapperProvider;

    private Provider<Optimizely> bindOptimizelyProvider;

    private Provider<OrderModel> provideOrderModelProvider;

    private Provider<OfflineStatusRepositoryImpl> offlineStatusRepositoryImplProvider;

    private Provider<MobileInitiatedPaymentStatusRepositoryImpl> mobileInitiatedPaymentStatusRepositoryImplProvider;

    private Provider<BluetoothStateChangeHelper> bluetoothStateChangeHelperProvider;

    private Provider<EnvironmentHandler> bindEnvironmentHandlerProvider;

    private Provider<KeyStore> provideAndroidKeyStoreProvider;

    private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

    private Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

    private Provider<AuthRequestProvider> bindAuthRequestProvider;

    private Provider<rpcReaderManager> rpcReaderManagerProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<PermissionUtils> bindPermissionUtilsProvider;

    private Provider<AffiliateDetailsProvider> provideAffiliateDetailsProvider;

    private Provider<ConfigProvider> bindConfigProvider;

    private Provider<LoginIntentProvider> loginIntentProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

    private Provider<UserDetailsProvider> provideUserDetailsProvider;

    private Provider<ReaderObservabilityAdapterApi> bindReaderObservabilityAdapterStubProvider;

    private Provider<Analytics> bindAnalyticsProvider;

    private Provider<TxSuccessViewModel.Factory> factoryProvider;

    private Provider<NotifyFirstTransactionSuccessUseCase> bindFirstTransactionSuccessManagerProvider;

    private Provider<OfflineSecurityPatchRepositoryImpl> offlineSecurityPatchRepositoryImplProvider;

    private Provider<TxFailedViewModel.TxFailedViewModelAssistedFactory> txFailedViewModelAssistedFactoryProvider;

    private Provider<RetryConfigModel> retryConfigModelProvider;

    private Provider<MigrationTrialRepository> bindMigrationTrialRepositoryProvider;

    /**
     * Fills SSOLoginActivity's injectable members on an instance the framework already created,
     * and returns the same instance. The view model factory, resource provider and affiliate
     * helper come from factory methods rather than provider fields, so those calls run on every
     * injection.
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

    private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
      // Members of the CardReaderPaymentFragment base type are injected before the
      // SignatureFragment members. Both injectors set an order model and an event bus wrapper, and
      // each call asks its provider again.
      CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      // SignatureFragment's own fields are filled after the base-class ones. Keep this block after
      // the base block so the subclass injectors run last.
      SignatureFragment_MembersInjector.injectMReaderCoreManager(instance, readerCoreManagerProvider.get());
      SignatureFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      SignatureFragment_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      SignatureFragment_MembersInjector.injectMReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
      SignatureFragment_MembersInjector.injectMEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * Injects analytics, order model and event bus wrapper into an existing modal instance and
     * returns it unchanged otherwise.
     */
    private StopAutoReceiptsNotificationModal injectStopAutoReceiptsNotificationModal(
        StopAutoReceiptsNotificationModal instance) {
      StopAutoReceiptsNotificationModal_MembersInjector.injectAnalytics(instance, bindAnalyticsProvider.get());
      StopAutoReceiptsNotificationModal_MembersInjector.injectOrderModel(instance, provideOrderModelProvider.get());
      StopAutoReceiptsNotificationModal_MembersInjector.injectEventBusWrapper(instance, eventBusWrapperProvider.get());
      return instance;
    }

    /**
     * The scanner gets the component's Context from provideContextProvider, not from any context
     * passed by the caller.
     */
    private SumUpBtSmartScanner injectSumUpBtSmartScanner(SumUpBtSmartScanner instance) {
      SumUpBtSmartScanner_MembersInjector.injectMBluetoothStateChangeHelper(instance, bluetoothStateChangeHelperProvider.get());
      SumUpBtSmartScanner_MembersInjector.injectMObservabilityAdapter(instance, bindReaderObservabilityAdapterStubProvider.get());
      SumUpBtSmartScanner_MembersInjector.injectMAnalyticsTracker(instance, bindAnalyticsProvider.get());
      SumUpBtSmartScanner_MembersInjector.injectMContext(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * Injects the shared CardReaderPaymentFragment members first, then the TxFailedFragment ones.
     * Several dependencies (config provider, event bus wrapper, order model) are requested from
     * their providers twice for one instance, once per injector.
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
      // A new SdkTxFailedContract is built for every injected fragment, so no contract state is
      // shared between two TxFailedFragment instances.
      TxFailedFragment_MembersInjector.injectMTxFailedContract(instance, new SdkTxFailedContract());
      TxFailedFragment_MembersInjector.injectMPermissionUtils(instance, bindPermissionUtilsProvider.get());
      TxFailedFragment_MembersInjector.injectMRetryConfigModel(instance, retryConfigModelProvider.get());
      TxFailedFragment_MembersInjector.injectMTxFailedViewModelFactory(instance, txFailedViewModelAssistedFactoryProvider.get());
      TxFailedFragment_MembersInjector.injectMOrderModel(instance, provideOrderModelProvider.get());
      TxFailedFragment_MembersInjector.injectMTransactionStatusScreenFeatureFlag(instance, transactionStatusScreenFeatureFlag());
      return instance;
    }

    /**
     * Same order as the failed screen: base CardReaderPaymentFragment members first, then
     * TxSuccessFragment's own. Every dependency is resolved at the moment this method runs.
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
      // These four objects are built fresh with new for each fragment and do not come from a
      // provider. Swapping in a provider binding would change whether fragments share them.
      TxSuccessFragment_MembersInjector.injectCoroutinesDispatcherProvider(instance, new CoroutinesDispatcherProvider());
      TxSuccessFragment_MembersInjector.injectTxSuccessContract(instance, new SdkTxSuccessContract());
      // The same transactionStatusScreenFeatureFlag() factory feeds both this success-screen flag
      // and the failed-screen flag in injectTxFailedFragment. Changing it affects both screens.
      TxSuccessFragment_MembersInjector.injectTransactionSuccessScreenFeatureFlag(instance, transactionStatusScreenFeatureFlag());
      // Stub receipt collaborators are wired here directly. Replacing them means editing this
      // method, because no provider field exists for them.
      TxSuccessFragment_MembersInjector.injectCurrentSaleInfo(instance, new StubCurrentSaleInfo());
      TxSuccessFragment_MembersInjector.injectNavigator(instance, new StubReceiptQrCodeNavigator());
      TxSuccessFragment_MembersInjector.injectUserDetailsProvider(instance, provideUserDetailsProvider.get());
      TxSuccessFragment_MembersInjector.injectTxSuccessViewModelFactory(instance, factoryProvider.get());
      TxSuccessFragment_MembersInjector.injectNotifyFirstTransactionSuccessUseCase(instance, bindFirstTransactionSuccessManagerProvider.get());
      return instance;
    }

    /**
     * A view holder only needs the image loader. Each injected holder calls
     * provideImageLoaderProvider.get() once.
     */
    private ListSelectionAdapter.ViewHolder injectViewHolder(ListSelectionAdapter.ViewHolder instance) {
      ListSelectionAdapter_ViewHolder_MembersInjector.injectMImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * rpcAction receives the jsonEnvelope members first, then its own location manager and
     * environment handler. This keeps the envelope part identical to what injectrpcEvent sets up.
     */
    private rpcAction injectrpcAction(rpcAction instance) {
      // These seven envelope calls must stay in step with injectrpcEvent. Both message types rely
      // on the same envelope fields being set.
      jsonEnvelope_MembersInjector.injectMIdentityModel(instance, identityModelProvider.get());
      jsonEnvelope_MembersInjector.injectMAffiliateModel(instance, affiliateModelProvider.get());
      jsonEnvelope_MembersInjector.injectMReaderCoreManager(instance, readerCoreManagerProvider.get());
      jsonEnvelope_MembersInjector.injectMDeviceInformation(instance, provideDeviceInformationProvider.get());
      jsonEnvelope_MembersInjector.injectMConfigProvider(instance, bindConfigProvider.get());
      jsonEnvelope_MembersInjector.injectMAppPropertiesProvider(instance, appPropertiesProvider());
      jsonEnvelope_MembersInjector.injectMResourceProvider(instance, getResourceProvider());
      // Only rpcAction gets these two extra members. An rpcEvent never has a location manager or
      // environment handler injected.
      rpcAction_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
      rpcAction_MembersInjector.injectMEnvironmentHandler(instance, bindEnvironmentHandlerProvider.get());
      return instance;
    }

    /**
     * Envelope-only injection. Any field added to the envelope injector list must be added here
     * and in injectrpcAction.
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
     * Builds a new LogoutReaderUtils on each call. The nine constructor arguments must keep this
     * order, because several neighbouring arguments are distinct model and manager types resolved
     * at call time.
     */
    private LogoutReaderUtils logoutReaderUtils() {
      return new LogoutReaderUtils(identityModelProvider.get(), provideOrderModelProvider.get(), identityAuthLoginToggle(), readerPreferencesManagerProvider.get(), identityPreferencesManagerProvider.get(), bindAuthRequestProvider.get(), affiliateModelProvider.get(), rpcReaderManagerProvider.get(), readerCoreManagerProvider.get());
    }

    /**
     * New mapper per call, built from the component Context and reader preferences.
     */
    private MerchantActivationCodeMapper merchantActivationCodeMapper() {
      return new MerchantActivationCodeMapper(provideContextProvider.get(), readerPreferencesManagerProvider.get());
    }

    /**
     * Each call wraps whatever instance the mobile-initiated payment status repository provider
     * returns.
     */
    private IsMobileInitiatedPaymentUseCase isMobileInitiatedPaymentUseCase() {
      return new IsMobileInitiatedPaymentUseCase(mobileInitiatedPaymentStatusRepositoryImplProvider.get());
    }

    /**
     * Each call wraps whatever instance the offline status repository provider returns.
     */
    private IsOfflinePaymentUseCase isOfflinePaymentUseCase() {
      return new IsOfflinePaymentUseCase(offlineStatusRepositoryImplProvider.get());
    }

    /**
     * The KeyStore handed over is whatever provideAndroidKeyStoreProvider yields. This method adds
     * no loading or initialisation of its own.
     */
    private KeyStoreManager keyStoreManager() {
      return new KeyStoreManager(provideAndroidKeyStoreProvider.get());
    }

    /**
     * The observability logger is a fresh stub on every call, while the other arguments come from
     * providers or appAuthRequestConfigProvider().
     */
    private LoginViewModel.Factory loginViewModelFactory() {
      return new LoginViewModel.Factory(bindFirebaseWrapperProvider.get(), bindOptimizelyProvider.get(), appAuthRequestConfigProvider(), bindAuthRequestProvider.get(), new StubIdentityObservabilityLogger());
    }

    /**
     * New helper per call over the migration trial repository from its provider.
     */
    private MigrationTrialHelper migrationTrialHelper() {
      return new MigrationTrialHelper(bindMigrationTrialRepositoryProvider.get());
    }

    /**
     * New use case per call over the offline security patch repository from its provider.
     */
    private IsCardBinBlockedUseCase isCardBinBlockedUseCase() {
      return new IsCardBinBlockedUseCase(offlineSecurityPatchRepositoryImplProvider.get());
    }
  }
}
