/*
 * Fills the four shared fields of a CardReaderPaymentFragment, or of any subclass, from providers
 * passed to the constructor or to create. injectMembers gets one value from each provider and
 * passes it to the matching static writer, which assigns the package-private field directly. The
 * providers are kept for the injector's lifetime and asked again on every call.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderPaymentFragment_MembersInjector implements MembersInjector<CardReaderPaymentFragment> {
  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  /**
   * Named mConfigProvider without the Provider suffix, yet like its neighbours it holds a Provider
   * of ConfigProvider, not a ConfigProvider itself.
   */
  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  public CardReaderPaymentFragment_MembersInjector(Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<OrderModel> mOrderModelProvider, Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    this.mConfigProvider = mConfigProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
  }

  public static MembersInjector<CardReaderPaymentFragment> create(
      Provider<AffiliateModel> mAffiliateModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    return new CardReaderPaymentFragment_MembersInjector(mAffiliateModelProvider, mOrderModelProvider, mConfigProvider, mEventBusWrapperProvider);
  }

  /**
   * Touches only the four base fields; this method does not set the lateinit fields that a
   * subclass adds.
   */
  @Override
  public void injectMembers(CardReaderPaymentFragment instance) {
    injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    injectMOrderModel(instance, mOrderModelProvider.get());
    injectMConfigProvider(instance, mConfigProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
  }

  /**
   * The writers take the base type, so they accept any subclass instance; a null value is stored
   * as it is and the field reads back null.
   */
  public static void injectMAffiliateModel(CardReaderPaymentFragment instance,
      AffiliateModel mAffiliateModel) {
    instance.mAffiliateModel = mAffiliateModel;
  }

  public static void injectMOrderModel(CardReaderPaymentFragment instance, OrderModel mOrderModel) {
    instance.mOrderModel = mOrderModel;
  }

  public static void injectMConfigProvider(CardReaderPaymentFragment instance,
      ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }

  public static void injectMEventBusWrapper(CardReaderPaymentFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }
}
