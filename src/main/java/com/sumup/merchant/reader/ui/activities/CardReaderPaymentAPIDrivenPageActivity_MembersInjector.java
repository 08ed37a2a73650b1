/*
 * Fills the twenty-four @Inject fields of CardReaderPaymentAPIDrivenPageActivity. It keeps one
 * Provider per field. injectMembers calls get() on each provider in the activity's declaration
 * order and hands the value to the matching static inject method, which assigns the field
 * directly. The activity starts this through the reader component at the top of onCreate, before
 * super.onCreate. All fields are therefore set before restored fragments or the view model factory
 * are used.
 */
package com.sumup.merchant.reader.ui.activities;

import com.sumup.base.common.location.LocationManager;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.checkout.core.OrderModel;
import com.sumup.contract.contracts.CardReaderCheckoutContract;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.api.ReaderAffiliateHelper;
import com.sumup.merchant.reader.controllers.CardReaderPaymentFlowController;
import com.sumup.merchant.reader.controllers.usecase.OfflinePaymentEligibilityUseCase;
import com.sumup.merchant.reader.controllers.usecase.SetOfflineOptedInForSdkUseCase;
import com.sumup.merchant.reader.helpers.AffiliateUtil;
import com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper;
import com.sumup.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper;
import com.sumup.merchant.reader.helpers.ReaderTtsHelper;
import com.sumup.merchant.reader.helpers.TipOnCardReaderHelper;
import com.sumup.merchant.reader.helpers.TransactionStatusScreenMigrationHelper;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.models.RetryConfigModel;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.network.rpcReaderManager;
import com.sumup.merchant.reader.viewmodels.CardReaderPaymentAPIDrivenPageViewModel;
import com.sumup.receipt.contract.ReceiptQrCodeNavigator;
import com.sumup.txresult.api.TxResultApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderPaymentAPIDrivenPageActivity_MembersInjector implements MembersInjector<CardReaderPaymentAPIDrivenPageActivity> {
  /**
   * Each field holds the provider rather than its value, so nothing is obtained when this injector
   * is built; the values are fetched again on every injectMembers call.
   */
  private final Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<AffiliateUtil> mAffiliateUtilProvider;

  /**
   * Supplies the helper that sends the affiliate response on both approval and failure.
   */
  private final Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider;

  private final Provider<IdentityModel> mIdentityModelProvider;

  /**
   * Supplies the order model the activity reads after the payment for skipSuccessScreen and the
   * transaction check.
   */
  private final Provider<OrderModel> mOrderModelProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<rpcReaderManager> mRpcReaderManagerProvider;

  private final Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  /**
   * Supplies the helper that builds both the success and the failed result screens.
   */
  private final Provider<TransactionStatusScreenMigrationHelper> mTransactionStatusScreenMigrationHelperProvider;

  private final Provider<TxResultApi> mTxResultApiProvider;

  private final Provider<ReceiptQrCodeNavigator> mReceiptQrCodeNavigatorProvider;

  private final Provider<EndToEndTransactionTimeTrackingHelper> mEndToEndTransactionTimeTrackingHelperProvider;

  private final Provider<CancelTxByTerminateCommandTrackingHelper> mCancelTxByTerminateCommandTrackingHelperProvider;

  private final Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider;

  private final Provider<RetryConfigModel> mRetryConfigModelProvider;

  /**
   * The field name differs from its type: this provider fills mIsOfflinePaymentUseCase with an
   * OfflinePaymentEligibilityUseCase.
   */
  private final Provider<OfflinePaymentEligibilityUseCase> mIsOfflinePaymentUseCaseProvider;

  /**
   * Supplies the use case that showCardScreen calls with true before every card screen.
   */
  private final Provider<SetOfflineOptedInForSdkUseCase> mSetOfflineOptedInForSdkUseCaseProvider;

  private final Provider<CardReaderCheckoutContract> mCardReaderCheckoutContractProvider;

  /**
   * Supplies the helper that speaks the payment outcome in the listener callbacks.
   */
  private final Provider<ReaderTtsHelper> mReaderTtsHelperProvider;

  /**
   * Supplies the assisted factory; the view model itself is not provided here, since it needs the
   * activity and intent extras from onCreate.
   */
  private final Provider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory> mViewModelFactoryProvider;

  /**
   * Providers are stored as given in this fixed order; none is checked for null, so a null one
   * fails only when injectMembers calls get() on it.
   */
  public CardReaderPaymentAPIDrivenPageActivity_MembersInjector(
      Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<AffiliateUtil> mAffiliateUtilProvider,
      Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider,
      Provider<IdentityModel> mIdentityModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<rpcReaderManager> mRpcReaderManagerProvider,
      Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<TransactionStatusScreenMigrationHelper> mTransactionStatusScreenMigrationHelperProvider,
      Provider<TxResultApi> mTxResultApiProvider,
      Provider<ReceiptQrCodeNavigator> mReceiptQrCodeNavigatorProvider,
      Provider<EndToEndTransactionTimeTrackingHelper> mEndToEndTransactionTimeTrackingHelperProvider,
      Provider<CancelTxByTerminateCommandTrackingHelper> mCancelTxByTerminateCommandTrackingHelperProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<RetryConfigModel> mRetryConfigModelProvider,
      Provider<OfflinePaymentEligibilityUseCase> mIsOfflinePaymentUseCaseProvider,
      Provider<SetOfflineOptedInForSdkUseCase> mSetOfflineOptedInForSdkUseCaseProvider,
      Provider<CardReaderCheckoutContract> mCardReaderCheckoutContractProvider,
      Provider<ReaderTtsHelper> mReaderTtsHelperProvider,
      Provider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory> mViewModelFactoryProvider) {
    // Plain assignments to final fields; the injector has no other state, so one instance can
    // inject any number of activities.
    this.mCardReaderPaymentFlowControllerProvider = mCardReaderPaymentFlowControllerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mAffiliateUtilProvider = mAffiliateUtilProvider;
    this.mReaderAffiliateHelperProvider = mReaderAffiliateHelperProvider;
    this.mIdentityModelProvider = mIdentityModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mRpcReaderManagerProvider = mRpcReaderManagerProvider;
    this.mTipOnCardReaderHelperProvider = mTipOnCardReaderHelperProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mTransactionStatusScreenMigrationHelperProvider = mTransactionStatusScreenMigrationHelperProvider;
    this.mTxResultApiProvider = mTxResultApiProvider;
    this.mReceiptQrCodeNavigatorProvider = mReceiptQrCodeNavigatorProvider;
    this.mEndToEndTransactionTimeTrackingHelperProvider = mEndToEndTransactionTimeTrackingHelperProvider;
    this.mCancelTxByTerminateCommandTrackingHelperProvider = mCancelTxByTerminateCommandTrackingHelperProvider;
    this.mReaderConfigurationModelProvider = mReaderConfigurationModelProvider;
    this.mRetryConfigModelProvider = mRetryConfigModelProvider;
    this.mIsOfflinePaymentUseCaseProvider = mIsOfflinePaymentUseCaseProvider;
    this.mSetOfflineOptedInForSdkUseCaseProvider = mSetOfflineOptedInForSdkUseCaseProvider;
    this.mCardReaderCheckoutContractProvider = mCardReaderCheckoutContractProvider;
    this.mReaderTtsHelperProvider = mReaderTtsHelperProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Only forwards to the constructor with the same positional order; all twenty-four provider
   * types differ, so a mixed-up argument is a compile error rather than a wrong field.
   */
  public static MembersInjector<CardReaderPaymentAPIDrivenPageActivity> create(
      Provider<CardReaderPaymentFlowController> mCardReaderPaymentFlowControllerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<AffiliateUtil> mAffiliateUtilProvider,
      Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider,
      Provider<IdentityModel> mIdentityModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<rpcReaderManager> mRpcReaderManagerProvider,
      Provider<TipOnCardReaderHelper> mTipOnCardReaderHelperProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<TransactionStatusScreenMigrationHelper> mTransactionStatusScreenMigrationHelperProvider,
      Provider<TxResultApi> mTxResultApiProvider,
      Provider<ReceiptQrCodeNavigator> mReceiptQrCodeNavigatorProvider,
      Provider<EndToEndTransactionTimeTrackingHelper> mEndToEndTransactionTimeTrackingHelperProvider,
      Provider<CancelTxByTerminateCommandTrackingHelper> mCancelTxByTerminateCommandTrackingHelperProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<RetryConfigModel> mRetryConfigModelProvider,
      Provider<OfflinePaymentEligibilityUseCase> mIsOfflinePaymentUseCaseProvider,
      Provider<SetOfflineOptedInForSdkUseCase> mSetOfflineOptedInForSdkUseCaseProvider,
      Provider<CardReaderCheckoutContract> mCardReaderCheckoutContractProvider,
      Provider<ReaderTtsHelper> mReaderTtsHelperProvider,
      Provider<CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory> mViewModelFactoryProvider) {
    return new CardReaderPaymentAPIDrivenPageActivity_MembersInjector(mCardReaderPaymentFlowControllerProvider, mLocationManagerProvider, mAffiliateModelProvider, mAffiliateUtilProvider, mReaderAffiliateHelperProvider, mIdentityModelProvider, mOrderModelProvider, mObservabilityAdapterProvider, mPermissionUtilsProvider, mRpcReaderManagerProvider, mTipOnCardReaderHelperProvider, mEventBusWrapperProvider, mTransactionStatusScreenMigrationHelperProvider, mTxResultApiProvider, mReceiptQrCodeNavigatorProvider, mEndToEndTransactionTimeTrackingHelperProvider, mCancelTxByTerminateCommandTrackingHelperProvider, mReaderConfigurationModelProvider, mRetryConfigModelProvider, mIsOfflinePaymentUseCaseProvider, mSetOfflineOptedInForSdkUseCaseProvider, mCardReaderCheckoutContractProvider, mReaderTtsHelperProvider, mViewModelFactoryProvider);
  }

  /**
   * Every field is overwritten on each call, so injecting the same activity again replaces all
   * references with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(CardReaderPaymentAPIDrivenPageActivity instance) {
    // Fields are set one by one; if a provider throws, say the fifth, the first four stay set and
    // the rest stay uninitialized, and reading those later throws
    // UninitializedPropertyAccessException.
    injectMCardReaderPaymentFlowController(instance, mCardReaderPaymentFlowControllerProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    injectMAffiliateUtil(instance, mAffiliateUtilProvider.get());
    injectMReaderAffiliateHelper(instance, mReaderAffiliateHelperProvider.get());
    injectMIdentityModel(instance, mIdentityModelProvider.get());
    injectMOrderModel(instance, mOrderModelProvider.get());
    injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMRpcReaderManager(instance, mRpcReaderManagerProvider.get());
    injectMTipOnCardReaderHelper(instance, mTipOnCardReaderHelperProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    injectMTransactionStatusScreenMigrationHelper(instance, mTransactionStatusScreenMigrationHelperProvider.get());
    injectMTxResultApi(instance, mTxResultApiProvider.get());
    injectMReceiptQrCodeNavigator(instance, mReceiptQrCodeNavigatorProvider.get());
    injectMEndToEndTransactionTimeTrackingHelper(instance, mEndToEndTransactionTimeTrackingHelperProvider.get());
    injectMCancelTxByTerminateCommandTrackingHelper(instance, mCancelTxByTerminateCommandTrackingHelperProvider.get());
    injectMReaderConfigurationModel(instance, mReaderConfigurationModelProvider.get());
    injectMRetryConfigModel(instance, mRetryConfigModelProvider.get());
    // Both offline use cases are set here, before onCreate's showCardScreen calls them.
    injectMIsOfflinePaymentUseCase(instance, mIsOfflinePaymentUseCaseProvider.get());
    injectMSetOfflineOptedInForSdkUseCase(instance, mSetOfflineOptedInForSdkUseCaseProvider.get());
    injectMCardReaderCheckoutContract(instance, mCardReaderCheckoutContractProvider.get());
    injectMReaderTtsHelper(instance, mReaderTtsHelperProvider.get());
    // Set last, which is enough, since onCreate reads the factory only after injection has
    // finished.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which works from Java because a Kotlin lateinit property exposes
   * its backing field with the property's visibility; the same holds for every method below.
   */
  public static void injectMCardReaderPaymentFlowController(
      CardReaderPaymentAPIDrivenPageActivity instance,
      CardReaderPaymentFlowController mCardReaderPaymentFlowController) {
    instance.mCardReaderPaymentFlowController = mCardReaderPaymentFlowController;
  }

  public static void injectMLocationManager(CardReaderPaymentAPIDrivenPageActivity instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMAffiliateModel(CardReaderPaymentAPIDrivenPageActivity instance,
      AffiliateModel mAffiliateModel) {
    instance.mAffiliateModel = mAffiliateModel;
  }

  public static void injectMAffiliateUtil(CardReaderPaymentAPIDrivenPageActivity instance,
      AffiliateUtil mAffiliateUtil) {
    instance.mAffiliateUtil = mAffiliateUtil;
  }

  public static void injectMReaderAffiliateHelper(CardReaderPaymentAPIDrivenPageActivity instance,
      ReaderAffiliateHelper mReaderAffiliateHelper) {
    // The helper set here sends the affiliate response in onPaymentApproved and onPaymentFailed.
    instance.mReaderAffiliateHelper = mReaderAffiliateHelper;
  }

  public static void injectMIdentityModel(CardReaderPaymentAPIDrivenPageActivity instance,
      IdentityModel mIdentityModel) {
    instance.mIdentityModel = mIdentityModel;
  }

  public static void injectMOrderModel(CardReaderPaymentAPIDrivenPageActivity instance,
      OrderModel mOrderModel) {
    // The order model set here decides in onPaymentApproved whether the success screen is skipped,
    // and in onPaymentFailed whether a transaction is handed on.
    instance.mOrderModel = mOrderModel;
  }

  public static void injectMObservabilityAdapter(CardReaderPaymentAPIDrivenPageActivity instance,
      ReaderObservabilityAdapterApi mObservabilityAdapter) {
    instance.mObservabilityAdapter = mObservabilityAdapter;
  }

  public static void injectMPermissionUtils(CardReaderPaymentAPIDrivenPageActivity instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMRpcReaderManager(CardReaderPaymentAPIDrivenPageActivity instance,
      rpcReaderManager mRpcReaderManager) {
    instance.mRpcReaderManager = mRpcReaderManager;
  }

  public static void injectMTipOnCardReaderHelper(CardReaderPaymentAPIDrivenPageActivity instance,
      TipOnCardReaderHelper mTipOnCardReaderHelper) {
    instance.mTipOnCardReaderHelper = mTipOnCardReaderHelper;
  }

  public static void injectMEventBusWrapper(CardReaderPaymentAPIDrivenPageActivity instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }

  public static void injectMTransactionStatusScreenMigrationHelper(
      CardReaderPaymentAPIDrivenPageActivity instance,
      TransactionStatusScreenMigrationHelper mTransactionStatusScreenMigrationHelper) {
    // The helper set here builds the success screen on approval and the failed screen on failure.
    instance.mTransactionStatusScreenMigrationHelper = mTransactionStatusScreenMigrationHelper;
  }

  public static void injectMTxResultApi(CardReaderPaymentAPIDrivenPageActivity instance,
      TxResultApi mTxResultApi) {
    instance.mTxResultApi = mTxResultApi;
  }

  public static void injectMReceiptQrCodeNavigator(CardReaderPaymentAPIDrivenPageActivity instance,
      ReceiptQrCodeNavigator mReceiptQrCodeNavigator) {
    instance.mReceiptQrCodeNavigator = mReceiptQrCodeNavigator;
  }

  public static void injectMEndToEndTransactionTimeTrackingHelper(
      CardReaderPaymentAPIDrivenPageActivity instance,
      EndToEndTransactionTimeTrackingHelper mEndToEndTransactionTimeTrackingHelper) {
    instance.mEndToEndTransactionTimeTrackingHelper = mEndToEndTransactionTimeTrackingHelper;
  }

  public static void injectMCancelTxByTerminateCommandTrackingHelper(
      CardReaderPaymentAPIDrivenPageActivity instance,
      CancelTxByTerminateCommandTrackingHelper mCancelTxByTerminateCommandTrackingHelper) {
    instance.mCancelTxByTerminateCommandTrackingHelper = mCancelTxByTerminateCommandTrackingHelper;
  }

  public static void injectMReaderConfigurationModel(
      CardReaderPaymentAPIDrivenPageActivity instance,
      ReaderConfigurationModel mReaderConfigurationModel) {
    instance.mReaderConfigurationModel = mReaderConfigurationModel;
  }

  public static void injectMRetryConfigModel(CardReaderPaymentAPIDrivenPageActivity instance,
      RetryConfigModel mRetryConfigModel) {
    instance.mRetryConfigModel = mRetryConfigModel;
  }

  public static void injectMIsOfflinePaymentUseCase(CardReaderPaymentAPIDrivenPageActivity instance,
      OfflinePaymentEligibilityUseCase mIsOfflinePaymentUseCase) {
    // This also works for an internal lateinit property, because internal is public on the JVM and
    // the backing field takes that visibility.
    instance.mIsOfflinePaymentUseCase = mIsOfflinePaymentUseCase;
  }

  public static void injectMSetOfflineOptedInForSdkUseCase(
      CardReaderPaymentAPIDrivenPageActivity instance,
      SetOfflineOptedInForSdkUseCase mSetOfflineOptedInForSdkUseCase) {
    // The use case set here is called with true each time the card screen is shown.
    instance.mSetOfflineOptedInForSdkUseCase = mSetOfflineOptedInForSdkUseCase;
  }

  public static void injectMCardReaderCheckoutContract(
      CardReaderPaymentAPIDrivenPageActivity instance,
      CardReaderCheckoutContract mCardReaderCheckoutContract) {
    instance.mCardReaderCheckoutContract = mCardReaderCheckoutContract;
  }

  public static void injectMReaderTtsHelper(CardReaderPaymentAPIDrivenPageActivity instance,
      ReaderTtsHelper mReaderTtsHelper) {
    // Also internal; the helper set here speaks the transaction success or failure.
    instance.mReaderTtsHelper = mReaderTtsHelper;
  }

  public static void injectMViewModelFactory(CardReaderPaymentAPIDrivenPageActivity instance,
      CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory mViewModelFactory) {
    // The factory set here receives the activity and its intent extras in onCreate to create the
    // view model.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
