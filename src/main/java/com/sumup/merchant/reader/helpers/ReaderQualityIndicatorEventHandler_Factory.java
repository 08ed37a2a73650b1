/*
 * Supplies ReaderQualityIndicatorEventHandler objects for injection. The factory holds four
 * providers; on each get() it resolves them in this order (preferences manager, card reader
 * helper, observability adapter, event bus wrapper) and hands them to newInstance. The factory
 * caches nothing, so each get() builds a new handler from whatever instances the bindings return
 * at that moment. create() is the static entry point and stores the providers just as the
 * constructor does.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the reader quality indicator handler from preferences, card reader helper, observability
 * adapter and event bus.
 */
public final class ReaderQualityIndicatorEventHandler_Factory implements Factory<ReaderQualityIndicatorEventHandler> {
  /**
   * Because these fields are providers, a scoped binding can hand back one shared instance while
   * an unscoped one yields a new object on each get().
   */
  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  private final Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  /**
   * Only stores the providers and calls none of them here, so the preferences, card reader,
   * observability and event bus objects are built only once get() runs.
   */
  public ReaderQualityIndicatorEventHandler_Factory(
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider) {
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.observabilityAdapterProvider = observabilityAdapterProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  @Override
  public ReaderQualityIndicatorEventHandler get() {
    // Each get() yields a new handler; if it registers on the event bus, several instances could
    // each receive events unless the binding is scoped.
    return newInstance(readerPreferencesManagerProvider.get(), cardReaderHelperProvider.get(), observabilityAdapterProvider.get(), eventBusWrapperProvider.get());
  }

  /**
   * Returns a new factory on every call, holding exactly the providers passed in, rather than a
   * shared holder instance.
   */
  public static ReaderQualityIndicatorEventHandler_Factory create(
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new ReaderQualityIndicatorEventHandler_Factory(readerPreferencesManagerProvider, cardReaderHelperProvider, observabilityAdapterProvider, eventBusWrapperProvider);
  }

  /**
   * Parameter order here must track the handler constructor exactly.
   */
  public static ReaderQualityIndicatorEventHandler newInstance(
      ReaderPreferencesManager readerPreferencesManager, CardReaderHelper cardReaderHelper,
      ReaderObservabilityAdapterApi observabilityAdapter, EventBusWrapper eventBusWrapper) {
    // No null checks are made; each argument is handed to the constructor as given.
    return new ReaderQualityIndicatorEventHandler(readerPreferencesManager, cardReaderHelper, observabilityAdapter, eventBusWrapper);
  }
}
