/*
 * Creates OfflinePaymentEventsProcessor instances for Dagger. It takes an EventBusWrapper and a
 * ReaderPreferencesManager from their providers and passes them, bus first, to the constructor.
 */
package com.sumup.merchant.reader.controllers;

import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePaymentEventsProcessor_Factory implements Factory<OfflinePaymentEventsProcessor> {
  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  public OfflinePaymentEventsProcessor_Factory(Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.eventBusWrapperProvider = eventBusWrapperProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  /**
   * Asks both providers afresh per call and returns a new processor; if a binding is unscoped, two
   * processors get two different bus wrappers or preference managers.
   */
  @Override
  public OfflinePaymentEventsProcessor get() {
    return newInstance(eventBusWrapperProvider.get(), readerPreferencesManagerProvider.get());
  }

  public static OfflinePaymentEventsProcessor_Factory create(
      Provider<EventBusWrapper> eventBusWrapperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new OfflinePaymentEventsProcessor_Factory(eventBusWrapperProvider, readerPreferencesManagerProvider);
  }

  /**
   * Direct construction without providers; argument order must match the constructor, bus wrapper
   * then preferences manager.
   */
  public static OfflinePaymentEventsProcessor newInstance(EventBusWrapper eventBusWrapper,
      ReaderPreferencesManager readerPreferencesManager) {
    return new OfflinePaymentEventsProcessor(eventBusWrapper, readerPreferencesManager);
  }
}
