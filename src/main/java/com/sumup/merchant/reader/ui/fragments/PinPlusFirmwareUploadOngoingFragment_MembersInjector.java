/*
 * Fills PinPlusFirmwareUploadOngoingFragment's two injected fields. injectMembers calls get() on
 * the preferences provider and then on the event bus provider, once each per call, and passes each
 * value to a static setter that assigns the fragment's field directly.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinPlusFirmwareUploadOngoingFragment_MembersInjector implements MembersInjector<PinPlusFirmwareUploadOngoingFragment> {
  private final Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider;

  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  public PinPlusFirmwareUploadOngoingFragment_MembersInjector(
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    this.mReaderPreferencesManagerProvider = mReaderPreferencesManagerProvider;
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
  }

  /**
   * Same parameter order as the constructor; the two types differ, so swapped arguments fail to
   * compile.
   */
  public static MembersInjector<PinPlusFirmwareUploadOngoingFragment> create(
      Provider<ReaderPreferencesManager> mReaderPreferencesManagerProvider,
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    return new PinPlusFirmwareUploadOngoingFragment_MembersInjector(mReaderPreferencesManagerProvider, mEventBusWrapperProvider);
  }

  @Override
  public void injectMembers(PinPlusFirmwareUploadOngoingFragment instance) {
    injectMReaderPreferencesManager(instance, mReaderPreferencesManagerProvider.get());
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
  }

  public static void injectMReaderPreferencesManager(PinPlusFirmwareUploadOngoingFragment instance,
      ReaderPreferencesManager mReaderPreferencesManager) {
    instance.mReaderPreferencesManager = mReaderPreferencesManager;
  }

  /**
   * Public and static, so the event bus field can be set alone; the assignment is direct and has
   * no null check.
   */
  public static void injectMEventBusWrapper(PinPlusFirmwareUploadOngoingFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }
}
