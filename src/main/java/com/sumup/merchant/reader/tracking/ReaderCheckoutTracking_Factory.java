/*
 * Builds ReaderCheckoutTracking objects for Dagger from seven providers: Analytics tracker, reader
 * observability adapter, config provider, identity model, ReaderCoreManager, CardReaderHelper and
 * ReaderPreferencesManager. The constructor or static create stores the handles unchanged. Each
 * get() pulls one value from every provider and hands them to newInstance, which calls the
 * ReaderCheckoutTracking constructor. Since the factory holds only the handles, it can serve any
 * number of get() calls, each yielding a new tracking object.
 */
package com.sumup.merchant.reader.tracking;

import com.sumup.analyticskit.Analytics;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderCheckoutTracking_Factory implements Factory<ReaderCheckoutTracking> {
  private final Provider<Analytics> trackerProvider;

  private final Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider;

  /**
   * Typed Provider<ConfigProvider> despite its name; calling get() on it yields the ConfigProvider
   * that is passed on.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<IdentityModel> identityModelProvider;

  private final Provider<ReaderCoreManager> readerCoreManagerProvider;

  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  /**
   * No null checks here; a null handle fails only when get() dereferences it.
   */
  public ReaderCheckoutTracking_Factory(Provider<Analytics> trackerProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<ConfigProvider> configProvider, Provider<IdentityModel> identityModelProvider,
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.observabilityAdapterProvider = observabilityAdapterProvider;
    this.configProvider = configProvider;
    this.identityModelProvider = identityModelProvider;
    this.readerCoreManagerProvider = readerCoreManagerProvider;
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  @Override
  public ReaderCheckoutTracking get() {
    // Providers are read in constructor parameter order, tracker first and
    // readerPreferencesManager last. A provider that throws aborts the build and leaves no partly
    // built object.
    return newInstance(trackerProvider.get(), observabilityAdapterProvider.get(), configProvider.get(), identityModelProvider.get(), readerCoreManagerProvider.get(), cardReaderHelperProvider.get(), readerPreferencesManagerProvider.get());
  }

  public static ReaderCheckoutTracking_Factory create(Provider<Analytics> trackerProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<ConfigProvider> configProvider, Provider<IdentityModel> identityModelProvider,
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new ReaderCheckoutTracking_Factory(trackerProvider, observabilityAdapterProvider, configProvider, identityModelProvider, readerCoreManagerProvider, cardReaderHelperProvider, readerPreferencesManagerProvider);
  }

  /**
   * Entry point for callers that already hold all seven dependencies. It adds no caching, so each
   * call constructs a new ReaderCheckoutTracking.
   */
  public static ReaderCheckoutTracking newInstance(Analytics tracker,
      ReaderObservabilityAdapterApi observabilityAdapter, ConfigProvider configProvider,
      IdentityModel identityModel, ReaderCoreManager readerCoreManager,
      CardReaderHelper cardReaderHelper, ReaderPreferencesManager readerPreferencesManager) {
    return new ReaderCheckoutTracking(tracker, observabilityAdapter, configProvider, identityModel, readerCoreManager, cardReaderHelper, readerPreferencesManager);
  }
}
