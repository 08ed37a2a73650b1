package com.fenvevo.reader.sdk.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;

import com.google.gson.Gson;
import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.CoroutinesDispatcherProvider;
import com.fenvevo.base.common.affiliate.AffiliateContract;
import com.fenvevo.base.common.affiliate.AffiliateHelper;
import com.fenvevo.base.common.config.ConfigProvider;
import com.fenvevo.base.common.config.LoginStateProvider;
import com.fenvevo.base.common.config.UserDetailsProvider;
import com.fenvevo.base.common.di.HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory;
import com.fenvevo.base.common.environment.EnvironmentHandler;
import com.fenvevo.base.common.permission.PermissionUtils;
import com.fenvevo.base.common.token.AccessTokenChecker;
import com.fenvevo.base.common.token.ExpiredTokenHandler;
import com.fenvevo.base.common.util.ResourceProvider;
import com.fenvevo.base.common.util.UrlUtils;
import com.fenvevo.base.common.util.WebUtil;
import com.fenvevo.checkout.core.OrderModel;
import com.fenvevo.eventbus.integration.EventBusWrapper;
import com.fenvevo.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase;
import com.fenvevo.identity.login.helpers.UserLoginStateProvider;
import com.fenvevo.identity.login.models.IdentityModel;
import com.fenvevo.identity.login.preferences.IdentityPreferencesManager;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsActivity;
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager;
import com.fenvevo.merchant.reader.controllers.UsbDiscoveryController;
import com.fenvevo.merchant.reader.controllers.usecase.SetOfflineOptedInForSdkUseCase;
import com.fenvevo.merchant.reader.di.hilt.TransactionLimitModule_ProvidePerTransactionAmountLimitStrategyFactory;
import com.fenvevo.merchant.reader.di.hilt.TransactionLimitModule_ProvideTotalTransactionAmountLimitStrategyFactory;
import com.fenvevo.merchant.reader.di.hilt.TransactionLimitModule_ProvideTransactionCountLimitStrategyFactory;
import com.fenvevo.merchant.reader.di.hilt.TransactionLimitModule_ProvideTransactionTimeWindowLimitStrategyFactory;
import com.fenvevo.merchant.reader.helpers.CardReaderHelper;
import com.fenvevo.merchant.reader.helpers.GetCurrentOfflineSessionInfoHelper;
import com.fenvevo.merchant.reader.helpers.OfflineSecurityPatchValidityHelper;
import com.fenvevo.merchant.reader.helpers.ShowHardwareVersionForSoloLiteFeatureFlag;
import com.fenvevo.merchant.reader.helpers.SoloUsbIdentifier;
import com.fenvevo.merchant.reader.helpers.TerminateCommandEligibilityChecker;
import com.fenvevo.merchant.reader.helpers.TerminateTransactionFromAppFeatureFlag;
import com.fenvevo.merchant.reader.helpers.TransactionStatusScreenFeatureFlag;
import com.fenvevo.merchant.reader.helpers.TransactionSuccessScreenFactory;
import com.fenvevo.merchant.reader.helpers.TransactionTypeMapper;
import com.fenvevo.merchant.reader.helpers.UpdateOfflineLimitsHelper;
import com.fenvevo.merchant.reader.helpers.UploadOfflineTransactionHelper;
import com.fenvevo.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.fenvevo.merchant.reader.identitylib.ui.activities.LoginActivity;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;
import com.fenvevo.merchant.reader.models.AffiliateModel;
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel;
import com.fenvevo.merchant.reader.network.rpcActions.rpcAction;
import com.fenvevo.merchant.reader.network.rpcEvents.rpcEvent;
import com.fenvevo.merchant.reader.offline.OfflinePreferencesManager;
import com.fenvevo.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;
import com.fenvevo.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadRepository;
import com.fenvevo.merchant.reader.offline.network.mappers.TerminalApiModelMapper;
import com.fenvevo.merchant.reader.offline.network.providers.OfflineResultProvider;
import com.fenvevo.merchant.reader.offline.network.providers.TerminalApiModelProvider;
import com.fenvevo.merchant.reader.offline.network.providers.TerminalsBatchUploadRequestApiModelProvider;
import com.fenvevo.merchant.reader.offline.network.providers.TerminalsBatchUploadRequestDataApiModelProvider;
import com.fenvevo.merchant.reader.offline.storage.OfflineDatabaseStorageManager;
import com.fenvevo.merchant.reader.offline.usecase.SetOfflineTerminalSerialNumberUseCase;
import com.fenvevo.merchant.reader.offline.usecase.UploadOfflineTransactionsUseCase;
import com.fenvevo.merchant.reader.offline.usecase.ValidateSameMerchantUseCase;
import com.fenvevo.merchant.reader.offline.usecase.ValidateSameTerminalUseCase;
import com.fenvevo.merchant.reader.plugandplay.UsbPowerCycleManager;
import com.fenvevo.merchant.reader.repository.OfflineOptedInBySdk;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtTroubleshootingActivity;
import com.fenvevo.merchant.reader.ui.activities.CardReaderPageActivity;
import com.fenvevo.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity;
import com.fenvevo.merchant.reader.ui.mapper.ToggleHeaderMapper;
import com.fenvevo.merchant.reader.usecase.ShouldWakeOnBtReaderUseCase;
import com.fenvevo.merchant.reader.usecase.ToggleBluetoothUseCase;
import com.fenvevo.print.contract.ReceiptPrintingHelperApi;
import com.fenvevo.print.contract.helper.FailureReasonStringMapper;
import com.fenvevo.reader.sdk.contracts.base.common.SdkAffiliateContract;
import com.fenvevo.receipt.contract.CurrentSaleInfo;
import com.fenvevo.receipt.contract.ReceiptObservabilityWrapper;
import com.fenvevo.receipt.contract.ReceiptQrCodeAvailableUseCase;
import com.fenvevo.receipt.stub.StubCurrentSaleInfo;
import com.fenvevo.receipt.stub.StubReceiptObservabilityWrapper;
import com.fenvevo.receipt.stub.StubReceiptQrCodeAvailableUseCase;
import com.fenvevo.tts.api.TextToSpeechApi;
import com.fenvevo.tts.implementation.TextToSpeechFactory;
import com.fenvevo.txresult.api.TxResultApi;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Dagger-generated singleton component that wires the reader SDK.
 */
public final class DaggerReaderSDKSingletonComponent {
  /**
   * Component implementation for the reader SDK. Methods backed by a Provider field return
   * whatever that provider yields, while methods that call a constructor directly build a new
   * object on every call, so callers must not rely on identity between two calls unless a Provider
   * field backs the value.
   */
  public static final class ReaderSDKSingletonComponentImpl implements ReaderSDKSingletonComponent {
    private Set<OfflineTransactionLimitStrategy> setOfOfflineTransactionLimitStrategy() {
      // Builds a fresh set of five offline limit strategies on each call; the 5 passed to
      // newSetBuilder only sizes the builder. Each strategy comes from its own module factory, so
      // adding a strategy means adding an .add call and raising this capacity to match. Set
      // semantics mean two strategies that compare equal would collapse into one entry.
      return SetBuilder.<OfflineTransactionLimitStrategy>newSetBuilder(5).add(TransactionLimitModule_ProvideTransactionCountLimitStrategyFactory.provideTransactionCountLimitStrategy()).add(TransactionLimitModule_ProvideTotalTransactionAmountLimitStrategyFactory.provideTotalTransactionAmountLimitStrategy()).add(TransactionLimitModule_ProvidePerTransactionAmountLimitStrategyFactory.providePerTransactionAmountLimitStrategy()).add(TransactionLimitModule_ProvideTransactionTimeWindowLimitStrategyFactory.provideTransactionTimeWindowLimitStrategy()).add(provideSecurityPatchValidityLimitStrategy()).build();
    }

    /**
     * Built fresh per call, but wraps the instance held by offlineOptedInBySdkProvider, so the
     * opt-in state it writes is the one the rest of the graph reads through that provider.
     */
    private SetOfflineOptedInForSdkUseCase setOfflineOptedInForSdkUseCase() {
      return new SetOfflineOptedInForSdkUseCase(offlineOptedInBySdkProvider.get());
    }

    private SetOfflineTerminalSerialNumberUseCase setOfflineTerminalSerialNumberUseCase(
        ) {
      return new SetOfflineTerminalSerialNumberUseCase(offlinePreferencesManagerProvider.get()
          );
    }

    /**
     * Uses the context field passed when the component was created, not provideContextProvider, so
     * it stays usable even before any provider is read.
     */
    private SharedPreferences sharedPreferences() {
      return HiltBaseCommonModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(context);
    }

    private ShouldWakeOnBtReaderUseCase shouldWakeOnBtReaderUseCase() {
      // The SoloUsbIdentifier passed in is a new instance built by soloUsbIdentifier(), not one
      // shared with usbDiscoveryController().
      return new ShouldWakeOnBtReaderUseCase(cardReaderHelperProvider.get(), soloUsbIdentifier(), readerPreferencesManagerProvider.get());
    }

    private ShowHardwareVersionForSoloLiteFeatureFlag showHardwareVersionForSoloLiteFeatureFlag(
        ) {
      return new ShowHardwareVersionForSoloLiteFeatureFlag(bindRemoteConfigProvider.get());
    }

    /**
     * A new identifier is created per call; both the wake-on-Bluetooth use case and the USB
     * discovery controller get separate copies backed by the same context and UsbManager
     * providers.
     */
    private SoloUsbIdentifier soloUsbIdentifier() {
      return new SoloUsbIdentifier(provideContextProvider.get(), provideUsbManagerProvider.get(), sdkFeatureInitializationContract());
    }

    private TerminalApiModelMapper terminalApiModelMapper() {
      // A new OfflineResultProvider is created here each time instead of coming from the graph, so
      // it carries no state shared with other mappers.
      return new TerminalApiModelMapper(provideOrderModelProvider.get(), new OfflineResultProvider());
    }

    private TerminalApiModelProvider terminalApiModelProvider() {
      // Reads stored offline transactions through the shared database manager and maps them with a
      // mapper built for this call.
      return new TerminalApiModelProvider(offlineDatabaseStorageManagerProvider.get(), terminalApiModelMapper());
    }

    private TerminalsBatchUploadRequestApiModelProvider terminalsBatchUploadRequestApiModelProvider(
        ) {
      return new TerminalsBatchUploadRequestApiModelProvider(terminalsBatchUploadRequestDataApiModelProvider());
    }

    private TerminalsBatchUploadRequestDataApiModelProvider terminalsBatchUploadRequestDataApiModelProvider(
        ) {
      // Argument order must match the constructor: mobile app, mobile device, reader, affiliate,
      // mobile host app, then terminal models. Every nested provider is rebuilt per call, so one
      // batch upload request assembles its whole object tree afresh.
      return new TerminalsBatchUploadRequestDataApiModelProvider(mobileAppApiModelProvider(), mobileDeviceApiModelProvider(), readerApiModelProvider(), affiliateApiModelProvider(), mobileHostAppApiModelProvider(), terminalApiModelProvider());
    }

    private TerminateCommandEligibilityChecker terminateCommandEligibilityChecker() {
      return new TerminateCommandEligibilityChecker(readerPreferencesManagerProvider.get());
    }

    private TerminateTransactionFromAppFeatureFlag terminateTransactionFromAppFeatureFlag() {
      return new TerminateTransactionFromAppFeatureFlag(bindRemoteConfigProvider.get(), sdkFeatureInitializationContract());
    }

    private TextToSpeechFactory textToSpeechFactory() {
      return new TextToSpeechFactory(provideContextProvider.get());
    }

    private ToggleBluetoothUseCase toggleBluetoothUseCase() {
      return new ToggleBluetoothUseCase(bluetoothHelper());
    }

    private ToggleHeaderMapper toggleHeaderMapper() {
      return new ToggleHeaderMapper(provideContextProvider.get(), cardReaderTileHelper(), readerConfigurationModelProvider.get());
    }

    private TransactionStatusScreenFeatureFlag transactionStatusScreenFeatureFlag() {
      return new TransactionStatusScreenFeatureFlag(bindRemoteConfigProvider.get(), featureUtils(), provideGsonProvider.get(), provideUserDetailsProvider.get(), bindConfigProvider.get());
    }

    private TransactionSuccessScreenFactory transactionSuccessScreenFactory() {
      return new TransactionSuccessScreenFactory(txResultApiProvider.get(), provideOrderModelProvider.get());
    }

    private TransactionTypeMapper transactionTypeMapper() {
      return new TransactionTypeMapper(isOfflinePaymentUseCase());
    }

    private UploadOfflineTransactionsUseCase uploadOfflineTransactionsUseCase() {
      // Each call wires a new use case. Only the repository and database manager are shared
      // through providers. The login state provider and same-merchant validator are rebuilt for
      // this call.
      return new UploadOfflineTransactionsUseCase(offlineTransactionsUploadRepositoryProvider.get(), offlineDatabaseStorageManagerProvider.get(), handleOfflineTransactionsUploadSuccess(), userLoginStateProvider(), validateSameMerchantUseCase());
    }

    private UrlUtils urlUtils() {
      return new UrlUtils(oSUtils());
    }

    private UsbDiscoveryController usbDiscoveryController() {
      // A new CoroutinesDispatcherProvider is passed in rather than the one
      // coroutinesDispatcherProvider() returns; both are separate instances.
      return new UsbDiscoveryController(provideContextProvider.get(), provideUsbManagerProvider.get(), eventBusWrapperProvider.get(), readerOSUtils(), soloUsbIdentifier(), checkUsbPermissionsUseCase(), new CoroutinesDispatcherProvider());
    }

    private UsbPowerCycleManager usbPowerCycleManager() {
      // Takes the raw context field rather than provideContextProvider, unlike the other USB
      // helpers here.
      return new UsbPowerCycleManager(context, bindConfigProvider.get());
    }

    private UserLoginStateProvider userLoginStateProvider() {
      return new UserLoginStateProvider(identityModelProvider.get());
    }

    private ValidateSameMerchantUseCase validateSameMerchantUseCase() {
      // Compares data kept in offline preferences with the current user details. Both come from
      // shared providers, so a change through either provider is visible here.
      return new ValidateSameMerchantUseCase(offlinePreferencesManagerProvider.get(), provideUserDetailsProvider.get());
    }

    private ValidateSameTerminalUseCase validateSameTerminalUseCase() {
      // Pairs offline preferences with reader preferences, both shared, to check the terminal
      // against the stored one.
      return new ValidateSameTerminalUseCase(offlinePreferencesManagerProvider.get(), readerPreferencesManagerProvider.get());
    }

    private WebUtil webUtil() {
      return new WebUtil(urlUtils());
    }

    @Override
    public AccessTokenChecker accessTokenChecker() {
      return accessTokenHelper();
    }

    @Override
    public AffiliateContract affiliateContract() {
      // The SDK supplies its own affiliate contract, a new instance each call, while
      // affiliateHelper() returns the shared bound helper.
      return new SdkAffiliateContract();
    }

    @Override
    public AffiliateHelper affiliateHelper() {
      return bindAffiliateHelperProvider.get();
    }

    @Override
    public ConfigProvider configProvider() {
      return bindConfigProvider.get();
    }

    @Override
    public CoroutinesDispatcherProvider coroutinesDispatcherProvider() {
      // A new dispatcher provider per call; callers do not share one instance through this method.
      return new CoroutinesDispatcherProvider();
    }

    @Override
    public CurrentSaleInfo currentSaleInfo() {
      // The SDK wires stub receipt pieces here and in receiptObservabilityWrapper() and
      // receiptQrCodeAvailableUseCase(). Each call returns a new stub.
      return new StubCurrentSaleInfo();
    }

    @Override
    public EnvironmentHandler environmentHandler() {
      // Same provider as getEnvironmentHandler(); both interface methods yield the same bound
      // handler.
      return bindEnvironmentHandlerProvider.get();
    }

    @Override
    public EventBusWrapper eventBusWrapper() {
      // Same provider as getEventBus(), so both accessors give the same event bus binding.
      return eventBusWrapperProvider.get();
    }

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

    @Override
    public GetCurrentOfflineSessionInfoHelper getCurrentOfflineSessionInfoHelper() {
      // Helper and its use case are rebuilt on every call.
      return new GetCurrentOfflineSessionInfoHelper(getCurrentOfflineSessionInfoUseCase());
    }

    @Override
    public UpdateOfflineLimitsHelper getDownloadOfflineLimitsHelper() {
      // Despite the getter name, this returns an UpdateOfflineLimitsHelper backed by the
      // download-limitations use case. It is built new each time.
      return new UpdateOfflineLimitsHelper(downloadOfflineLimitationsUseCase());
    }

    @Override
    public EnvironmentHandler getEnvironmentHandler() {
      return bindEnvironmentHandlerProvider.get();
    }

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

    @Override
    public OfflineSecurityPatchValidityHelper getOfflineSecurityPatchValidityHelper() {
      return new OfflineSecurityPatchValidityHelper(offlineSecurityPatchValidityUseCase());
    }

    @Override
    public ReaderCoreManager getReaderCoreManager() {
      return readerCoreManagerProvider.get();
    }

    @Override
    public ReaderPreferencesManager getReaderPreferencesManager() {
      return readerPreferencesManagerProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // A new ResourceProvider per call over the provided context; resourceProvider() delegates
      // here.
      return new ResourceProvider(provideContextProvider.get());
    }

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

    @Override
    public LoginStateProvider loginStateProvider() {
      // Exposes the user login state provider as the general LoginStateProvider. Each call wraps
      // the shared IdentityModel in a new instance.
      return userLoginStateProvider();
    }

    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public OrderModel orderModel() {
      return provideOrderModelProvider.get();
    }

    @Override
    public PermissionUtils permissionUtils() {
      return bindPermissionUtilsProvider.get();
    }

    @Override
    public ReceiptPrintingHelperApi printerApi() {
      return bindReceiptPrinterInterfaceProvider.get();
    }

    @Override
    public ReceiptObservabilityWrapper receiptObservabilityWrapper() {
      return new StubReceiptObservabilityWrapper();
    }

    @Override
    public ReceiptQrCodeAvailableUseCase receiptQrCodeAvailableUseCase() {
      return new StubReceiptQrCodeAvailableUseCase();
    }

    @Override
    public ResourceProvider resourceProvider() {
      return getResourceProvider();
    }

    @Override
    public TextToSpeechApi ttsApi() {
      return bindTextToSpeechApiProvider.get();
    }

    @Override
    public TxResultApi txResultApi() {
      return txResultApiProvider.get();
    }

    @Override
    public UserDetailsProvider userDetailsProvider() {
      // Same provider as getUserDetailsProvider().
      return provideUserDetailsProvider.get();
    }

    @Override
    public void inject(ReaderModuleCoreState readerModuleCoreState) {
      // Each inject overload hands off to a matching member-injection helper that fills the
      // target's injected fields from this component.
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
     * Provider fields are assigned when the component is set up. Any accessor that reads one fails
     * if it is called before that assignment.
     */
    private Provider<UserDetailsProvider> provideUserDetailsProvider;

    private Provider<OrderModel> provideOrderModelProvider;

    private Provider<CardReaderHelper> cardReaderHelperProvider;

    private Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

    private Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

    private Provider<AffiliateModel> affiliateModelProvider;

    private Provider<AffiliateHelper> bindAffiliateHelperProvider;

    private Provider<Context> provideContextProvider;

    private Provider<EventBusWrapper> eventBusWrapperProvider;

    private Provider<EnvironmentHandler> bindEnvironmentHandlerProvider;

    private Provider<FailureReasonStringMapper> bindFailuresReasonStringMapperProvider;

    private Provider<LogNoOriginalReceiptPrintedEventUseCase> bindLogNoOriginalReceiptPrintedEventUseCaseProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PermissionUtils> bindPermissionUtilsProvider;

    private Provider<TxResultApi> txResultApiProvider;

    private Provider<TextToSpeechApi> bindTextToSpeechApiProvider;

    private Provider<IdentityModel> identityModelProvider;

    private Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

    private Provider<LoginIntentProvider> loginIntentProvider;

    private Provider<ReaderCoreManager> readerCoreManagerProvider;

    private Provider<RemoteConfig> bindRemoteConfigProvider;

    private Provider<ConfigProvider> bindConfigProvider;

    private Provider<UsbManager> provideUsbManagerProvider;

    private Provider<OfflineDatabaseStorageManager> offlineDatabaseStorageManagerProvider;

    private Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OfflineOptedInBySdk> offlineOptedInBySdkProvider;

    private Provider<ReceiptPrintingHelperApi> bindReceiptPrinterInterfaceProvider;

    private Provider<OfflineTransactionsUploadRepository> offlineTransactionsUploadRepositoryProvider;

    /**
     * Application context given to the component at creation; sharedPreferences() and
     * usbPowerCycleManager() read it directly.
     */
    private final Context context;

  }
}
