/*
 * Assembles ConnectUSBCardReaderUseCase for Dagger from four providers: the card reader setup
 * controller, the Solo USB mode toggle use case, the payment-option enabling use case and the
 * event bus wrapper. Construction only stores the providers, and nothing is resolved until get().
 * Each get() resolves all four in the order of the use case's constructor and builds a new
 * instance through newInstance.
 */
package com.sumup.merchant.reader.plugandplay;

import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.controllers.CardReaderSetupController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectUSBCardReaderUseCase_Factory implements Factory<ConnectUSBCardReaderUseCase> {
  private final Provider<CardReaderSetupController> cardReaderSetupControllerProvider;

  private final Provider<ToggleSoloUsbModeUseCase> toggleSoloUsbModeUseCaseProvider;

  private final Provider<EnableCardReaderPaymentOptionUseCase> enableCardReaderPaymentOptionUseCaseProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  public ConnectUSBCardReaderUseCase_Factory(
      Provider<CardReaderSetupController> cardReaderSetupControllerProvider,
      Provider<ToggleSoloUsbModeUseCase> toggleSoloUsbModeUseCaseProvider,
      Provider<EnableCardReaderPaymentOptionUseCase> enableCardReaderPaymentOptionUseCaseProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider) {
    this.cardReaderSetupControllerProvider = cardReaderSetupControllerProvider;
    this.toggleSoloUsbModeUseCaseProvider = toggleSoloUsbModeUseCaseProvider;
    this.enableCardReaderPaymentOptionUseCaseProvider = enableCardReaderPaymentOptionUseCaseProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  @Override
  public ConnectUSBCardReaderUseCase get() {
    // The four providers are read left to right on every call, and none of the results is cached
    // here. Two get() calls therefore give two use cases whose dependencies are as shared or as
    // fresh as their own bindings make them.
    return newInstance(cardReaderSetupControllerProvider.get(), toggleSoloUsbModeUseCaseProvider.get(), enableCardReaderPaymentOptionUseCaseProvider.get(), eventBusWrapperProvider.get());
  }

  public static ConnectUSBCardReaderUseCase_Factory create(
      Provider<CardReaderSetupController> cardReaderSetupControllerProvider,
      Provider<ToggleSoloUsbModeUseCase> toggleSoloUsbModeUseCaseProvider,
      Provider<EnableCardReaderPaymentOptionUseCase> enableCardReaderPaymentOptionUseCaseProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new ConnectUSBCardReaderUseCase_Factory(cardReaderSetupControllerProvider, toggleSoloUsbModeUseCaseProvider, enableCardReaderPaymentOptionUseCaseProvider, eventBusWrapperProvider);
  }

  /**
   * Builds the use case directly from resolved values and skips the providers, for callers that
   * already hold all four dependencies.
   */
  public static ConnectUSBCardReaderUseCase newInstance(
      CardReaderSetupController cardReaderSetupController,
      ToggleSoloUsbModeUseCase toggleSoloUsbModeUseCase,
      EnableCardReaderPaymentOptionUseCase enableCardReaderPaymentOptionUseCase,
      EventBusWrapper eventBusWrapper) {
    return new ConnectUSBCardReaderUseCase(cardReaderSetupController, toggleSoloUsbModeUseCase, enableCardReaderPaymentOptionUseCase, eventBusWrapper);
  }
}
