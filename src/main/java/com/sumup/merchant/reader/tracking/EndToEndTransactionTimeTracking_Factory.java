/*
 * Builds EndToEndTransactionTimeTracking objects for Dagger from providers of an Analytics
 * tracker, a BundleWriter and a BundleReader. The handles are stored by the constructor or create.
 * Each get() asks them for values in that order, and newInstance constructs a new object from
 * them, so no instance is reused between calls.
 */
package com.sumup.merchant.reader.tracking;

import com.sumup.analyticskit.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndToEndTransactionTimeTracking_Factory implements Factory<EndToEndTransactionTimeTracking> {
  private final Provider<Analytics> trackerProvider;

  private final Provider<BundleWriter> bundleWriterProvider;

  private final Provider<BundleReader> bundleReaderProvider;

  public EndToEndTransactionTimeTracking_Factory(Provider<Analytics> trackerProvider,
      Provider<BundleWriter> bundleWriterProvider, Provider<BundleReader> bundleReaderProvider) {
    this.trackerProvider = trackerProvider;
    this.bundleWriterProvider = bundleWriterProvider;
    this.bundleReaderProvider = bundleReaderProvider;
  }

  @Override
  public EndToEndTransactionTimeTracking get() {
    // If any provider throws, the exception propagates and nothing is constructed.
    return newInstance(trackerProvider.get(), bundleWriterProvider.get(), bundleReaderProvider.get());
  }

  public static EndToEndTransactionTimeTracking_Factory create(Provider<Analytics> trackerProvider,
      Provider<BundleWriter> bundleWriterProvider, Provider<BundleReader> bundleReaderProvider) {
    return new EndToEndTransactionTimeTracking_Factory(trackerProvider, bundleWriterProvider, bundleReaderProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies.
   */
  public static EndToEndTransactionTimeTracking newInstance(Analytics tracker,
      BundleWriter bundleWriter, BundleReader bundleReader) {
    return new EndToEndTransactionTimeTracking(tracker, bundleWriter, bundleReader);
  }
}
