/*
 * Builds GetCardReaderSetupActivityIntentUseCase objects for Dagger from a SoloUsbIdentifier
 * provider and a ReaderPreferencesManager provider. get() resolves both providers on each call and
 * hands the results to newInstance(), so every call returns a new use case built from the
 * providers' current values.
 */
package com.sumup.merchant.reader.usecase;

import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardReaderSetupActivityIntentUseCase_Factory implements Factory<GetCardReaderSetupActivityIntentUseCase> {
  private final Provider<SoloUsbIdentifier> soloUsbIdentifierProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  public GetCardReaderSetupActivityIntentUseCase_Factory(
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.soloUsbIdentifierProvider = soloUsbIdentifierProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  @Override
  public GetCardReaderSetupActivityIntentUseCase get() {
    // The identifier is fetched before the preferences manager, matching the constructor's
    // parameter order. Because the two types differ, swapping them would not compile.
    return newInstance(soloUsbIdentifierProvider.get(), readerPreferencesManagerProvider.get());
  }

  /**
   * Each call allocates a new factory around the given providers, with no shared instance.
   */
  public static GetCardReaderSetupActivityIntentUseCase_Factory create(
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new GetCardReaderSetupActivityIntentUseCase_Factory(soloUsbIdentifierProvider, readerPreferencesManagerProvider);
  }

  public static GetCardReaderSetupActivityIntentUseCase newInstance(
      SoloUsbIdentifier soloUsbIdentifier, ReaderPreferencesManager readerPreferencesManager) {
    return new GetCardReaderSetupActivityIntentUseCase(soloUsbIdentifier, readerPreferencesManager);
  }
}
