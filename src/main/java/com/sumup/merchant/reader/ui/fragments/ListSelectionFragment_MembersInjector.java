/*
 * Fills the injectable fields of a ListSelectionFragment from Dagger providers. The constructor or
 * create captures eight providers, and injectMembers calls get() on each of them once, passing
 * each value to a static setter. The first four values go through
 * CardReaderPaymentFragment_MembersInjector's setters, so ListSelectionFragment must be assignable
 * to CardReaderPaymentFragment and receives those fields from it. The last four go through this
 * class's own setters. Two of the providers carry an EventBusWrapper: one fills the inherited
 * field and the other fills the field ListSelectionFragment declares, so callers must keep the two
 * in the same order in both the constructor and create.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.location.LocationManager;
import com.sumup.checkout.core.OrderModel;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.viewmodels.ListSelectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListSelectionFragment_MembersInjector implements MembersInjector<ListSelectionFragment> {
  /**
   * The injector keeps each provider rather than its value, so nothing is fetched until
   * injectMembers runs, and each run fetches every value again.
   */
  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  private final Provider<ConfigProvider> mConfigProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  /**
   * Feeds ListSelectionFragment's own mEventBusWrapper field, while mEventBusWrapperProvider feeds
   * the inherited one. Both have the same type, so swapping the two arguments still compiles and
   * quietly fills the wrong fields.
   */
  private final Provider<EventBusWrapper> mEventBusWrapperProvider2;

  private final Provider<ListSelectionViewModel.ListSelectionViewModelFactory> mListSelectionViewModelFactoryProvider;

  public ListSelectionFragment_MembersInjector(Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<OrderModel> mOrderModelProvider, Provider<ConfigProvider> mConfigProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2,
      Provider<ListSelectionViewModel.ListSelectionViewModelFactory> mListSelectionViewModelFactoryProvider) {
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
    this.mConfigProvider = mConfigProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mEventBusWrapperProvider2 = mEventBusWrapperProvider2;
    this.mListSelectionViewModelFactoryProvider = mListSelectionViewModelFactoryProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor. The two EventBusWrapper providers
   * are told apart only by their position.
   */
  public static MembersInjector<ListSelectionFragment> create(
      Provider<AffiliateModel> mAffiliateModelProvider, Provider<OrderModel> mOrderModelProvider,
      Provider<ConfigProvider> mConfigProvider, Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider2,
      Provider<ListSelectionViewModel.ListSelectionViewModelFactory> mListSelectionViewModelFactoryProvider) {
    return new ListSelectionFragment_MembersInjector(mAffiliateModelProvider, mOrderModelProvider, mConfigProvider, mEventBusWrapperProvider, mObservabilityAdapterProvider, mLocationManagerProvider, mEventBusWrapperProvider2, mListSelectionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListSelectionFragment instance) {
    // Inherited fields are filled first through the superclass injector's static setters, then
    // this class's own fields. Each get() runs once per call, so injecting the same fragment twice
    // asks every provider again.
    CardReaderPaymentFragment_MembersInjector.injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMOrderModel(instance, mOrderModelProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMConfigProvider(instance, mConfigProvider.get());
    CardReaderPaymentFragment_MembersInjector.injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider2.get());
    injectMListSelectionViewModelFactory(instance, mListSelectionViewModelFactoryProvider.get());
  }

  /**
   * Static, so callers can set this one field without a full injectMembers run. It writes the
   * field directly, which needs the field to be visible from this package.
   */
  public static void injectMObservabilityAdapter(ListSelectionFragment instance,
      ReaderObservabilityAdapterApi mObservabilityAdapter) {
    instance.mObservabilityAdapter = mObservabilityAdapter;
  }

  public static void injectMLocationManager(ListSelectionFragment instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMEventBusWrapper(ListSelectionFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }

  public static void injectMListSelectionViewModelFactory(ListSelectionFragment instance,
      ListSelectionViewModel.ListSelectionViewModelFactory mListSelectionViewModelFactory) {
    instance.mListSelectionViewModelFactory = mListSelectionViewModelFactory;
  }
}
