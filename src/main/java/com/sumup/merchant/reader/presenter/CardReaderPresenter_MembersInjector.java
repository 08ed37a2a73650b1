/*
 * Fills the dependency fields of a CardReaderPresenter that already exists. The constructor, or
 * create, stores one javax.inject Provider per dependency. injectMembers then asks each provider
 * once for its object and passes it to the matching static setter, which writes the presenter's
 * field directly. The setters assign instance.mX from outside the presenter, so those 25 fields
 * must stay non-private and visible to this package, with the same names and types the setters
 * use. The only state is the final provider references, so one injector can fill any number of
 * presenters and asks the providers again on each call.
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
import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.helpers.CardReaderMetricsHelper;
import com.sumup.merchant.reader.helpers.ReaderQualityIndicatorEventHandler;
import com.sumup.merchant.reader.helpers.ReaderTtsHelper;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.helpers.TipOnCardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.tracking.ReaderCheckoutTracking;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardReaderPresenter_MembersInjector implements MembersInjector<CardReaderPresenter> {
  /**
   * One provider per presenter field, in the same order as the constructor parameters and the
   * injectMembers calls. None is read until injectMembers runs, so a binding that cannot be built
   * only fails at that point.
   */
  private final Provider<BluetoothHelper> mBluetoothHelperProvider;

  private final Provider<CardReaderBTSmartDiscoveryController> mCardReaderBTSmartDiscoveryControllerProvider;

  private final Provider<EmvCardReaderController> mEmvCardReaderControllerProvider;

  private final Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider;

  private final Provider<PaymentController> mPaymentControllerProvider;

  private final Provider<ReaderCoreManager> mReaderCoreManagerProvider;

  private final Provider<CardReaderFirmwareUpdateController> mCardReaderFirmwareUpdateControllerProvider;

  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  /**
   * Feeds the presenter's mAnalyticsTracker field, whose type is Analytics. ReaderCheckoutTracking
   * also takes an Analytics in its constructor and arrives separately through
   * mReaderCheckoutTrackingProvider. Whether both end up holding one object depends on how the
   * graph scopes Analytics, not on this class.
   */
  private final Provider<Analytics> mAnalyticsTrackerProvider;

  private final Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider;

  private final Provider<ReaderCheckoutTracking> mReaderCheckoutTrackingProvider;

  private final Provider<CardReaderHelper> mCardReaderHelperProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  /**
   * The doubled suffix comes from the element type being ConfigProvider. It is a provider of that
   * type like every other field here.
   */
  private final Provider<ConfigProvider> mConfigProviderProvider;

  private final Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider;

  private final Provider<ReaderQualityIndicatorEventHandler> mReaderQualityIndicatorEventHandlerProvider;

  private final Provider<IdentityModel> mIdentityModelProvider;

  private final Provider<ResourceProvider> mResourceProviderProvider;

  private final Provider<UsbDiscoveryController> mUsbDiscoveryControllerProvider;

  private final Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider;

  private final Provider<ReaderTtsHelper> mReaderTtsHelperProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  /**
   * Keeps the 25 providers exactly as passed. Nothing is checked for null and get() is not called,
   * so a null provider only shows up as a NullPointerException inside injectMembers.
   */
  public CardReaderPresenter_MembersInjector(Provider<BluetoothHelper> mBluetoothHelperProvider,
      Provider<CardReaderBTSmartDiscoveryController> mCardReaderBTSmartDiscoveryControllerProvider,
      Provider<EmvCardReaderController> mEmvCardReaderControllerProvider,
      Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider,
      Provider<PaymentController> mPaymentControllerProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<CardReaderFirmwareUpdateController> mCardReaderFirmwareUpdateControllerProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<OrderModel> mOrderModelProvider,
      Provider<RemoteConfig> mRemoteConfigProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider,
      Provider<ReaderCheckoutTracking> mReaderCheckoutTrackingProvider,
      Provider<CardReaderHelper> mCardReaderHelperProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<ConfigProvider> mConfigProviderProvider,
      Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider,
      Provider<ReaderQualityIndicatorEventHandler> mReaderQualityIndicatorEventHandlerProvider,
      Provider<IdentityModel> mIdentityModelProvider,
      Provider<ResourceProvider> mResourceProviderProvider,
      Provider<UsbDiscoveryController> mUsbDiscoveryControllerProvider,
      Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider,
      Provider<ReaderTtsHelper> mReaderTtsHelperProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    // All fields are final, so the set of providers is fixed for the injector's life. Putting a
    // different object into a presenter needs a new injector or a direct call to one of the static
    // setters.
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
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mCardReaderMetricsHelperProvider = mCardReaderMetricsHelperProvider;
    this.mReaderCheckoutTrackingProvider = mReaderCheckoutTrackingProvider;
    this.mCardReaderHelperProvider = mCardReaderHelperProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mConfigProviderProvider = mConfigProviderProvider;
    this.mTipOnCardReaderHelperProvider = mTipOnCardReaderHelperProvider;
    this.mReaderQualityIndicatorEventHandlerProvider = mReaderQualityIndicatorEventHandlerProvider;
    this.mIdentityModelProvider = mIdentityModelProvider;
    this.mResourceProviderProvider = mResourceProviderProvider;
    this.mUsbDiscoveryControllerProvider = mUsbDiscoveryControllerProvider;
    this.mSoloUsbIdentifierProvider = mSoloUsbIdentifierProvider;
    this.mReaderTtsHelperProvider = mReaderTtsHelperProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. It returns the injector as the
   * MembersInjector interface, so callers depend only on injectMembers. Every parameter is a
   * Provider of a different type, and generics are invariant, so passing providers in the wrong
   * order fails to compile instead of crossing fields.
   */
  public static MembersInjector<CardReaderPresenter> create(Provider<BluetoothHelper> mBluetoothHelperProvider,
      Provider<CardReaderBTSmartDiscoveryController> mCardReaderBTSmartDiscoveryControllerProvider,
      Provider<EmvCardReaderController> mEmvCardReaderControllerProvider,
      Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider,
      Provider<PaymentController> mPaymentControllerProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<CardReaderFirmwareUpdateController> mCardReaderFirmwareUpdateControllerProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<OrderModel> mOrderModelProvider,
      Provider<RemoteConfig> mRemoteConfigProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider,
      Provider<ReaderCheckoutTracking> mReaderCheckoutTrackingProvider,
      Provider<CardReaderHelper> mCardReaderHelperProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<ConfigProvider> mConfigProviderProvider,
      Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider,
      Provider<ReaderQualityIndicatorEventHandler> mReaderQualityIndicatorEventHandlerProvider,
      Provider<IdentityModel> mIdentityModelProvider,
      Provider<ResourceProvider> mResourceProviderProvider,
      Provider<UsbDiscoveryController> mUsbDiscoveryControllerProvider,
      Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider,
      Provider<ReaderTtsHelper> mReaderTtsHelperProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    // Arguments are passed in declaration order, so a parameter added to the constructor must also
    // be added at the same position here.
    return new CardReaderPresenter_MembersInjector(mBluetoothHelperProvider, mCardReaderBTSmartDiscoveryControllerProvider, mEmvCardReaderControllerProvider, mCardReaderPaymentFlowControllerProvider, mPaymentControllerProvider, mReaderCoreManagerProvider, mCardReaderFirmwareUpdateControllerProvider, mReaderPreferencesManagerProvider, mObservabilityAdapterProvider, mOrderModelProvider, mRemoteConfigProvider, mAnalyticsTrackerProvider, mCardReaderMetricsHelperProvider, mReaderCheckoutTrackingProvider, mCardReaderHelperProvider, mLocationManagerProvider, mConfigProviderProvider, mTipOnCardReaderHelperProvider, mReaderQualityIndicatorEventHandlerProvider, mIdentityModelProvider, mResourceProviderProvider, mUsbDiscoveryControllerProvider, mSoloUsbIdentifierProvider, mReaderTtsHelperProvider, mEventBusWrapperProvider);
  }

  /**
   * Calls get() on every provider once per presenter, in the fixed order below, and assigns each
   * result before asking for the next. If one get() throws, the fields set before it keep their
   * new values and the rest keep whatever they held, leaving the presenter partly filled. A null
   * instance fails with a NullPointerException, but only after the first provider has already been
   * asked.
   */
  @Override
  public void injectMembers(CardReaderPresenter instance) {
    // The setters store whatever get() returns without a check, so a null value stays in the field
    // and shows up only when the presenter uses it.
    injectMBluetoothHelper(instance, mBluetoothHelperProvider.get());
    injectMCardReaderBTSmartDiscoveryController(instance, mCardReaderBTSmartDiscoveryControllerProvider.get());
    injectMEmvCardReaderController(instance, mEmvCardReaderControllerProvider.get());
    injectMCardReaderPaymentFlowController(instance, mCardReaderPaymentFlowControllerProvider.get());
    injectMPaymentController(instance, mPaymentControllerProvider.get());
    injectMReaderCoreManager(instance, mReaderCoreManagerProvider.get());
    injectMCardReaderFirmwareUpdateController(instance, mCardReaderFirmwareUpdateControllerProvider.get());
    injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    injectMOrderModel(instance, mOrderModelProvider.get());
    injectMRemoteConfig(instance, mRemoteConfigProvider.get());
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectMCardReaderMetricsHelper(instance, mCardReaderMetricsHelperProvider.get());
    // ReaderCheckoutTracking is itself built from Analytics, ReaderObservabilityAdapterApi,
    // ConfigProvider, IdentityModel, ReaderCoreManager, CardReaderHelper and
    // ReaderPreferencesManager, the same types injected straight into the presenter nearby.
    // Whether it shares those objects with the presenter's own fields depends on the scope of each
    // binding.
    injectMReaderCheckoutTracking(instance, mReaderCheckoutTrackingProvider.get());
    injectMCardReaderHelper(instance, mCardReaderHelperProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMConfigProvider(instance, mConfigProviderProvider.get());
    injectMTipOnCardReaderHelper(instance, mTipOnCardReaderHelperProvider.get());
    injectMReaderQualityIndicatorEventHandler(instance, mReaderQualityIndicatorEventHandlerProvider.get());
    injectMIdentityModel(instance, mIdentityModelProvider.get());
    injectMResourceProvider(instance, mResourceProviderProvider.get());
    injectMUsbDiscoveryController(instance, mUsbDiscoveryControllerProvider.get());
    injectMSoloUsbIdentifier(instance, mSoloUsbIdentifierProvider.get());
    injectMReaderTtsHelper(instance, mReaderTtsHelperProvider.get());
    // This is the last get(). A presenter method that needs mEventBusWrapper finds it set only
    // after every earlier provider has succeeded.
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
  }

  /**
   * Each static setter writes one field and can be used on its own, for example to put a test
   * double into a presenter without building the whole injector. It does nothing else, so nothing
   * tied to the field's previous value is released or unregistered.
   */
  public static void injectMBluetoothHelper(CardReaderPresenter instance, BluetoothHelper mBluetoothHelper) {
    instance.mBluetoothHelper = mBluetoothHelper;
  }

  public static void injectMCardReaderBTSmartDiscoveryController(CardReaderPresenter instance, CardReaderBTSmartDiscoveryController mCardReaderBTSmartDiscoveryController) {
    instance.mCardReaderBTSmartDiscoveryController = mCardReaderBTSmartDiscoveryController;
  }

  public static void injectMEmvCardReaderController(CardReaderPresenter instance, EmvCardReaderController mEmvCardReaderController) {
    instance.mEmvCardReaderController = mEmvCardReaderController;
  }

  public static void injectMCardReaderPaymentFlowController(CardReaderPresenter instance, CardReaderPaymentFlowController mCardReaderPaymentFlowController) {
    instance.mCardReaderPaymentFlowController = mCardReaderPaymentFlowController;
  }

  public static void injectMPaymentController(CardReaderPresenter instance, PaymentController mPaymentController) {
    instance.mPaymentController = mPaymentController;
  }

  /**
   * ReaderCoreManager is also a constructor argument of ReaderCheckoutTracking, so the presenter
   * can reach a reader core manager both through this field and through that tracker.
   */
  public static void injectMReaderCoreManager(CardReaderPresenter instance, ReaderCoreManager mReaderCoreManager) {
    instance.mReaderCoreManager = mReaderCoreManager;
  }

  public static void injectMCardReaderFirmwareUpdateController(CardReaderPresenter instance, CardReaderFirmwareUpdateController mCardReaderFirmwareUpdateController) {
    instance.mCardReaderFirmwareUpdateController = mCardReaderFirmwareUpdateController;
  }

  public static void injectMReaderPreferencesManager(CardReaderPresenter instance, ReaderPreferencesManager mReaderPreferencesManager) {
    instance.mReaderPreferencesManager = mReaderPreferencesManager;
  }

  /**
   * Takes any ReaderObservabilityAdapterApi implementation. Which one arrives is decided by the
   * graph's binding, not here.
   */
  public static void injectMObservabilityAdapter(CardReaderPresenter instance, ReaderObservabilityAdapterApi mObservabilityAdapter) {
    instance.mObservabilityAdapter = mObservabilityAdapter;
  }

  public static void injectMOrderModel(CardReaderPresenter instance, OrderModel mOrderModel) {
    instance.mOrderModel = mOrderModel;
  }

  public static void injectMRemoteConfig(CardReaderPresenter instance, RemoteConfig mRemoteConfig) {
    instance.mRemoteConfig = mRemoteConfig;
  }

  /**
   * The field keeps the name mAnalyticsTracker although its type is Analytics. The presenter and
   * this setter both refer to it by that name, so renaming one side breaks compilation.
   */
  public static void injectMAnalyticsTracker(CardReaderPresenter instance, Analytics mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectMCardReaderMetricsHelper(CardReaderPresenter instance, CardReaderMetricsHelper mCardReaderMetricsHelper) {
    instance.mCardReaderMetricsHelper = mCardReaderMetricsHelper;
  }

  public static void injectMReaderCheckoutTracking(CardReaderPresenter instance, ReaderCheckoutTracking mReaderCheckoutTracking) {
    instance.mReaderCheckoutTracking = mReaderCheckoutTracking;
  }

  public static void injectMCardReaderHelper(CardReaderPresenter instance, CardReaderHelper mCardReaderHelper) {
    instance.mCardReaderHelper = mCardReaderHelper;
  }

  public static void injectMLocationManager(CardReaderPresenter instance, LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  /**
   * ConfigProvider is also passed to ReaderCheckoutTracking and ReceiptPresenter. A change to its
   * binding therefore affects all three, not only this presenter.
   */
  public static void injectMConfigProvider(CardReaderPresenter instance, ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }

  public static void injectMTipOnCardReaderHelper(CardReaderPresenter instance, TipOnCardReaderHelper mTipOnCardReaderHelper) {
    instance.mTipOnCardReaderHelper = mTipOnCardReaderHelper;
  }

  public static void injectMReaderQualityIndicatorEventHandler(CardReaderPresenter instance, ReaderQualityIndicatorEventHandler mReaderQualityIndicatorEventHandler) {
    instance.mReaderQualityIndicatorEventHandler = mReaderQualityIndicatorEventHandler;
  }

  /**
   * IdentityModel, OrderModel and EventBusWrapper are also constructor arguments of
   * ReceiptPresenter and SendSmsReceiptPresenter. As with the rest, whether objects are shared
   * with those presenters depends on binding scope.
   */
  public static void injectMIdentityModel(CardReaderPresenter instance, IdentityModel mIdentityModel) {
    instance.mIdentityModel = mIdentityModel;
  }

  public static void injectMResourceProvider(CardReaderPresenter instance, ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }

  /**
   * The USB discovery controller and SoloUsbIdentifier are set by neighbouring calls, so each
   * field is filled independently of the others.
   */
  public static void injectMUsbDiscoveryController(CardReaderPresenter instance, UsbDiscoveryController mUsbDiscoveryController) {
    instance.mUsbDiscoveryController = mUsbDiscoveryController;
  }

  public static void injectMSoloUsbIdentifier(CardReaderPresenter instance, SoloUsbIdentifier mSoloUsbIdentifier) {
    instance.mSoloUsbIdentifier = mSoloUsbIdentifier;
  }

  public static void injectMReaderTtsHelper(CardReaderPresenter instance, ReaderTtsHelper mReaderTtsHelper) {
    instance.mReaderTtsHelper = mReaderTtsHelper;
  }

  /**
   * The last setter, matching the last constructor parameter and the last call in injectMembers. A
   * new dependency needs a field, a parameter in both the constructor and create, a get() call in
   * injectMembers and a setter like this one, all in the same position.
   */
  public static void injectMEventBusWrapper(CardReaderPresenter instance, EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }
}
