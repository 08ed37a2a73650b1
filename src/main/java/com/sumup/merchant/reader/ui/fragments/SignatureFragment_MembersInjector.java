/*
 * Fills a SignatureFragment's injected fields for Dagger: nine providers are stored once, and each
 * injectMembers call takes one value from each. The first four values go to
 * CardReaderPaymentFragment_MembersInjector for the base class. The other five go to the static
 * setters here, which assign the lateinit fields SignatureFragment declares. Those fields have no
 * initial value, so the fragment must not read them before injectMembers has run on it.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureFragment_MembersInjector implements MembersInjector<SignatureFragment> {
  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<ReaderCoreManager> mReaderCoreManagerProvider;

  /**
   * OrderModel and EventBusWrapper each have two providers: the first of each pair serves the
   * base-class setter, the second (this one and mEventBusWrapperProvider2) serves
   * SignatureFragment's own field of the same name.
   */
  private final Provider<OrderModel> mOrderModelProvider2;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider2;

  /**
   * Parameters follow the order in which injectMembers uses them, base-class providers first;
   * because two pairs share a type, swapped arguments still compile and fill the wrong field.
   */
  public SignatureFragment_MembersInjector(Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<OrderModel> mOrderModelProvider, Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<OrderModel> mOrderModelProvider2, Provider<ImageLoader> mImageLoaderProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2) {
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    this.mConfigProvider = mConfigProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mReaderCoreManagerProvider = mReaderCoreManagerProvider;
    this.mOrderModelProvider2 = mOrderModelProvider2;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mReaderConfigurationModelProvider = mReaderConfigurationModelProvider;
    this.mEventBusWrapperProvider2 = mEventBusWrapperProvider2;
  }

  /**
   * Static factory with the constructor's parameter order; it does nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<SignatureFragment> create(
      Provider<AffiliateModel> mAffiliateModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ConfigProvider> mConfigProvider, Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<OrderModel> mOrderModelProvider2, Provider<ImageLoader> mImageLoaderProvider,
      Provider<ReaderConfigurationModel> mReaderConfigurationModelProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2) {
    return new SignatureFragment_MembersInjector(mAffiliateModelProvider, mOrderModelProvider, mConfigProvider, mEventBusWrapperProvider, mReaderCoreManagerProvider, mOrderModelProvider2, mImageLoaderProvider, mReaderConfigurationModelProvider, mEventBusWrapperProvider2);
  }

  @Override
  public void injectMembers(SignatureFragment instance) {
    // Base-class members are injected before subclass ones, as JSR-330 orders it. Qualified names
    // are needed because injectMOrderModel and injectMEventBusWrapper below take a
    // SignatureFragment and write its own fields.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, mOrderModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, mConfigProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    injectMReaderCoreManager(instance, mReaderCoreManagerProvider.get());
    // Sets SignatureFragment.mOrderModel from the second provider; the base-class OrderModel
    // written above is a separate field and keeps its value.
    injectMOrderModel(instance, mOrderModelProvider2.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMReaderConfigurationModel(instance, mReaderConfigurationModelProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider2.get());
  }

  /**
   * Each setter assigns the Kotlin lateinit backing field directly with no check, so a null
   * argument leaves the property reading as uninitialized and a later access throws.
   */
  public static void injectMReaderCoreManager(SignatureFragment instance,
      ReaderCoreManager mReaderCoreManager) {
    instance.mReaderCoreManager = mReaderCoreManager;
  }

  public static void injectMOrderModel(SignatureFragment instance, OrderModel mOrderModel) {
    instance.mOrderModel = mOrderModel;
  }

  public static void injectMImageLoader(SignatureFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMReaderConfigurationModel(SignatureFragment instance,
      ReaderConfigurationModel mReaderConfigurationModel) {
    instance.mReaderConfigurationModel = mReaderConfigurationModel;
  }

  public static void injectMEventBusWrapper(SignatureFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }
}
