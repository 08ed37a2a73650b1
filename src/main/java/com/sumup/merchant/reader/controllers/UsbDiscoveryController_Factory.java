/*
 * Builds UsbDiscoveryController objects for a Dagger graph from seven javax.inject providers:
 * context, USB manager, event bus wrapper, OS utilities, Solo USB identifier, USB permission check
 * and coroutine dispatcher source. The constructor or create stores the providers. get pulls one
 * value from each provider and hands them to newInstance, which calls the controller's
 * constructor. The factory keeps no state besides the stored providers.
 */
package com.sumup.merchant.reader.controllers;

import android.content.Context;
import android.hardware.usb.UsbManager;

import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.plugandplay.CheckUsbPermissions;
import com.sumup.merchant.reader.util.ReaderOSUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbDiscoveryController_Factory implements Factory<UsbDiscoveryController> {
  /**
   * Holds providers rather than values, so no dependency is requested until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UsbManager> usbManagerProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  private final Provider<ReaderOSUtils> readerOsUtilsProvider;

  private final Provider<SoloUsbIdentifier> soloUsbIdentifierProvider;

  private final Provider<CheckUsbPermissions> checkUsbPermissionsUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public UsbDiscoveryController_Factory(Provider<Context> contextProvider,
      Provider<UsbManager> usbManagerProvider, Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<ReaderOSUtils> readerOsUtilsProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<CheckUsbPermissions> checkUsbPermissionsUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.usbManagerProvider = usbManagerProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.readerOsUtilsProvider = readerOsUtilsProvider;
    this.soloUsbIdentifierProvider = soloUsbIdentifierProvider;
    this.checkUsbPermissionsUseCaseProvider = checkUsbPermissionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Reads all seven providers on every call and always returns a new controller, so two
   * controllers share a dependency only if that provider hands back the same instance.
   */
  @Override
  public UsbDiscoveryController get() {
    return newInstance(contextProvider.get(), usbManagerProvider.get(), eventBusWrapperProvider.get(), readerOsUtilsProvider.get(), soloUsbIdentifierProvider.get(), checkUsbPermissionsUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes exactly the constructor's parameters in the same order, giving the graph a static way to
   * build the factory.
   */
  public static UsbDiscoveryController_Factory create(Provider<Context> contextProvider,
      Provider<UsbManager> usbManagerProvider, Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<ReaderOSUtils> readerOsUtilsProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<CheckUsbPermissions> checkUsbPermissionsUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new UsbDiscoveryController_Factory(contextProvider, usbManagerProvider, eventBusWrapperProvider, readerOsUtilsProvider, soloUsbIdentifierProvider, checkUsbPermissionsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the controller from ready values without any provider. The parameter order mirrors the
   * controller constructor, and since all seven types differ, a misordered argument fails to
   * compile.
   */
  public static UsbDiscoveryController newInstance(Context context, UsbManager usbManager,
      EventBusWrapper eventBusWrapper, ReaderOSUtils readerOsUtils,
      SoloUsbIdentifier soloUsbIdentifier, CheckUsbPermissions checkUsbPermissionsUseCase,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new UsbDiscoveryController(context, usbManager, eventBusWrapper, readerOsUtils, soloUsbIdentifier, checkUsbPermissionsUseCase, dispatcherProvider);
  }
}
