/*
 * Injects five fields into an ApplicationSelectionFragment. Four are set through static methods of
 * CardReaderPaymentFragment_MembersInjector, which accept this fragment, and the fifth, an
 * EventBusWrapper, through this class's own injectMEventBusWrapper. injectMembers resolves each
 * provider once per call and assigns the fields in a fixed order.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationSelectionFragment_MembersInjector implements MembersInjector<ApplicationSelectionFragment> {
  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  /**
   * A second EventBusWrapper provider, separate from mEventBusWrapperProvider: this one feeds the
   * field set by injectMEventBusWrapper below, and the first feeds the field set through
   * CardReaderPaymentFragment_MembersInjector. The two may or may not yield the same instance.
   */
  private final Provider<EventBusWrapper> mEventBusWrapperProvider2;

  public ApplicationSelectionFragment_MembersInjector(
      Provider<AffiliateModel> mAffiliateModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2) {
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    this.mConfigProvider = mConfigProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mEventBusWrapperProvider2 = mEventBusWrapperProvider2;
  }

  public static MembersInjector<ApplicationSelectionFragment> create(
      Provider<AffiliateModel> mAffiliateModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2) {
    return new ApplicationSelectionFragment_MembersInjector(mAffiliateModelProvider, mOrderModelProvider, mConfigProvider, mEventBusWrapperProvider, mEventBusWrapperProvider2);
  }

  public static void injectMEventBusWrapper(ApplicationSelectionFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }

  @Override
  public void injectMembers(ApplicationSelectionFragment instance) {
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, mOrderModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, mConfigProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    // Runs last, after the four fields set through CardReaderPaymentFragment_MembersInjector. Its
    // value comes from the second provider, so swapping the two EventBusWrapper arguments in
    // create would swap which field gets which bus.
    injectMEventBusWrapper(instance, mEventBusWrapperProvider2.get());
  }
}
