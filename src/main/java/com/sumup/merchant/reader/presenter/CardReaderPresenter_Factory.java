/*
 * Supplies CardReaderPresenter objects to a Dagger object graph by implementing Dagger's Factory
 * interface. Providers come in through create() or the constructor and are stored unchanged in
 * final fields. Each get() first pulls the constructor-phase providers and hands their values to
 * newInstance(), which calls the presenter's constructor. It then pulls the member-phase providers
 * one at a time and passes each value to a matching static setter on
 * CardReaderPresenter_MembersInjector. Every field is final and never reassigned after
 * construction, so the factory keeps no mutable state of its own between calls.
 */
package com.sumup.merchant.reader.presenter;

import com.sumup.analyticskit.Analytics;
import com.sumup.analyticskit.RemoteConfig;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.location.LocationManager;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.controllers.CardReaderBTSmartDiscoveryController;
import com.sumup.merchant.reader.controllers.CardReaderFirmwareUpdateController;
import com.sumup.merchant.reader.controllers.CardReaderPaymentFlowController;
import com.sumup.merchant.reader.controllers.EmvCardReaderController;
import com.sumup.merchant.reader.controllers.PaymentController;
import com.sumup.merchant.reader.controllers.UsbDiscoveryController;
import com.sumup.merchant.reader.controllers.usecase.IsMobileInitiatedPaymentUseCase;
import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.CancelTransactionAllowedStateHelper;
import com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.helpers.CardReaderMetricsHelper;
import com.sumup.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper;
import com.sumup.merchant.reader.helpers.ReaderQualityIndicatorEventHandler;
import com.sumup.merchant.reader.helpers.ReaderTtsHelper;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.helpers.TerminateCommandEligibilityChecker;
import com.sumup.merchant.reader.helpers.TerminateTransactionFromAppFeatureFlag;
import com.sumup.merchant.reader.helpers.TipOnCardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.tracking.ReaderCheckoutTracking;
import com.sumup.merchant.reader.troubleshooting.usecase.GetNextTroubleshootingStepUseCase;
import com.sumup.merchant.reader.usecase.ShouldWakeOnBtReaderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CardReaderPresenter in two phases: first through its 30-argument constructor, then by
 * setting 25 member fields. It keeps one Provider per constructor argument and a second, separate
 * Provider per member field, 55 in all.
 */
public final class CardReaderPresenter_Factory implements Factory<CardReaderPresenter> {
  /**
   * First of the constructor-phase providers. Java evaluates the arguments to newInstance() left
   * to right, so get() calls this provider first and getIsMobileInitiatedPaymentUseCaseProvider
   * last, all before the presenter's constructor starts.
   */
  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  /**
   * Shares its type with mCardReaderBTSmartDiscoveryControllerProvider. Whether the two yield one
   * controller or two depends on the Provider objects handed in, so the presenter may end up
   * holding two different controller references.
   */
  private final Provider<CardReaderBTSmartDiscoveryController> cardReaderBTSmartDiscoveryControllerProvider;

  private final Provider<EmvCardReaderController> emvCardReaderControllerProvider;

  private final Provider<CardReaderPaymentFlowController> cardReaderPaymentFlowControllerProvider;

  /**
   * PaymentController is requested twice per get(), once here for the constructor and once through
   * mPaymentControllerProvider for the member field, which means two get() calls on providers of
   * the same type per presenter.
   */
  private final Provider<PaymentController> paymentControllerProvider;

  /**
   * ReaderCoreManager sits at position six in both the constructor group and the member group.
   * Positions one to ten line up this way, pair by pair, from BluetoothHelper to OrderModel.
   */
  private final Provider<ReaderCoreManager> readerCoreManagerProvider;

  private final Provider<CardReaderFirmwareUpdateController> cardReaderFirmwareUpdateControllerProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  private final Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider;

  /**
   * Tenth constructor provider and the last whose position matches its member twin. At position
   * eleven the constructor group has Analytics while the member group has RemoteConfig, so the
   * later pairs sit at different indexes.
   */
  private final Provider<OrderModel> orderModelProvider;

  /**
   * Constructor position 11. Its twin mAnalyticsTrackerProvider is member position 12, one step
   * later because mRemoteConfigProvider comes before it.
   */
  private final Provider<Analytics> analyticsTrackerProvider;

  private final Provider<CardReaderMetricsHelper> cardReaderMetricsHelperProvider;

  private final Provider<ReaderCheckoutTracking> readerCheckoutTrackingProvider;

  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Holds a Provider of ConfigProvider, not a ConfigProvider itself. get() calls
   * configProvider.get() to obtain the ConfigProvider instance that is passed to the presenter's
   * constructor.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<TipOnCardReaderHelper> tipOnCardReaderHelperProvider;

  private final Provider<ReaderQualityIndicatorEventHandler> readerQualityIndicatorEventHandlerProvider;

  /**
   * Constructor position 19; its twin mIdentityModelProvider is member position 20, still offset
   * by one.
   */
  private final Provider<IdentityModel> identityModelProvider;

  /**
   * Constructor position 20; its twin mUsbDiscoveryControllerProvider is member position 22. The
   * gap grows to two because mResourceProvider also comes before it in the member group.
   */
  private final Provider<UsbDiscoveryController> usbDiscoveryControllerProvider;

  /**
   * Constructor position 21, but its twin mEventBusWrapperProvider is the last member provider,
   * position 25. Copying one group into the other position for position would misplace
   * EventBusWrapper.
   */
  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  /**
   * First of eight constructor providers with no member twin. This one and the seven declared
   * after it, other than soloUsbIdentifierProvider, reach the presenter only through its
   * constructor.
   */
  private final Provider<GetNextTroubleshootingStepUseCase> getNextTroubleshootingStepUseCaseProvider;

  /**
   * Position 23 in both groups, because the offsets before it happen to cancel out. A change to
   * either list breaks that coincidence.
   */
  private final Provider<SoloUsbIdentifier> soloUsbIdentifierProvider;

  private final Provider<EndToEndTransactionTimeTrackingHelper> endToEndTransactionTimeTrackingHelperProvider;

  private final Provider<TerminateCommandEligibilityChecker> terminateCommandEligibilityCheckerProvider;

  private final Provider<CancelTransactionAllowedStateHelper> cancelTransactionAllowedStateHelperProvider;

  /**
   * Held and passed like every other dependency. This class never reads it; get() only hands the
   * object it returns to the constructor.
   */
  private final Provider<TerminateTransactionFromAppFeatureFlag> terminateTransactionFromAppFeatureFlagProvider;

  private final Provider<CancelTxByTerminateCommandTrackingHelper> cancelTxByTerminateCommandTrackingHelperProvider;

  private final Provider<ShouldWakeOnBtReaderUseCase> shouldWakeOnBtReaderUseCaseProvider;

  /**
   * Last constructor-phase provider, position 30. A new constructor dependency added after it
   * becomes argument 31 and pushes every member-phase argument one place later in create() and the
   * constructor.
   */
  private final Provider<IsMobileInitiatedPaymentUseCase> getIsMobileInitiatedPaymentUseCaseProvider;

  /**
   * From here on the providers feed only the member-injection phase in get(). Many share a type
   * with a constructor provider above; for example, BluetoothHelper appears as both
   * bluetoothHelperProvider and mBluetoothHelperProvider. The compiler cannot catch a swap between
   * such a pair, so keep every list and call below in the same order.
   */
  private final Provider<BluetoothHelper> mBluetoothHelperProvider;

  /**
   * Member position 2. The value it returns is set on the presenter only after the constructor has
   * already received its own controller from cardReaderBTSmartDiscoveryControllerProvider.
   */
  private final Provider<CardReaderBTSmartDiscoveryController> mCardReaderBTSmartDiscoveryControllerProvider;

  private final Provider<EmvCardReaderController> mEmvCardReaderControllerProvider;

  private final Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider;

  private final Provider<PaymentController> mPaymentControllerProvider;

  private final Provider<ReaderCoreManager> mReaderCoreManagerProvider;

  private final Provider<CardReaderFirmwareUpdateController> mCardReaderFirmwareUpdateControllerProvider;

  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  /**
   * Member position 10, the last member provider at the same index as its constructor twin.
   */
  private final Provider<OrderModel> mOrderModelProvider;

  /**
   * RemoteConfig, ResourceProvider and ReaderTtsHelper are supplied only as members, never through
   * the constructor. The presenter's constructor therefore cannot use them, because they are set
   * only after it returns.
   */
  private final Provider<RemoteConfig> mRemoteConfigProvider;

  /**
   * Member position 12, paired with analyticsTrackerProvider at constructor position 11.
   */
  private final Provider<Analytics> mAnalyticsTrackerProvider;

  private final Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider;

  private final Provider<ReaderCheckoutTracking> mReaderCheckoutTrackingProvider;

  private final Provider<CardReaderHelper> mCardReaderHelperProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  /**
   * Holds a Provider of ConfigProvider, the same type as configProvider. mConfigProvider.get()
   * yields the ConfigProvider object that the setter stores.
   */
  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider;

  private final Provider<ReaderQualityIndicatorEventHandler> mReaderQualityIndicatorEventHandlerProvider;

  /**
   * Member position 20, paired with identityModelProvider at constructor position 19.
   */
  private final Provider<IdentityModel> mIdentityModelProvider;

  /**
   * A Provider whose product is a ResourceProvider. As member position 21 with no constructor
   * twin, it pushes mUsbDiscoveryControllerProvider to position 22.
   */
  private final Provider<ResourceProvider> mResourceProvider;

  private final Provider<UsbDiscoveryController> mUsbDiscoveryControllerProvider;

  /**
   * Member position 23, the same index as soloUsbIdentifierProvider in the constructor group.
   */
  private final Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider;

  /**
   * Member position 24, with no constructor twin, placed between SoloUsbIdentifier and
   * EventBusWrapper.
   */
  private final Provider<ReaderTtsHelper> mReaderTtsHelperProvider;

  /**
   * Last member provider, position 25, while its constructor twin eventBusWrapperProvider is
   * position 21.
   */
  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is built until get() runs.
   * Argument positions 1 to 30 are the constructor inputs and 31 to 55 are the member inputs.
   * Because same-typed pairs sit in both ranges, the order must match the field list exactly.
   */
  public CardReaderPresenter_Factory(Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<CardReaderBTSmartDiscoveryController> cardReaderBTSmartDiscoveryControllerProvider,
      Provider<EmvCardReaderController> emvCardReaderControllerProvider,
      Provider<CardReaderPaymentFlowController> cardReaderPaymentFlowControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<CardReaderFirmwareUpdateController> cardReaderFirmwareUpdateControllerProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<OrderModel> orderModelProvider, Provider<Analytics> analyticsTrackerProvider,
      Provider<CardReaderMetricsHelper> cardReaderMetricsHelperProvider,
      Provider<ReaderCheckoutTracking> readerCheckoutTrackingProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<ConfigProvider> configProvider,
      Provider<TipOnCardReaderHelper> tipOnCardReaderHelperProvider,
      Provider<ReaderQualityIndicatorEventHandler> readerQualityIndicatorEventHandlerProvider,
      Provider<IdentityModel> identityModelProvider,
      Provider<UsbDiscoveryController> usbDiscoveryControllerProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<GetNextTroubleshootingStepUseCase> getNextTroubleshootingStepUseCaseProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<EndToEndTransactionTimeTrackingHelper> endToEndTransactionTimeTrackingHelperProvider,
      Provider<TerminateCommandEligibilityChecker> terminateCommandEligibilityCheckerProvider,
      Provider<CancelTransactionAllowedStateHelper> cancelTransactionAllowedStateHelperProvider,
      Provider<TerminateTransactionFromAppFeatureFlag> terminateTransactionFromAppFeatureFlagProvider,
      Provider<CancelTxByTerminateCommandTrackingHelper> cancelTxByTerminateCommandTrackingHelperProvider,
      Provider<ShouldWakeOnBtReaderUseCase> shouldWakeOnBtReaderUseCaseProvider,
      Provider<IsMobileInitiatedPaymentUseCase> getIsMobileInitiatedPaymentUseCaseProvider,
      Provider<BluetoothHelper> mBluetoothHelperProvider,
      Provider<CardReaderBTSmartDiscoveryController> mCardReaderBTSmartDiscoveryControllerProvider,
      Provider<EmvCardReaderController> mEmvCardReaderControllerProvider,
      Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider,
      Provider<PaymentController> mPaymentControllerProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<CardReaderFirmwareUpdateController> mCardReaderFirmwareUpdateControllerProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<OrderModel> mOrderModelProvider, Provider<RemoteConfig> mRemoteConfigProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider,
      Provider<ReaderCheckoutTracking> mReaderCheckoutTrackingProvider,
      Provider<CardReaderHelper> mCardReaderHelperProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<ConfigProvider> mConfigProvider,
      Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider,
      Provider<ReaderQualityIndicatorEventHandler> mReaderQualityIndicatorEventHandlerProvider,
      Provider<IdentityModel> mIdentityModelProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<UsbDiscoveryController> mUsbDiscoveryControllerProvider,
      Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider,
      Provider<ReaderTtsHelper> mReaderTtsHelperProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    // Each assignment stores the reference as given and nothing here checks for null. A null
    // provider would only fail with a NullPointerException once get() calls it.
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.cardReaderBTSmartDiscoveryControllerProvider = cardReaderBTSmartDiscoveryControllerProvider;
    this.emvCardReaderControllerProvider = emvCardReaderControllerProvider;
    this.cardReaderPaymentFlowControllerProvider = cardReaderPaymentFlowControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.readerCoreManagerProvider = readerCoreManagerProvider;
    this.cardReaderFirmwareUpdateControllerProvider = cardReaderFirmwareUpdateControllerProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
    this.observabilityAdapterProvider = observabilityAdapterProvider;
    this.orderModelProvider = orderModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cardReaderMetricsHelperProvider = cardReaderMetricsHelperProvider;
    this.readerCheckoutTrackingProvider = readerCheckoutTrackingProvider;
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    // this. is needed because the parameter configProvider shadows the field of the same name.
    // Without it the parameter would be assigned to itself and the field would stay null.
    this.configProvider = configProvider;
    this.tipOnCardReaderHelperProvider = tipOnCardReaderHelperProvider;
    this.readerQualityIndicatorEventHandlerProvider = readerQualityIndicatorEventHandlerProvider;
    this.identityModelProvider = identityModelProvider;
    this.usbDiscoveryControllerProvider = usbDiscoveryControllerProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.getNextTroubleshootingStepUseCaseProvider = getNextTroubleshootingStepUseCaseProvider;
    this.soloUsbIdentifierProvider = soloUsbIdentifierProvider;
    this.endToEndTransactionTimeTrackingHelperProvider = endToEndTransactionTimeTrackingHelperProvider;
    this.terminateCommandEligibilityCheckerProvider = terminateCommandEligibilityCheckerProvider;
    this.cancelTransactionAllowedStateHelperProvider = cancelTransactionAllowedStateHelperProvider;
    this.terminateTransactionFromAppFeatureFlagProvider = terminateTransactionFromAppFeatureFlagProvider;
    this.cancelTxByTerminateCommandTrackingHelperProvider = cancelTxByTerminateCommandTrackingHelperProvider;
    this.shouldWakeOnBtReaderUseCaseProvider = shouldWakeOnBtReaderUseCaseProvider;
    // No provider is called in this constructor, so the order of these assignments does not change
    // behaviour. They simply follow the parameter list, which makes a mismatch easy to spot.
    this.getIsMobileInitiatedPaymentUseCaseProvider = getIsMobileInitiatedPaymentUseCaseProvider;
    // From here the assignments fill the member-phase fields. If the same Provider object is
    // passed in both halves, it is stored in two fields and called twice on each get().
    this.mBluetoothHelperProvider = mBluetoothHelperProvider;
    this.mCardReaderBTSmartDiscoveryControllerProvider = mCardReaderBTSmartDiscoveryControllerProvider;
    this.mEmvCardReaderControllerProvider = mEmvCardReaderControllerProvider;
    this.mCardReaderPaymentFlowControllerProvider = mCardReaderPaymentFlowControllerProvider;
    this.mPaymentControllerProvider = mPaymentControllerProvider;
    this.mReaderCoreManagerProvider = mReaderCoreManagerProvider;
    this.mCardReaderFirmwareUpdateControllerProvider = mCardReaderFirmwareUpdateControllerProvider;
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    // Argument 41. Inserting a new member provider after mOrderModelProvider would make it 41 and
    // push mRemoteConfigProvider to 42, so the constructor, create() and the setter calls in get()
    // all need the same shift.
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mCardReaderMetricsHelperProvider = mCardReaderMetricsHelperProvider;
    this.mReaderCheckoutTrackingProvider = mReaderCheckoutTrackingProvider;
    this.mCardReaderHelperProvider = mCardReaderHelperProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mConfigProvider = mConfigProvider;
    this.mTipOnCardReaderHelperProvider = mTipOnCardReaderHelperProvider;
    this.mReaderQualityIndicatorEventHandlerProvider = mReaderQualityIndicatorEventHandlerProvider;
    this.mIdentityModelProvider = mIdentityModelProvider;
    // Argument 51, the Provider whose value becomes the presenter's ResourceProvider.
    this.mResourceProvider = mResourceProvider;
    this.mUsbDiscoveryControllerProvider = mUsbDiscoveryControllerProvider;
    this.mSoloUsbIdentifierProvider = mSoloUsbIdentifierProvider;
    this.mReaderTtsHelperProvider = mReaderTtsHelperProvider;
    // Argument 55, the last one. It must match the last parameter of create() and the last setter
    // call in get().
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
  }

  /**
   * Static entry point that forwards all 55 providers unchanged, in the same order, to the
   * constructor. A misordered call still compiles wherever two neighbouring parameters share a
   * type.
   */
  public static CardReaderPresenter_Factory create(
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<CardReaderBTSmartDiscoveryController> cardReaderBTSmartDiscoveryControllerProvider,
      Provider<EmvCardReaderController> emvCardReaderControllerProvider,
      Provider<CardReaderPaymentFlowController> cardReaderPaymentFlowControllerProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<CardReaderFirmwareUpdateController> cardReaderFirmwareUpdateControllerProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<OrderModel> orderModelProvider, Provider<Analytics> analyticsTrackerProvider,
      Provider<CardReaderMetricsHelper> cardReaderMetricsHelperProvider,
      Provider<ReaderCheckoutTracking> readerCheckoutTrackingProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<ConfigProvider> configProvider,
      Provider<TipOnCardReaderHelper> tipOnCardReaderHelperProvider,
      Provider<ReaderQualityIndicatorEventHandler> readerQualityIndicatorEventHandlerProvider,
      Provider<IdentityModel> identityModelProvider,
      Provider<UsbDiscoveryController> usbDiscoveryControllerProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<GetNextTroubleshootingStepUseCase> getNextTroubleshootingStepUseCaseProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<EndToEndTransactionTimeTrackingHelper> endToEndTransactionTimeTrackingHelperProvider,
      Provider<TerminateCommandEligibilityChecker> terminateCommandEligibilityCheckerProvider,
      Provider<CancelTransactionAllowedStateHelper> cancelTransactionAllowedStateHelperProvider,
      Provider<TerminateTransactionFromAppFeatureFlag> terminateTransactionFromAppFeatureFlagProvider,
      Provider<CancelTxByTerminateCommandTrackingHelper> cancelTxByTerminateCommandTrackingHelperProvider,
      Provider<ShouldWakeOnBtReaderUseCase> shouldWakeOnBtReaderUseCaseProvider,
      Provider<IsMobileInitiatedPaymentUseCase> getIsMobileInitiatedPaymentUseCaseProvider,
      Provider<BluetoothHelper> mBluetoothHelperProvider,
      Provider<CardReaderBTSmartDiscoveryController> mCardReaderBTSmartDiscoveryControllerProvider,
      Provider<EmvCardReaderController> mEmvCardReaderControllerProvider,
      Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider,
      Provider<PaymentController> mPaymentControllerProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<CardReaderFirmwareUpdateController> mCardReaderFirmwareUpdateControllerProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<OrderModel> mOrderModelProvider, Provider<RemoteConfig> mRemoteConfigProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider,
      Provider<ReaderCheckoutTracking> mReaderCheckoutTrackingProvider,
      Provider<CardReaderHelper> mCardReaderHelperProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<ConfigProvider> mConfigProvider,
      Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider,
      Provider<ReaderQualityIndicatorEventHandler> mReaderQualityIndicatorEventHandlerProvider,
      Provider<IdentityModel> mIdentityModelProvider,
      Provider<ResourceProvider> mResourceProvider,
      Provider<UsbDiscoveryController> mUsbDiscoveryControllerProvider,
      Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider,
      Provider<ReaderTtsHelper> mReaderTtsHelperProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    // Arguments are forwarded purely by position. For example, swapping analyticsTrackerProvider
    // (11) and mAnalyticsTrackerProvider (42) still compiles and would feed the member-phase
    // Analytics provider into the constructor.
    return new CardReaderPresenter_Factory(bluetoothHelperProvider, cardReaderBTSmartDiscoveryControllerProvider, emvCardReaderControllerProvider, cardReaderPaymentFlowControllerProvider, paymentControllerProvider, readerCoreManagerProvider, cardReaderFirmwareUpdateControllerProvider, readerPreferencesManagerProvider, observabilityAdapterProvider, orderModelProvider, analyticsTrackerProvider, cardReaderMetricsHelperProvider, readerCheckoutTrackingProvider, cardReaderHelperProvider, locationManagerProvider, configProvider, tipOnCardReaderHelperProvider, readerQualityIndicatorEventHandlerProvider, identityModelProvider, usbDiscoveryControllerProvider, eventBusWrapperProvider, getNextTroubleshootingStepUseCaseProvider, soloUsbIdentifierProvider, endToEndTransactionTimeTrackingHelperProvider, terminateCommandEligibilityCheckerProvider, cancelTransactionAllowedStateHelperProvider, terminateTransactionFromAppFeatureFlagProvider, cancelTxByTerminateCommandTrackingHelperProvider, shouldWakeOnBtReaderUseCaseProvider, getIsMobileInitiatedPaymentUseCaseProvider, mBluetoothHelperProvider, mCardReaderBTSmartDiscoveryControllerProvider, mEmvCardReaderControllerProvider, mCardReaderPaymentFlowControllerProvider, mPaymentControllerProvider, mReaderCoreManagerProvider, mCardReaderFirmwareUpdateControllerProvider, mReaderPreferencesManagerProvider, mObservabilityAdapterProvider, mOrderModelProvider, mRemoteConfigProvider, mAnalyticsTrackerProvider, mCardReaderMetricsHelperProvider, mReaderCheckoutTrackingProvider, mCardReaderHelperProvider, mLocationManagerProvider, mConfigProvider, mTipOnCardReaderHelperProvider, mReaderQualityIndicatorEventHandlerProvider, mIdentityModelProvider, mResourceProvider, mUsbDiscoveryControllerProvider, mSoloUsbIdentifierProvider, mReaderTtsHelperProvider, mEventBusWrapperProvider);
  }

  /**
   * Calls the presenter's constructor directly, with no member injection. An instance made here
   * has none of the m-prefixed fields set, including RemoteConfig, ResourceProvider and
   * ReaderTtsHelper. Callers that need those fields must set them afterwards, as get() does.
   */
  public static CardReaderPresenter newInstance(BluetoothHelper bluetoothHelper,
      CardReaderBTSmartDiscoveryController cardReaderBTSmartDiscoveryController,
      EmvCardReaderController emvCardReaderController,
      CardReaderPaymentFlowController cardReaderPaymentFlowController,
      PaymentController paymentController, ReaderCoreManager readerCoreManager,
      CardReaderFirmwareUpdateController cardReaderFirmwareUpdateController,
      ReaderPreferencesManager readerPreferencesManager,
      ReaderObservabilityAdapterApi observabilityAdapter, OrderModel orderModel,
      Analytics analyticsTracker, CardReaderMetricsHelper cardReaderMetricsHelper,
      ReaderCheckoutTracking readerCheckoutTracking, CardReaderHelper cardReaderHelper,
      LocationManager locationManager, ConfigProvider configProvider,
      TipOnCardReaderHelper tipOnCardReaderHelper,
      ReaderQualityIndicatorEventHandler readerQualityIndicatorEventHandler,
      IdentityModel identityModel, UsbDiscoveryController usbDiscoveryController,
      EventBusWrapper eventBusWrapper,
      GetNextTroubleshootingStepUseCase getNextTroubleshootingStepUseCase,
      SoloUsbIdentifier soloUsbIdentifier,
      EndToEndTransactionTimeTrackingHelper endToEndTransactionTimeTrackingHelper,
      TerminateCommandEligibilityChecker terminateCommandEligibilityChecker,
      CancelTransactionAllowedStateHelper cancelTransactionAllowedStateHelper,
      TerminateTransactionFromAppFeatureFlag terminateTransactionFromAppFeatureFlag,
      CancelTxByTerminateCommandTrackingHelper cancelTxByTerminateCommandTrackingHelper,
      ShouldWakeOnBtReaderUseCase shouldWakeOnBtReaderUseCase,
      IsMobileInitiatedPaymentUseCase getIsMobileInitiatedPaymentUseCase) {
    // Passes the 30 arguments to CardReaderPresenter's constructor in declared order and returns
    // the new object. No provider is involved, so it can be called with ready objects instead of
    // providers.
    return new CardReaderPresenter(bluetoothHelper, cardReaderBTSmartDiscoveryController, emvCardReaderController, cardReaderPaymentFlowController, paymentController, readerCoreManager, cardReaderFirmwareUpdateController, readerPreferencesManager, observabilityAdapter, orderModel, analyticsTracker, cardReaderMetricsHelper, readerCheckoutTracking, cardReaderHelper, locationManager, configProvider, tipOnCardReaderHelper, readerQualityIndicatorEventHandler, identityModel, usbDiscoveryController, eventBusWrapper, getNextTroubleshootingStepUseCase, soloUsbIdentifier, endToEndTransactionTimeTrackingHelper, terminateCommandEligibilityChecker, cancelTransactionAllowedStateHelper, terminateTransactionFromAppFeatureFlag, cancelTxByTerminateCommandTrackingHelper, shouldWakeOnBtReaderUseCase, getIsMobileInitiatedPaymentUseCase);
  }

  /**
   * Each call asks every provider again and returns a new presenter. Whether the dependencies are
   * shared between calls depends on how each Provider is scoped, not on this class.
   */
  @Override
  public CardReaderPresenter get() {
    // The constructor runs first, with the 30 constructor dependencies. The member setters below
    // run only after it returns, so code in the constructor must not rely on any m-prefixed field.
    CardReaderPresenter instance = newInstance(bluetoothHelperProvider.get(), cardReaderBTSmartDiscoveryControllerProvider.get(), emvCardReaderControllerProvider.get(), cardReaderPaymentFlowControllerProvider.get(), paymentControllerProvider.get(), readerCoreManagerProvider.get(), cardReaderFirmwareUpdateControllerProvider.get(), readerPreferencesManagerProvider.get(), observabilityAdapterProvider.get(), orderModelProvider.get(), analyticsTrackerProvider.get(), cardReaderMetricsHelperProvider.get(), readerCheckoutTrackingProvider.get(), cardReaderHelperProvider.get(), locationManagerProvider.get(), configProvider.get(), tipOnCardReaderHelperProvider.get(), readerQualityIndicatorEventHandlerProvider.get(), identityModelProvider.get(), usbDiscoveryControllerProvider.get(), eventBusWrapperProvider.get(), getNextTroubleshootingStepUseCaseProvider.get(), soloUsbIdentifierProvider.get(), endToEndTransactionTimeTrackingHelperProvider.get(), terminateCommandEligibilityCheckerProvider.get(), cancelTransactionAllowedStateHelperProvider.get(), terminateTransactionFromAppFeatureFlagProvider.get(), cancelTxByTerminateCommandTrackingHelperProvider.get(), shouldWakeOnBtReaderUseCaseProvider.get(), getIsMobileInitiatedPaymentUseCaseProvider.get());
    // Member injection happens after construction. Each field gets its own get() call on a
    // separate provider, so an unscoped binding yields a different object from the one passed to
    // the constructor for the same type. If the constructor also assigns one of these fields, the
    // value set here replaces it.
    CardReaderPresenter_MembersInjector.injectMBluetoothHelper(instance, mBluetoothHelperProvider.get());
    // Each provider's get() is called just before its setter. If one throws, the exception leaves
    // get() with the presenter partly filled in, and that instance is never returned.
    CardReaderPresenter_MembersInjector.injectMCardReaderBTSmartDiscoveryController(instance, mCardReaderBTSmartDiscoveryControllerProvider.get());
    // The EmvCardReaderController stored here is whatever mEmvCardReaderControllerProvider returns
    // now. The constructor already received its own from emvCardReaderControllerProvider before
    // any setter ran.
    CardReaderPresenter_MembersInjector.injectMEmvCardReaderController(instance, mEmvCardReaderControllerProvider.get());
    CardReaderPresenter_MembersInjector.injectMCardReaderPaymentFlowController(instance, mCardReaderPaymentFlowControllerProvider.get());
    // The second PaymentController request in this call; the first went to the constructor through
    // paymentControllerProvider.
    CardReaderPresenter_MembersInjector.injectMPaymentController(instance, mPaymentControllerProvider.get());
    CardReaderPresenter_MembersInjector.injectMReaderCoreManager(instance, mReaderCoreManagerProvider.get());
    CardReaderPresenter_MembersInjector.injectMCardReaderFirmwareUpdateController(instance, mCardReaderFirmwareUpdateControllerProvider.get());
    CardReaderPresenter_MembersInjector.injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    CardReaderPresenter_MembersInjector.injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    // Tenth setter. Up to here each setter's index equals that of the constructor argument of the
    // same type.
    CardReaderPresenter_MembersInjector.injectMOrderModel(instance, mOrderModelProvider.get());
    // RemoteConfig reaches the presenter only through this setter.
    CardReaderPresenter_MembersInjector.injectMRemoteConfig(instance, mRemoteConfigProvider.get());
    // From this setter on, the index is one higher than the matching constructor argument. For
    // example, Analytics is constructor argument 11 but setter 12.
    CardReaderPresenter_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    CardReaderPresenter_MembersInjector.injectMCardReaderMetricsHelper(instance, mCardReaderMetricsHelperProvider.get());
    CardReaderPresenter_MembersInjector.injectMReaderCheckoutTracking(instance, mReaderCheckoutTrackingProvider.get());
    CardReaderPresenter_MembersInjector.injectMCardReaderHelper(instance, mCardReaderHelperProvider.get());
    CardReaderPresenter_MembersInjector.injectMLocationManager(instance, mLocationManagerProvider.get());
    // mConfigProvider.get() returns a ConfigProvider object; the setter receives that object, not
    // the Provider holding it.
    CardReaderPresenter_MembersInjector.injectMConfigProvider(instance, mConfigProvider.get());
    CardReaderPresenter_MembersInjector.injectMTipOnCardReaderHelper(instance, mTipOnCardReaderHelperProvider.get());
    CardReaderPresenter_MembersInjector.injectMReaderQualityIndicatorEventHandler(instance, mReaderQualityIndicatorEventHandlerProvider.get());
    // Setter 20, matching constructor argument 19.
    CardReaderPresenter_MembersInjector.injectMIdentityModel(instance, mIdentityModelProvider.get());
    // ResourceProvider reaches the presenter only through this setter.
    CardReaderPresenter_MembersInjector.injectMResourceProvider(instance, mResourceProvider.get());
    // Setter 22, matching constructor argument 20; the gap is now two after ResourceProvider.
    CardReaderPresenter_MembersInjector.injectMUsbDiscoveryController(instance, mUsbDiscoveryControllerProvider.get());
    // Setter 23, the same index as SoloUsbIdentifier in the constructor arguments.
    CardReaderPresenter_MembersInjector.injectMSoloUsbIdentifier(instance, mSoloUsbIdentifierProvider.get());
    // ReaderTtsHelper reaches the presenter only through this setter.
    CardReaderPresenter_MembersInjector.injectMReaderTtsHelper(instance, mReaderTtsHelperProvider.get());
    // EventBusWrapper is set last, as setter 25, although it is constructor argument 21. Until
    // this line runs, the presenter's member-phase EventBusWrapper field is not yet set.
    CardReaderPresenter_MembersInjector.injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    // The instance is returned only after all 25 member setters have run. Callers of get()
    // therefore always receive a presenter with every member field set.
    return instance;
  }
}
