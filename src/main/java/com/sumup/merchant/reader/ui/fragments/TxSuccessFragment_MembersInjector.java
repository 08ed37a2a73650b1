/*
 * Fills the injected fields of an existing TxSuccessFragment from twenty providers. create and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs. It calls
 * get() on each provider in a fixed order and passes each value to a static setter. The first four
 * values go to CardReaderPaymentFragment_MembersInjector's static setters, and the other sixteen
 * go to the setters here, which assign the fragment's fields directly. ConfigProvider, OrderModel
 * and EventBusWrapper each appear twice, once for each path, so each path gets its own get() call.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.affiliate.AffiliateDetailsProvider;
import com.sumup.analyticskit.Analytics;
import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.checkout.core.OrderModel;
import com.sumup.contract.contracts.TxSuccessContract;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.activation.NotifyFirstTransactionSuccessUseCase;
import com.sumup.merchant.reader.helpers.TransactionStatusScreenFeatureFlag;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.presenter.ReceiptPresenter;
import com.sumup.merchant.reader.viewmodels.TxSuccessViewModel;
import com.sumup.receipt.contract.CurrentSaleInfo;
import com.sumup.receipt.contract.ReceiptQrCodeNavigator;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As a Dagger MembersInjector it sets fields on a fragment that already exists instead of
 * constructing one. This suits fragments, because the Android framework creates and recreates them
 * itself.
 */
public final class TxSuccessFragment_MembersInjector implements MembersInjector<TxSuccessFragment> {
  /**
   * This is the first of four m-prefixed providers whose values go through
   * CardReaderPaymentFragment_MembersInjector rather than through this class's setters. The prefix
   * is what tells them apart from the same-typed providers further down.
   */
  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  /**
   * Same type as configProvider but a separate provider. One injection calls get() on both: once
   * for the value passed on, and once for the fragment's own configProvider field.
   */
  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AffiliateDetailsProvider> affiliateDetailsProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  /**
   * Feeds the fragment's own orderModel field; mOrderModelProvider is the one passed to
   * CardReaderPaymentFragment_MembersInjector.
   */
  private final Provider<OrderModel> orderModelProvider;

  private final Provider<ReceiptPresenter> receiptPresenterProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<TxSuccessContract> txSuccessContractProvider;

  private final Provider<TransactionStatusScreenFeatureFlag> transactionSuccessScreenFeatureFlagProvider;

  private final Provider<CurrentSaleInfo> currentSaleInfoProvider;

  private final Provider<ReceiptQrCodeNavigator> navigatorProvider;

  private final Provider<UserDetailsProvider> userDetailsProvider;

  /**
   * Supplies TxSuccessViewModel.Factory, not a TxSuccessViewModel; the fragment receives only the
   * factory.
   */
  private final Provider<TxSuccessViewModel.Factory> txSuccessViewModelFactoryProvider;

  private final Provider<NotifyFirstTransactionSuccessUseCase> notifyFirstTransactionSuccessUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is created while the injector is built. Parameters
   * must stay in the same order as in create and the fields, because three types appear twice.
   * Swapping mConfigProvider and configProvider would still compile but would send each value down
   * the other path.
   */
  public TxSuccessFragment_MembersInjector(Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<OrderModel> mOrderModelProvider, Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AffiliateDetailsProvider> affiliateDetailsProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<Analytics> analyticsProvider,
      Provider<ConfigProvider> configProvider, Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<OrderModel> orderModelProvider, Provider<ReceiptPresenter> receiptPresenterProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<TxSuccessContract> txSuccessContractProvider,
      Provider<TransactionStatusScreenFeatureFlag> transactionSuccessScreenFeatureFlagProvider,
      Provider<CurrentSaleInfo> currentSaleInfoProvider,
      Provider<ReceiptQrCodeNavigator> navigatorProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<TxSuccessViewModel.Factory> txSuccessViewModelFactoryProvider,
      Provider<NotifyFirstTransactionSuccessUseCase> notifyFirstTransactionSuccessUseCaseProvider) {
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    this.mConfigProvider = mConfigProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.affiliateDetailsProvider = affiliateDetailsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.orderModelProvider = orderModelProvider;
    this.receiptPresenterProvider = receiptPresenterProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.txSuccessContractProvider = txSuccessContractProvider;
    this.transactionSuccessScreenFeatureFlagProvider = transactionSuccessScreenFeatureFlagProvider;
    this.currentSaleInfoProvider = currentSaleInfoProvider;
    this.navigatorProvider = navigatorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.txSuccessViewModelFactoryProvider = txSuccessViewModelFactoryProvider;
    this.notifyFirstTransactionSuccessUseCaseProvider = notifyFirstTransactionSuccessUseCaseProvider;
  }

  /**
   * Static entry point that passes all twenty providers to the constructor, unchanged and in the
   * same order; it adds no checks.
   */
  public static MembersInjector<TxSuccessFragment> create(
      Provider<AffiliateModel> mAffiliateModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ConfigProvider> mConfigProvider, Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AffiliateDetailsProvider> affiliateDetailsProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<Analytics> analyticsProvider,
      Provider<ConfigProvider> configProvider, Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<OrderModel> orderModelProvider, Provider<ReceiptPresenter> receiptPresenterProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<TxSuccessContract> txSuccessContractProvider,
      Provider<TransactionStatusScreenFeatureFlag> transactionSuccessScreenFeatureFlagProvider,
      Provider<CurrentSaleInfo> currentSaleInfoProvider,
      Provider<ReceiptQrCodeNavigator> navigatorProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<TxSuccessViewModel.Factory> txSuccessViewModelFactoryProvider,
      Provider<NotifyFirstTransactionSuccessUseCase> notifyFirstTransactionSuccessUseCaseProvider) {
    return new TxSuccessFragment_MembersInjector(mAffiliateModelProvider, mOrderModelProvider, mConfigProvider, mEventBusWrapperProvider, imageLoaderProvider, affiliateDetailsProvider, permissionUtilsProvider, analyticsProvider, configProvider, eventBusWrapperProvider, orderModelProvider, receiptPresenterProvider, coroutinesDispatcherProvider, txSuccessContractProvider, transactionSuccessScreenFeatureFlagProvider, currentSaleInfoProvider, navigatorProvider, userDetailsProvider, txSuccessViewModelFactoryProvider, notifyFirstTransactionSuccessUseCaseProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same fragment twice
   * overwrites all twenty fields. Whether the second values are the same instances depends on how
   * each provider is bound. A provider that throws stops the run, leaving earlier fields set and
   * later ones untouched.
   */
  @Override
  public void injectMembers(TxSuccessFragment instance) {
    // The four m-prefixed values are set first, through CardReaderPaymentFragment_MembersInjector,
    // before any of the fields this class sets itself.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, mOrderModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, mConfigProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    // From here on each value goes through this class's own setters, in the order the fields are
    // declared.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAffiliateDetailsProvider(instance, affiliateDetailsProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConfigProvider(instance, configProvider.get());
    injectEventBusWrapper(instance, eventBusWrapperProvider.get());
    injectOrderModel(instance, orderModelProvider.get());
    injectReceiptPresenter(instance, receiptPresenterProvider.get());
    injectCoroutinesDispatcherProvider(instance, coroutinesDispatcherProvider.get());
    injectTxSuccessContract(instance, txSuccessContractProvider.get());
    injectTransactionSuccessScreenFeatureFlag(instance, transactionSuccessScreenFeatureFlagProvider.get());
    injectCurrentSaleInfo(instance, currentSaleInfoProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUserDetailsProvider(instance, userDetailsProvider.get());
    injectTxSuccessViewModelFactory(instance, txSuccessViewModelFactoryProvider.get());
    injectNotifyFirstTransactionSuccessUseCase(instance, notifyFirstTransactionSuccessUseCaseProvider.get());
  }

  /**
   * Public and static so a single field can be set without an injector or the other providers, for
   * example in a test. It writes the field directly, so the fragment's field must be visible to
   * this package and cannot be private.
   */
  public static void injectImageLoader(TxSuccessFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAffiliateDetailsProvider(TxSuccessFragment instance,
      AffiliateDetailsProvider affiliateDetailsProvider) {
    instance.affiliateDetailsProvider = affiliateDetailsProvider;
  }

  public static void injectPermissionUtils(TxSuccessFragment instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectAnalytics(TxSuccessFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the fragment's configProvider field only; the ConfigProvider from mConfigProvider takes
   * the CardReaderPaymentFragment_MembersInjector path instead.
   */
  public static void injectConfigProvider(TxSuccessFragment instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  /**
   * Sets eventBusWrapper; the EventBusWrapper from mEventBusWrapperProvider goes to
   * CardReaderPaymentFragment_MembersInjector instead.
   */
  public static void injectEventBusWrapper(TxSuccessFragment instance,
      EventBusWrapper eventBusWrapper) {
    instance.eventBusWrapper = eventBusWrapper;
  }

  /**
   * Sets orderModel; the other OrderModel value is handed on through
   * CardReaderPaymentFragment_MembersInjector.
   */
  public static void injectOrderModel(TxSuccessFragment instance, OrderModel orderModel) {
    instance.orderModel = orderModel;
  }

  public static void injectReceiptPresenter(TxSuccessFragment instance,
      ReceiptPresenter receiptPresenter) {
    instance.receiptPresenter = receiptPresenter;
  }

  public static void injectCoroutinesDispatcherProvider(TxSuccessFragment instance,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    instance.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  public static void injectTxSuccessContract(TxSuccessFragment instance,
      TxSuccessContract txSuccessContract) {
    instance.txSuccessContract = txSuccessContract;
  }

  public static void injectTransactionSuccessScreenFeatureFlag(TxSuccessFragment instance,
      TransactionStatusScreenFeatureFlag transactionSuccessScreenFeatureFlag) {
    instance.transactionSuccessScreenFeatureFlag = transactionSuccessScreenFeatureFlag;
  }

  public static void injectCurrentSaleInfo(TxSuccessFragment instance,
      CurrentSaleInfo currentSaleInfo) {
    instance.currentSaleInfo = currentSaleInfo;
  }

  /**
   * Sets the field named navigator with the ReceiptQrCodeNavigator from navigatorProvider.
   */
  public static void injectNavigator(TxSuccessFragment instance, ReceiptQrCodeNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUserDetailsProvider(TxSuccessFragment instance,
      UserDetailsProvider userDetailsProvider) {
    instance.userDetailsProvider = userDetailsProvider;
  }

  public static void injectTxSuccessViewModelFactory(TxSuccessFragment instance,
      TxSuccessViewModel.Factory txSuccessViewModelFactory) {
    instance.txSuccessViewModelFactory = txSuccessViewModelFactory;
  }

  /**
   * Like every setter here it stores its argument as given, with no null check and no copy, so a
   * later call replaces the earlier value.
   */
  public static void injectNotifyFirstTransactionSuccessUseCase(TxSuccessFragment instance,
      NotifyFirstTransactionSuccessUseCase notifyFirstTransactionSuccessUseCase) {
    instance.notifyFirstTransactionSuccessUseCase = notifyFirstTransactionSuccessUseCase;
  }
}
