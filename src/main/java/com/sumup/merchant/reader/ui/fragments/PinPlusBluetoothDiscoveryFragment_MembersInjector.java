/*
 * Sets the single EventBusWrapper field of a PinPlusBluetoothDiscoveryFragment from a Dagger
 * provider. injectMembers resolves the provider once per call and delegates to the static
 * injectMEventBusWrapper, which assigns the field directly.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.eventbus.integration.EventBusWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinPlusBluetoothDiscoveryFragment_MembersInjector implements MembersInjector<PinPlusBluetoothDiscoveryFragment> {
  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  public PinPlusBluetoothDiscoveryFragment_MembersInjector(
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
  }

  public static MembersInjector<PinPlusBluetoothDiscoveryFragment> create(
      Provider<EventBusWrapper> mEventBusWrapperProvider) {
    return new PinPlusBluetoothDiscoveryFragment_MembersInjector(mEventBusWrapperProvider);
  }

  /**
   * PinPlusSelectBtSmartDiscoveryFragment_MembersInjector also calls this method, so changing its
   * signature or the field it writes affects that fragment's injection too.
   */
  public static void injectMEventBusWrapper(PinPlusBluetoothDiscoveryFragment instance,
      EventBusWrapper mEventBusWrapper) {
    instance.mEventBusWrapper = mEventBusWrapper;
  }

  @Override
  public void injectMembers(PinPlusBluetoothDiscoveryFragment instance) {
    injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
  }
}
