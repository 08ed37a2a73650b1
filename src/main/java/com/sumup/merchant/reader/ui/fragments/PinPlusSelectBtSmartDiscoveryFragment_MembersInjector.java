/*
 * Injects a PinPlusSelectBtSmartDiscoveryFragment with an EventBusWrapper and a
 * CardReaderSetupController. The event bus is set through the static method of
 * PinPlusBluetoothDiscoveryFragment_MembersInjector, reusing that injector's field assignment. The
 * setup controller is assigned by this class's own injectMSetupController.
 */
package com.sumup.merchant.reader.ui.fragments;

import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.controllers.CardReaderSetupController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinPlusSelectBtSmartDiscoveryFragment_MembersInjector implements MembersInjector<PinPlusSelectBtSmartDiscoveryFragment> {
  private final Provider<EventBusWrapper> mEventBusWrapperProvider;

  private final Provider<CardReaderSetupController> mSetupControllerProvider;

  public PinPlusSelectBtSmartDiscoveryFragment_MembersInjector(
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<CardReaderSetupController> mSetupControllerProvider) {
    this.mEventBusWrapperProvider = mEventBusWrapperProvider;
    this.mSetupControllerProvider = mSetupControllerProvider;
  }

  public static MembersInjector<PinPlusSelectBtSmartDiscoveryFragment> create(
      Provider<EventBusWrapper> mEventBusWrapperProvider,
      Provider<CardReaderSetupController> mSetupControllerProvider) {
    return new PinPlusSelectBtSmartDiscoveryFragment_MembersInjector(mEventBusWrapperProvider, mSetupControllerProvider);
  }

  public static void injectMSetupController(PinPlusSelectBtSmartDiscoveryFragment instance,
      CardReaderSetupController mSetupController) {
    instance.mSetupController = mSetupController;
  }

  @Override
  public void injectMembers(PinPlusSelectBtSmartDiscoveryFragment instance) {
    // The event bus is set before the setup controller. Each provider is queried once per
    // injectMembers call, so a change in one provider's scope affects only its own field.
    PinPlusBluetoothDiscoveryFragment_MembersInjector.injectMEventBusWrapper(instance, mEventBusWrapperProvider.get());
    injectMSetupController(instance, mSetupControllerProvider.get());
  }
}
