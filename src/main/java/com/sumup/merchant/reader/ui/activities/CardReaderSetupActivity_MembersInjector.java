/*
 * Fills the injected fields of a CardReaderSetupActivity from nineteen javax.inject Providers, one
 * per field. The providers arrive through the constructor or the create factory and are kept for
 * the injector's lifetime. Each injectMembers call asks every provider for a value and passes it
 * to the matching static injectX method, which writes straight into the activity's field. The
 * static methods can also be called on their own to set a single field with a ready instance. The
 * injector caches nothing between calls, so whether two activities share an object depends only on
 * what each provider returns.
 */
package com.sumup.merchant.reader.ui.activities;

import com.sumup.analyticskit.Analytics;
import com.sumup.appsflyer.api.AppsFlyer;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.contract.contracts.CardReaderSetupContract;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.controllers.CardReaderFirmwareUpdateController;
import com.sumup.merchant.reader.controllers.CardReaderSetupController;
import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.helpers.CardReaderMetricsHelper;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract;
import com.sumup.merchant.reader.util.FirmwareUpdateUtil;
import com.sumup.merchant.reader.util.ReaderOSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderSetupActivity_MembersInjector implements MembersInjector<CardReaderSetupActivity> {
  /**
   * Providers rather than instances are held, so no dependency is obtained when the injector is
   * built, only when injectMembers runs.
   */
  private final Provider<BluetoothHelper> mBluetoothHelperProvider;

  private final Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider;

  /**
   * Its value becomes mSetupController, which the activity's onCreate uses to start the device
   * scan right after injection.
   */
  private final Provider<CardReaderSetupController> mSetupControllerProvider;

  private final Provider<CardReaderFirmwareUpdateController> mPinPlusFirmwareUpdateControllerProvider;

  private final Provider<Analytics> mAnalyticsTrackerProvider;

  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider;

  private final Provider<CardReaderHelper> mCardReaderHelperProvider;

  private final Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider;

  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider;

  private final Provider<ReaderOSUtils> mReaderOSUtilsProvider;

  /**
   * Its value becomes mEventBusWrapper, which onCreate registers the activity with and onDestroy
   * unregisters it from.
   */
  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  private final Provider<ReaderCoreManager> mReaderCoreManagerProvider;

  private final Provider<FirmwareUpdateUtil> mFirmwareUpdateUtilProvider;

  private final Provider<AppsFlyer> mAppsFlyerProvider;

  /**
   * The fields follow the activity's declaration order, and the constructor, create and
   * injectMembers all keep that same order.
   */
  private final Provider<CardReaderSetupContract> mCardReaderSetupContractProvider;

  /**
   * Every parameter has a different type, so passing the providers in the wrong order fails to
   * compile instead of wiring a field to the wrong dependency. A null provider is stored as it is
   * and only shows up as a NullPointerException when injectMembers calls get on it.
   */
  public CardReaderSetupActivity_MembersInjector(Provider<BluetoothHelper> mBluetoothHelperProvider,
      Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider,
      Provider<CardReaderSetupController> mSetupControllerProvider,
      Provider<CardReaderFirmwareUpdateController> mPinPlusFirmwareUpdateControllerProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider,
      Provider<CardReaderHelper> mCardReaderHelperProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider,
      Provider<ReaderOSUtils> mReaderOSUtilsProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<FirmwareUpdateUtil> mFirmwareUpdateUtilProvider,
      Provider<AppsFlyer> mAppsFlyerProvider,
      Provider<CardReaderSetupContract> mCardReaderSetupContractProvider) {
    this.mBluetoothHelperProvider = mBluetoothHelperProvider;
    this.mBluetoothStateChangeHelperProvider = mBluetoothStateChangeHelperProvider;
    this.mSetupControllerProvider = mSetupControllerProvider;
    this.mPinPlusFirmwareUpdateControllerProvider = mPinPlusFirmwareUpdateControllerProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mCardReaderMetricsHelperProvider = mCardReaderMetricsHelperProvider;
    this.mCardReaderHelperProvider = mCardReaderHelperProvider;
    this.mBtTroubleshootingPresenterProvider = mBtTroubleshootingPresenterProvider;
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mSoloUsbIdentifierProvider = mSoloUsbIdentifierProvider;
    this.mReaderOSUtilsProvider = mReaderOSUtilsProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
    this.mReaderCoreManagerProvider = mReaderCoreManagerProvider;
    this.mFirmwareUpdateUtilProvider = mFirmwareUpdateUtilProvider;
    this.mAppsFlyerProvider = mAppsFlyerProvider;
    this.mCardReaderSetupContractProvider = mCardReaderSetupContractProvider;
  }

  /**
   * Takes the same parameters as the constructor and returns the new injector typed as the
   * MembersInjector interface, so callers need not name the concrete class.
   */
  public static MembersInjector<CardReaderSetupActivity> create(
      Provider<BluetoothHelper> mBluetoothHelperProvider,
      Provider<BluetoothStateChangeHelper> mBluetoothStateChangeHelperProvider,
      Provider<CardReaderSetupController> mSetupControllerProvider,
      Provider<CardReaderFirmwareUpdateController> mPinPlusFirmwareUpdateControllerProvider,
      Provider<Analytics> mAnalyticsTrackerProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<CardReaderMetricsHelper> mCardReaderMetricsHelperProvider,
      Provider<CardReaderHelper> mCardReaderHelperProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider,
      Provider<ReaderOSUtils> mReaderOSUtilsProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<FirmwareUpdateUtil> mFirmwareUpdateUtilProvider,
      Provider<AppsFlyer> mAppsFlyerProvider,
      Provider<CardReaderSetupContract> mCardReaderSetupContractProvider) {
    return new CardReaderSetupActivity_MembersInjector(mBluetoothHelperProvider, mBluetoothStateChangeHelperProvider, mSetupControllerProvider, mPinPlusFirmwareUpdateControllerProvider, mAnalyticsTrackerProvider, mReaderPreferencesManagerProvider, mCardReaderMetricsHelperProvider, mCardReaderHelperProvider, mBtTroubleshootingPresenterProvider, mAffiliateModelProvider, mPermissionUtilsProvider, mSoloUsbIdentifierProvider, mReaderOSUtilsProvider, mEventBusWrapperProvider, mObservabilityAdapterProvider, mReaderCoreManagerProvider, mFirmwareUpdateUtilProvider, mAppsFlyerProvider, mCardReaderSetupContractProvider);
  }

  /**
   * Every get call happens here, at injection time, one provider after another. If one of them
   * throws, the fields assigned before it stay set and the rest stay uninitialized, so a later
   * read of one of those throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(CardReaderSetupActivity instance) {
    // Injecting the same activity twice fetches every value again and overwrites the earlier ones.
    injectMBluetoothHelper(instance, mBluetoothHelperProvider.get());
    injectMBluetoothStateChangeHelper(instance, mBluetoothStateChangeHelperProvider.get());
    injectMSetupController(instance, mSetupControllerProvider.get());
    injectMPinPlusFirmwareUpdateController(instance, mPinPlusFirmwareUpdateControllerProvider.get());
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    injectMCardReaderMetricsHelper(instance, mCardReaderMetricsHelperProvider.get());
    injectMCardReaderHelper(instance, mCardReaderHelperProvider.get());
    injectMBtTroubleshootingPresenter(instance, mBtTroubleshootingPresenterProvider.get());
    injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMSoloUsbIdentifier(instance, mSoloUsbIdentifierProvider.get());
    injectMReaderOSUtils(instance, mReaderOSUtilsProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    injectMReaderCoreManager(instance, mReaderCoreManagerProvider.get());
    injectMFirmwareUpdateUtil(instance, mFirmwareUpdateUtilProvider.get());
    injectMAppsFlyer(instance, mAppsFlyerProvider.get());
    // After this last assignment every lateinit field of the activity is set, provided no provider
    // returned null.
    injectMCardReaderSetupContract(instance, mCardReaderSetupContractProvider.get());
  }

  /**
   * Writes the backing field directly rather than through the Kotlin setter, so a null value is
   * stored without any check; Kotlin then throws UninitializedPropertyAccessException on the first
   * read of that lateinit field, not here.
   */
  public static void injectMBluetoothHelper(CardReaderSetupActivity instance,
      BluetoothHelper mBluetoothHelper) {
    instance.mBluetoothHelper = mBluetoothHelper;
  }

  public static void injectMBluetoothStateChangeHelper(CardReaderSetupActivity instance,
      BluetoothStateChangeHelper mBluetoothStateChangeHelper) {
    instance.mBluetoothStateChangeHelper = mBluetoothStateChangeHelper;
  }

  /**
   * Public and static, so a caller can set just the setup controller with any instance of that
   * type without building the whole injector or its providers.
   */
  public static void injectMSetupController(CardReaderSetupActivity instance,
      CardReaderSetupController mSetupController) {
    instance.mSetupController = mSetupController;
  }

  public static void injectMPinPlusFirmwareUpdateController(CardReaderSetupActivity instance,
      CardReaderFirmwareUpdateController mPinPlusFirmwareUpdateController) {
    instance.mPinPlusFirmwareUpdateController = mPinPlusFirmwareUpdateController;
  }

  public static void injectMAnalyticsTracker(CardReaderSetupActivity instance,
      Analytics mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectMReaderPreferencesManager(CardReaderSetupActivity instance,
      ReaderPreferencesManager mReaderPreferencesManager) {
    instance.mReaderPreferencesManager = mReaderPreferencesManager;
  }

  public static void injectMCardReaderMetricsHelper(CardReaderSetupActivity instance,
      CardReaderMetricsHelper mCardReaderMetricsHelper) {
    instance.mCardReaderMetricsHelper = mCardReaderMetricsHelper;
  }

  public static void injectMCardReaderHelper(CardReaderSetupActivity instance,
      CardReaderHelper mCardReaderHelper) {
    instance.mCardReaderHelper = mCardReaderHelper;
  }

  public static void injectMBtTroubleshootingPresenter(CardReaderSetupActivity instance,
      BtTroubleshootingContract.Presenter mBtTroubleshootingPresenter) {
    instance.mBtTroubleshootingPresenter = mBtTroubleshootingPresenter;
  }

  public static void injectMAffiliateModel(CardReaderSetupActivity instance,
      AffiliateModel mAffiliateModel) {
    instance.mAffiliateModel = mAffiliateModel;
  }

  public static void injectMPermissionUtils(CardReaderSetupActivity instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMSoloUsbIdentifier(CardReaderSetupActivity instance,
      SoloUsbIdentifier mSoloUsbIdentifier) {
    instance.mSoloUsbIdentifier = mSoloUsbIdentifier;
  }

  public static void injectMReaderOSUtils(CardReaderSetupActivity instance,
      ReaderOSUtils mReaderOSUtils) {
    instance.mReaderOSUtils = mReaderOSUtils;
  }

  /**
   * Replacing the bus after onCreate has registered leaves that registration on the old bus, while
   * onDestroy would unregister from the new one.
   */
  public static void injectMEventBusWrapper(CardReaderSetupActivity instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }

  public static void injectMObservabilityAdapter(CardReaderSetupActivity instance,
      ReaderObservabilityAdapterApi mObservabilityAdapter) {
    instance.mObservabilityAdapter = mObservabilityAdapter;
  }

  public static void injectMReaderCoreManager(CardReaderSetupActivity instance,
      ReaderCoreManager mReaderCoreManager) {
    instance.mReaderCoreManager = mReaderCoreManager;
  }

  public static void injectMFirmwareUpdateUtil(CardReaderSetupActivity instance,
      FirmwareUpdateUtil mFirmwareUpdateUtil) {
    instance.mFirmwareUpdateUtil = mFirmwareUpdateUtil;
  }

  public static void injectMAppsFlyer(CardReaderSetupActivity instance, AppsFlyer mAppsFlyer) {
    instance.mAppsFlyer = mAppsFlyer;
  }

  /**
   * Like the other writers it returns nothing and never reads the field's previous value, so
   * calling it twice simply overwrites the first value.
   */
  public static void injectMCardReaderSetupContract(CardReaderSetupActivity instance,
      CardReaderSetupContract mCardReaderSetupContract) {
    instance.mCardReaderSetupContract = mCardReaderSetupContract;
  }
}
