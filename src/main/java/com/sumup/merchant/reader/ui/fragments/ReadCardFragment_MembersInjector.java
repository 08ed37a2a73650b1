/*
 * Fills the injectable fields of a ReadCardFragment through Dagger's MembersInjector contract. The
 * constructor, or create(), stores fifteen providers, and each injectMembers call asks every one
 * of them for a value and writes that value into the fragment. The first four values go to
 * CardReaderPaymentFragment_MembersInjector for the base-class fields. The other eleven go to this
 * class's static setters. Only the providers are kept between calls, so one injector can fill any
 * number of fragments, each time with fresh get() calls.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.api.ReaderAffiliateHelper;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.presenter.CardReaderPresenter;
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract;
import com.sumup.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadCardFragment_MembersInjector implements MembersInjector<ReadCardFragment> {
  /**
   * Providers are held instead of values, so every injectMembers call performs its own get();
   * whether two fragments end up sharing an object depends on how the binding is scoped, not on
   * this class.
   */
  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Second AffiliateModel provider: mAffiliateModelProvider feeds the base-class setter and this
   * one feeds injectMAffiliateModel below, so the two writes come from separate get() calls.
   */
  private final Provider<AffiliateModel> mAffiliateModelProvider2;

  private final Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider;

  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<CardReaderHelper> mCardReaderHelperProvider;

  private final Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider;

  private final Provider<GetCardReaderSetupActivityIntentUseCase> mGetCardReaderSetupActivityIntentUseCaseProvider;

  private final Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CardReaderPresenter> mCardReaderPresenterProvider;

  /**
   * Second EventBusWrapper provider, paired with mEventBusWrapperProvider the same way: the first
   * serves the base-class setter, this one serves injectMEventBusWrapper below.
   */
  private final Provider<EventBusWrapper> mEventBusWrapperProvider2;

  /**
   * Parameters arrive in the order injectMembers consumes them, base-class providers first.
   * AffiliateModel and EventBusWrapper each appear twice, so swapping the two arguments of one
   * type still compiles but sends each value to the other field.
   */
  public ReadCardFragment_MembersInjector(Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<OrderModel> mOrderModelProvider, Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AffiliateModel> mAffiliateModelProvider2,
      Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<CardReaderHelper> mCardReaderHelperProvider,
      Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider,
      Provider<GetCardReaderSetupActivityIntentUseCase> mGetCardReaderSetupActivityIntentUseCaseProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CardReaderPresenter> mCardReaderPresenterProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2) {
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    this.mConfigProvider = mConfigProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAffiliateModelProvider2 = mAffiliateModelProvider2;
    this.mReaderAffiliateHelperProvider = mReaderAffiliateHelperProvider;
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mCardReaderHelperProvider = mCardReaderHelperProvider;
    this.mSoloUsbIdentifierProvider = mSoloUsbIdentifierProvider;
    this.mGetCardReaderSetupActivityIntentUseCaseProvider = mGetCardReaderSetupActivityIntentUseCaseProvider;
    this.mBtTroubleshootingPresenterProvider = mBtTroubleshootingPresenterProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCardReaderPresenterProvider = mCardReaderPresenterProvider;
    this.mEventBusWrapperProvider2 = mEventBusWrapperProvider2;
  }

  /**
   * Static factory with the same parameter order as the constructor; a null provider is stored as
   * is and only fails, with a NullPointerException, when injectMembers calls get() on it.
   */
  public static MembersInjector<ReadCardFragment> create(
      Provider<AffiliateModel> mAffiliateModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ConfigProvider> mConfigProvider, Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AffiliateModel> mAffiliateModelProvider2,
      Provider<ReaderAffiliateHelper> mReaderAffiliateHelperProvider,
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<CardReaderHelper> mCardReaderHelperProvider,
      Provider<SoloUsbIdentifier> mSoloUsbIdentifierProvider,
      Provider<GetCardReaderSetupActivityIntentUseCase> mGetCardReaderSetupActivityIntentUseCaseProvider,
      Provider<BtTroubleshootingContract.Presenter> mBtTroubleshootingPresenterProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CardReaderPresenter> mCardReaderPresenterProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2) {
    return new ReadCardFragment_MembersInjector(mAffiliateModelProvider, mOrderModelProvider, mConfigProvider, mEventBusWrapperProvider, mImageLoaderProvider, mAffiliateModelProvider2, mReaderAffiliateHelperProvider, mReaderPreferencesManagerProvider, mCardReaderHelperProvider, mSoloUsbIdentifierProvider, mGetCardReaderSetupActivityIntentUseCaseProvider, mBtTroubleshootingPresenterProvider, mPermissionUtilsProvider, mCardReaderPresenterProvider, mEventBusWrapperProvider2);
  }

  @Override
  public void injectMembers(ReadCardFragment instance) {
    // Base-class fields are written before the subclass's own, the order JSR-330 requires for
    // member injection. These calls must be qualified because this class has its own
    // injectMAffiliateModel and injectMEventBusWrapper, which write through a ReadCardFragment
    // reference rather than going through the base-class injector.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, mOrderModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, mConfigProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    // From here on the unqualified calls resolve to the static setters below, each a single field
    // assignment.
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAffiliateModel(instance, mAffiliateModelProvider2.get());
    injectMReaderAffiliateHelper(instance, mReaderAffiliateHelperProvider.get());
    injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    injectMCardReaderHelper(instance, mCardReaderHelperProvider.get());
    injectMSoloUsbIdentifier(instance, mSoloUsbIdentifierProvider.get());
    injectMGetCardReaderSetupActivityIntentUseCase(instance, mGetCardReaderSetupActivityIntentUseCaseProvider.get());
    // The nested Presenter type of BtTroubleshootingContract is requested as declared; the object
    // that arrives is whatever the component binds to that type.
    injectMBtTroubleshootingPresenter(instance, mBtTroubleshootingPresenterProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCardReaderPresenter(instance, mCardReaderPresenterProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider2.get());
  }

  /**
   * Each setter assigns its argument with no check, so a null argument leaves the field null; the
   * setters are static and public, so a single field can be filled without running injectMembers.
   */
  public static void injectMImageLoader(ReadCardFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Assigns mAffiliateModel as seen from ReadCardFragment; the write at the top of injectMembers
   * goes through the base-class injector instead, with a value from the other provider.
   */
  public static void injectMAffiliateModel(ReadCardFragment instance,
      AffiliateModel mAffiliateModel) {
    instance.mAffiliateModel = mAffiliateModel;
  }

  public static void injectMReaderAffiliateHelper(ReadCardFragment instance,
      ReaderAffiliateHelper mReaderAffiliateHelper) {
    instance.mReaderAffiliateHelper = mReaderAffiliateHelper;
  }

  public static void injectMReaderPreferencesManager(ReadCardFragment instance,
      ReaderPreferencesManager mReaderPreferencesManager) {
    instance.mReaderPreferencesManager = mReaderPreferencesManager;
  }

  public static void injectMCardReaderHelper(ReadCardFragment instance,
      CardReaderHelper mCardReaderHelper) {
    instance.mCardReaderHelper = mCardReaderHelper;
  }

  public static void injectMSoloUsbIdentifier(ReadCardFragment instance,
      SoloUsbIdentifier mSoloUsbIdentifier) {
    instance.mSoloUsbIdentifier = mSoloUsbIdentifier;
  }

  public static void injectMGetCardReaderSetupActivityIntentUseCase(ReadCardFragment instance,
      GetCardReaderSetupActivityIntentUseCase mGetCardReaderSetupActivityIntentUseCase) {
    instance.mGetCardReaderSetupActivityIntentUseCase = mGetCardReaderSetupActivityIntentUseCase;
  }

  public static void injectMBtTroubleshootingPresenter(ReadCardFragment instance,
      BtTroubleshootingContract.Presenter mBtTroubleshootingPresenter) {
    instance.mBtTroubleshootingPresenter = mBtTroubleshootingPresenter;
  }

  public static void injectMPermissionUtils(ReadCardFragment instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCardReaderPresenter(ReadCardFragment instance,
      CardReaderPresenter mCardReaderPresenter) {
    instance.mCardReaderPresenter = mCardReaderPresenter;
  }

  /**
   * Same pattern as injectMAffiliateModel: fed by mEventBusWrapperProvider2, while the base-class
   * write uses mEventBusWrapperProvider.
   */
  public static void injectMEventBusWrapper(ReadCardFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }
}
