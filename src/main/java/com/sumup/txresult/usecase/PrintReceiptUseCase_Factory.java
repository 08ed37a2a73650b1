/*
 * Supplies PrintReceiptUseCase objects to Dagger from five dependencies: the application Context,
 * the receipt printing API, the permission helper, the event bus wrapper and the coroutine
 * dispatcher source. The factory stores a Provider for each of them. On every get() call it
 * resolves all five and hands them to newInstance, which calls the use case constructor, so each
 * call produces a new PrintReceiptUseCase.
 */
package com.sumup.txresult.usecase;

import android.content.Context;

import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.print.contract.ReceiptPrintingHelperApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintReceiptUseCase_Factory implements Factory<PrintReceiptUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ReceiptPrintingHelperApi> printerApiProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  /**
   * Only the providers are stored here; no dependency is resolved until get() is called, so
   * building the factory is cheap.
   */
  public PrintReceiptUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<ReceiptPrintingHelperApi> printerApiProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.printerApiProvider = printerApiProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public PrintReceiptUseCase get() {
    // The providers are resolved left to right in the constructor's parameter order; if any
    // provider throws, no use case is built.
    return newInstance(applicationContextProvider.get(), printerApiProvider.get(), permissionUtilsProvider.get(), eventBusWrapperProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static PrintReceiptUseCase_Factory create(Provider<Context> applicationContextProvider,
      Provider<ReceiptPrintingHelperApi> printerApiProvider,
      Provider<PermissionUtils> permissionUtilsProvider, Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new PrintReceiptUseCase_Factory(applicationContextProvider, printerApiProvider, permissionUtilsProvider, eventBusWrapperProvider, coroutinesDispatcherProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the use case directly; the
   * arguments are passed on in the same order the constructor takes them.
   */
  public static PrintReceiptUseCase newInstance(Context applicationContext, ReceiptPrintingHelperApi printerApi,
      PermissionUtils permissionUtils, EventBusWrapper eventBusWrapper,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new PrintReceiptUseCase(applicationContext, printerApi, permissionUtils, eventBusWrapper, coroutinesDispatcherProvider);
  }
}
