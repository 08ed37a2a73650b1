/*
 * Builds WakeupCardReaderUseCase objects for Dagger from three providers: the reader core manager,
 * the event bus wrapper and the coroutine dispatcher provider. get() asks each provider for a
 * value and passes the three, in that order, to newInstance, which calls the use case constructor.
 * create wraps the providers in a new factory without resolving any of them.
 */
package com.sumup.merchant.reader.controllers.usecase;

import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WakeupCardReaderUseCase_Factory implements Factory<WakeupCardReaderUseCase> {
  private final Provider<ReaderCoreManager> readerCoreManagerProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public WakeupCardReaderUseCase_Factory(Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.readerCoreManagerProvider = readerCoreManagerProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public WakeupCardReaderUseCase get() {
    // Providers are resolved in argument order on every call, so a provider that fails stops
    // construction before the later ones are asked.
    return newInstance(readerCoreManagerProvider.get(), eventBusWrapperProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static WakeupCardReaderUseCase_Factory create(
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new WakeupCardReaderUseCase_Factory(readerCoreManagerProvider, eventBusWrapperProvider, coroutinesDispatcherProvider);
  }

  /**
   * Argument order must match the use case constructor: manager, then event bus wrapper, then
   * dispatcher provider.
   */
  public static WakeupCardReaderUseCase newInstance(ReaderCoreManager readerCoreManager,
      EventBusWrapper eventBusWrapper, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new WakeupCardReaderUseCase(readerCoreManager, eventBusWrapper, coroutinesDispatcherProvider);
  }
}
