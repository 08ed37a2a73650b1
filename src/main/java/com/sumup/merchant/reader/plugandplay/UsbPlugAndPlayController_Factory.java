/*
 * Wires UsbPlugAndPlayController for Dagger from seven providers: feature flags, configuration,
 * the Solo USB identifier, the plug-and-play toast helper, the USB connect and permission-check
 * use cases, and a coroutine dispatcher provider. The providers are held unchanged from
 * construction. get() resolves all seven and passes them to newInstance, which calls the
 * controller constructor. Nothing is cached here, so each get() builds a new controller.
 */
package com.sumup.merchant.reader.plugandplay;

import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.featureflag.FeatureUtils;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbPlugAndPlayController_Factory implements Factory<UsbPlugAndPlayController> {
  private final Provider<FeatureUtils> featureUtilsProvider;

  /**
   * The field is named configProvider rather than configProviderProvider. It is a Provider of
   * ConfigProvider, so configProvider.get() yields the ConfigProvider object itself, not a
   * configuration value.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<SoloUsbIdentifier> soloUsbIdentifierProvider;

  private final Provider<UsbPlugAndPlayToastHelper> toastHelperProvider;

  private final Provider<ConnectUSBCardReaderUseCase> connectUSBCardReaderUseCaseProvider;

  private final Provider<CheckUsbPermissionsUseCase> checkUsbPermissionsUseCaseProvider;

  /**
   * This is likewise a Provider wrapping a CoroutinesDispatcherProvider, so the controller
   * receives the dispatcher provider object rather than a single dispatcher.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public UsbPlugAndPlayController_Factory(Provider<FeatureUtils> featureUtilsProvider,
      Provider<ConfigProvider> configProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<UsbPlugAndPlayToastHelper> toastHelperProvider,
      Provider<ConnectUSBCardReaderUseCase> connectUSBCardReaderUseCaseProvider,
      Provider<CheckUsbPermissionsUseCase> checkUsbPermissionsUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.featureUtilsProvider = featureUtilsProvider;
    this.configProvider = configProvider;
    this.soloUsbIdentifierProvider = soloUsbIdentifierProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.connectUSBCardReaderUseCaseProvider = connectUSBCardReaderUseCaseProvider;
    this.checkUsbPermissionsUseCaseProvider = checkUsbPermissionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UsbPlugAndPlayController get() {
    // All seven providers are resolved in this order on every call, matching the parameter order
    // of newInstance and of the controller constructor. Adding a dependency means updating the
    // field list, the constructor, create and this call together.
    return newInstance(featureUtilsProvider.get(), configProvider.get(), soloUsbIdentifierProvider.get(), toastHelperProvider.get(), connectUSBCardReaderUseCaseProvider.get(), checkUsbPermissionsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static UsbPlugAndPlayController_Factory create(Provider<FeatureUtils> featureUtilsProvider,
      Provider<ConfigProvider> configProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<UsbPlugAndPlayToastHelper> toastHelperProvider,
      Provider<ConnectUSBCardReaderUseCase> connectUSBCardReaderUseCaseProvider,
      Provider<CheckUsbPermissionsUseCase> checkUsbPermissionsUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new UsbPlugAndPlayController_Factory(featureUtilsProvider, configProvider, soloUsbIdentifierProvider, toastHelperProvider, connectUSBCardReaderUseCaseProvider, checkUsbPermissionsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the controller constructor without touching any
   * provider.
   */
  public static UsbPlugAndPlayController newInstance(FeatureUtils featureUtils,
      ConfigProvider configProvider, SoloUsbIdentifier soloUsbIdentifier,
      UsbPlugAndPlayToastHelper toastHelper,
      ConnectUSBCardReaderUseCase connectUSBCardReaderUseCase,
      CheckUsbPermissionsUseCase checkUsbPermissionsUseCase,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new UsbPlugAndPlayController(featureUtils, configProvider, soloUsbIdentifier, toastHelper, connectUSBCardReaderUseCase, checkUsbPermissionsUseCase, dispatcherProvider);
  }
}
