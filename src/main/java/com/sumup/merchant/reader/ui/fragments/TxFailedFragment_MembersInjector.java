/*
 * Fills a TxFailedFragment's injected fields for Dagger from seventeen providers stored at
 * construction. Each injectMembers call takes one value per provider: four go to
 * CardReaderPaymentFragment_MembersInjector for the base-class fields, and the other thirteen go
 * to the static setters here, which assign the lateinit fields TxFailedFragment declares.
 * ConfigProvider, EventBusWrapper and OrderModel each have two providers, one for the base-class
 * write and one for the subclass field of the same name. TxFailedFragment requests injection in
 * onAttach, before it builds its view.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.affiliate.AffiliateDetailsProvider;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.checkout.core.OrderModel;
import com.sumup.contract.contracts.TxFailedContract;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.merchant.reader.helpers.TransactionStatusScreenFeatureFlag;
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.models.RetryConfigModel;
import com.sumup.merchant.reader.presenter.ReceiptPresenter;
import com.sumup.merchant.reader.viewmodels.TxFailedViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TxFailedFragment_MembersInjector implements MembersInjector<TxFailedFragment> {
  /**
   * Providers rather than values are stored, so each injectMembers call does its own get();
   * whether those calls return one shared object depends on the binding's scope.
   */
  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * This field is a Provider of AffiliateDetailsProvider; get() returns the
   * AffiliateDetailsProvider object the fragment keeps.
   */
  private final Provider<AffiliateDetailsProvider> mAffiliateDetailsProvider;

  private final Provider<IdentityAuthLoginToggle> mIdentityAuthLoginToggleProvider;

  /**
   * Second ConfigProvider provider: mConfigProvider serves the base-class write, this one serves
   * TxFailedFragment's own mConfigProvider.
   */
  private final Provider<ConfigProvider> mConfigProvider2;

  /**
   * A Provider of LoginIntentProvider; get() yields the object stored in the fragment's
   * mLoginIntentProvider field.
   */
  private final Provider<LoginIntentProvider> mLoginIntentProvider;

  /**
   * Second EventBusWrapper provider; mEventBusWrapperProvider feeds the base-class setter and this
   * one feeds TxFailedFragment's mEventBusWrapper.
   */
  private final Provider<EventBusWrapper> mEventBusWrapperProvider2;

  private final Provider<ReceiptPresenter> mReceiptPresenterProvider;

  private final Provider<TxFailedContract> mTxFailedContractProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<RetryConfigModel> mRetryConfigModelProvider;

  /**
   * Supplies the assisted factory object itself, not a TxFailedViewModel.
   */
  private final Provider<TxFailedViewModel.TxFailedViewModelAssistedFactory> mTxFailedViewModelFactoryProvider;

  /**
   * Second OrderModel provider, for TxFailedFragment's own mOrderModel; the base-class OrderModel
   * comes from mOrderModelProvider.
   */
  private final Provider<OrderModel> mOrderModelProvider2;

  private final Provider<TransactionStatusScreenFeatureFlag> mTransactionStatusScreenFeatureFlagProvider;

  /**
   * Parameter order matches the order injectMembers uses: base-class providers first, then the
   * subclass ones in field order. Three types appear twice, so a swapped pair still compiles and
   * silently fills the other field.
   */
  public TxFailedFragment_MembersInjector(Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<OrderModel> mOrderModelProvider, Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AffiliateDetailsProvider> mAffiliateDetailsProvider,
      Provider<IdentityAuthLoginToggle> mIdentityAuthLoginToggleProvider,
      Provider<ConfigProvider> mConfigProvider2, Provider<LoginIntentProvider> mLoginIntentProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2,
      Provider<ReceiptPresenter> mReceiptPresenterProvider,
      Provider<TxFailedContract> mTxFailedContractProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<RetryConfigModel> mRetryConfigModelProvider,
      Provider<TxFailedViewModel.TxFailedViewModelAssistedFactory> mTxFailedViewModelFactoryProvider,
      Provider<OrderModel> mOrderModelProvider2,
      Provider<TransactionStatusScreenFeatureFlag> mTransactionStatusScreenFeatureFlagProvider) {
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    this.mConfigProvider = mConfigProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAffiliateDetailsProvider = mAffiliateDetailsProvider;
    this.mIdentityAuthLoginToggleProvider = mIdentityAuthLoginToggleProvider;
    this.mConfigProvider2 = mConfigProvider2;
    this.mLoginIntentProvider = mLoginIntentProvider;
    this.mEventBusWrapperProvider2 = mEventBusWrapperProvider2;
    this.mReceiptPresenterProvider = mReceiptPresenterProvider;
    this.mTxFailedContractProvider = mTxFailedContractProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mRetryConfigModelProvider = mRetryConfigModelProvider;
    this.mTxFailedViewModelFactoryProvider = mTxFailedViewModelFactoryProvider;
    this.mOrderModelProvider2 = mOrderModelProvider2;
    this.mTransactionStatusScreenFeatureFlagProvider = mTransactionStatusScreenFeatureFlagProvider;
  }

  /**
   * Static factory with the constructor's parameter order; a null provider is accepted here and
   * fails only when injectMembers calls get() on it.
   */
  public static MembersInjector<TxFailedFragment> create(
      Provider<AffiliateModel> mAffiliateModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ConfigProvider> mConfigProvider, Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AffiliateDetailsProvider> mAffiliateDetailsProvider,
      Provider<IdentityAuthLoginToggle> mIdentityAuthLoginToggleProvider,
      Provider<ConfigProvider> mConfigProvider2, Provider<LoginIntentProvider> mLoginIntentProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2,
      Provider<ReceiptPresenter> mReceiptPresenterProvider,
      Provider<TxFailedContract> mTxFailedContractProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<RetryConfigModel> mRetryConfigModelProvider,
      Provider<TxFailedViewModel.TxFailedViewModelAssistedFactory> mTxFailedViewModelFactoryProvider,
      Provider<OrderModel> mOrderModelProvider2,
      Provider<TransactionStatusScreenFeatureFlag> mTransactionStatusScreenFeatureFlagProvider) {
    return new TxFailedFragment_MembersInjector(mAffiliateModelProvider, mOrderModelProvider, mConfigProvider, mEventBusWrapperProvider, mImageLoaderProvider, mAffiliateDetailsProvider, mIdentityAuthLoginToggleProvider, mConfigProvider2, mLoginIntentProvider, mEventBusWrapperProvider2, mReceiptPresenterProvider, mTxFailedContractProvider, mPermissionUtilsProvider, mRetryConfigModelProvider, mTxFailedViewModelFactoryProvider, mOrderModelProvider2, mTransactionStatusScreenFeatureFlagProvider);
  }

  @Override
  public void injectMembers(TxFailedFragment instance) {
    // Base-class fields are written first, as JSR-330 requires superclass members to be injected
    // before subclass ones. The calls are qualified because injectMConfigProvider,
    // injectMEventBusWrapper and injectMOrderModel below take a TxFailedFragment and write its own
    // fields.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, mOrderModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, mConfigProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    // Unqualified calls from here resolve to this class's setters; each is one field assignment
    // with the value from its provider.
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAffiliateDetailsProvider(instance, mAffiliateDetailsProvider.get());
    injectMIdentityAuthLoginToggle(instance, mIdentityAuthLoginToggleProvider.get());
    // mConfigProvider2 feeds the subclass field; the base-class ConfigProvider was set from
    // mConfigProvider at the top.
    injectMConfigProvider(instance, mConfigProvider2.get());
    injectMLoginIntentProvider(instance, mLoginIntentProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider2.get());
    injectMReceiptPresenter(instance, mReceiptPresenterProvider.get());
    injectMTxFailedContract(instance, mTxFailedContractProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMRetryConfigModel(instance, mRetryConfigModelProvider.get());
    injectMTxFailedViewModelFactory(instance, mTxFailedViewModelFactoryProvider.get());
    injectMOrderModel(instance, mOrderModelProvider2.get());
    injectMTransactionStatusScreenFeatureFlag(instance, mTransactionStatusScreenFeatureFlagProvider.get());
  }

  /**
   * Each setter assigns the Kotlin lateinit backing field with no null check, so passing null
   * leaves the property uninitialized and a later read throws
   * UninitializedPropertyAccessException.
   */
  public static void injectMImageLoader(TxFailedFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAffiliateDetailsProvider(TxFailedFragment instance,
      AffiliateDetailsProvider mAffiliateDetailsProvider) {
    instance.mAffiliateDetailsProvider = mAffiliateDetailsProvider;
  }

  public static void injectMIdentityAuthLoginToggle(TxFailedFragment instance,
      IdentityAuthLoginToggle mIdentityAuthLoginToggle) {
    instance.mIdentityAuthLoginToggle = mIdentityAuthLoginToggle;
  }

  /**
   * Writes the mConfigProvider field declared by TxFailedFragment; the base-class write in
   * injectMembers goes through CardReaderPaymentFragment_MembersInjector instead.
   */
  public static void injectMConfigProvider(TxFailedFragment instance,
      ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }

  public static void injectMLoginIntentProvider(TxFailedFragment instance,
      LoginIntentProvider mLoginIntentProvider) {
    instance.mLoginIntentProvider = mLoginIntentProvider;
  }

  public static void injectMEventBusWrapper(TxFailedFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }

  public static void injectMReceiptPresenter(TxFailedFragment instance,
      ReceiptPresenter mReceiptPresenter) {
    instance.mReceiptPresenter = mReceiptPresenter;
  }

  public static void injectMTxFailedContract(TxFailedFragment instance,
      TxFailedContract mTxFailedContract) {
    instance.mTxFailedContract = mTxFailedContract;
  }

  public static void injectMPermissionUtils(TxFailedFragment instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMRetryConfigModel(TxFailedFragment instance,
      RetryConfigModel mRetryConfigModel) {
    instance.mRetryConfigModel = mRetryConfigModel;
  }

  /**
   * Stores the factory object as is; any view model built from it is created outside this
   * injector.
   */
  public static void injectMTxFailedViewModelFactory(TxFailedFragment instance,
      TxFailedViewModel.TxFailedViewModelAssistedFactory mTxFailedViewModelFactory) {
    instance.mTxFailedViewModelFactory = mTxFailedViewModelFactory;
  }

  /**
   * Same split as injectMConfigProvider: this sets the subclass's mOrderModel from
   * mOrderModelProvider2.
   */
  public static void injectMOrderModel(TxFailedFragment instance, OrderModel mOrderModel) {
    instance.mOrderModel = mOrderModel;
  }

  /**
   * Last write in injectMembers; after it every lateinit field TxFailedFragment declares has been
   * assigned.
   */
  public static void injectMTransactionStatusScreenFeatureFlag(TxFailedFragment instance,
      TransactionStatusScreenFeatureFlag mTransactionStatusScreenFeatureFlag) {
    instance.mTransactionStatusScreenFeatureFlag = mTransactionStatusScreenFeatureFlag;
  }
}
