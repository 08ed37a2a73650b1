/*
 * Fills PinPlusOverlayPageFragment's two injected fields. The constructor or create captures one
 * provider per field. injectMembers calls get() on the observability provider first and the event
 * bus provider second, once each per call, and hands each value to a static setter that assigns
 * the field directly.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinPlusOverlayPageFragment_MembersInjector implements MembersInjector<PinPlusOverlayPageFragment> {
  private final Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  public PinPlusOverlayPageFragment_MembersInjector(
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    this.mObservabilityAdapterProvider = mObservabilityAdapterProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
  }

  /**
   * Same parameter order as the constructor; the two types differ, so swapped arguments fail to
   * compile.
   */
  public static MembersInjector<PinPlusOverlayPageFragment> create(
      Provider<ReaderObservabilityAdapterApi> mObservabilityAdapterProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    return new PinPlusOverlayPageFragment_MembersInjector(mObservabilityAdapterProvider, mEventBusWrapperProvider);
  }

  @Override
  public void injectMembers(PinPlusOverlayPageFragment instance) {
    injectMObservabilityAdapter(instance, mObservabilityAdapterProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
  }

  public static void injectMObservabilityAdapter(PinPlusOverlayPageFragment instance,
      ReaderObservabilityAdapterApi mObservabilityAdapter) {
    instance.mObservabilityAdapter = mObservabilityAdapter;
  }

  /**
   * Public and static, so the event bus field can be set without a full injection.
   */
  public static void injectMEventBusWrapper(PinPlusOverlayPageFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }
}
