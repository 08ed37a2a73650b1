/*
 * Builds CancelTxByTerminateCommandTracking objects for Dagger from three providers: an Analytics
 * tracker, a BundleWriter and a BundleReader. The constructor or create stores the handles. get()
 * fetches one value from each, in that order, and newInstance passes them to the constructor,
 * giving a new tracking object on each call.
 */
package com.sumup.merchant.reader.tracking;

import com.sumup.analyticskit.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTxByTerminateCommandTracking_Factory implements Factory<CancelTxByTerminateCommandTracking> {
  /**
   * The Analytics dependency is named tracker here and in newInstance.
   */
  private final Provider<Analytics> trackerProvider;

  private final Provider<BundleWriter> bundleWriterProvider;

  private final Provider<BundleReader> bundleReaderProvider;

  public CancelTxByTerminateCommandTracking_Factory(Provider<Analytics> trackerProvider,
      Provider<BundleWriter> bundleWriterProvider, Provider<BundleReader> bundleReaderProvider) {
    this.trackerProvider = trackerProvider;
    this.bundleWriterProvider = bundleWriterProvider;
    this.bundleReaderProvider = bundleReaderProvider;
  }

  @Override
  public CancelTxByTerminateCommandTracking get() {
    return newInstance(trackerProvider.get(), bundleWriterProvider.get(), bundleReaderProvider.get());
  }

  public static CancelTxByTerminateCommandTracking_Factory create(
      Provider<Analytics> trackerProvider, Provider<BundleWriter> bundleWriterProvider,
      Provider<BundleReader> bundleReaderProvider) {
    return new CancelTxByTerminateCommandTracking_Factory(trackerProvider, bundleWriterProvider, bundleReaderProvider);
  }

  /**
   * Can be used directly by callers that already hold all three dependencies.
   */
  public static CancelTxByTerminateCommandTracking newInstance(Analytics tracker,
      BundleWriter bundleWriter, BundleReader bundleReader) {
    return new CancelTxByTerminateCommandTracking(tracker, bundleWriter, bundleReader);
  }
}
