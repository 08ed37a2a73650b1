/*
 * Builds ReaderFirmwareUpdateTracking objects for Dagger from providers of an Analytics tracker, a
 * CardReaderHelper and a ReaderPreferencesManager. The handles are stored by the constructor or
 * create. Each get() reads one value from each handle in that order and passes them to
 * newInstance, which returns a new tracking object per call.
 */
package com.sumup.merchant.reader.tracking;

import com.sumup.analyticskit.Analytics;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderFirmwareUpdateTracking_Factory implements Factory<ReaderFirmwareUpdateTracking> {
  private final Provider<Analytics> trackerProvider;

  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  /**
   * Stores the handles without checking them for null.
   */
  public ReaderFirmwareUpdateTracking_Factory(Provider<Analytics> trackerProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  @Override
  public ReaderFirmwareUpdateTracking get() {
    // An exception from any provider propagates and nothing is built.
    return newInstance(trackerProvider.get(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get());
  }

  public static ReaderFirmwareUpdateTracking_Factory create(Provider<Analytics> trackerProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new ReaderFirmwareUpdateTracking_Factory(trackerProvider, cardReaderHelperProvider, readerPreferencesManagerProvider);
  }

  /**
   * Lets callers that hold the three dependencies construct the object without going through
   * providers.
   */
  public static ReaderFirmwareUpdateTracking newInstance(Analytics tracker,
      CardReaderHelper cardReaderHelper, ReaderPreferencesManager readerPreferencesManager) {
    return new ReaderFirmwareUpdateTracking(tracker, cardReaderHelper, readerPreferencesManager);
  }
}
