/*
 * Builds ShouldWakeOnBtReaderUseCase objects for Dagger from providers of a CardReaderHelper, a
 * SoloUsbIdentifier and a ReaderPreferencesManager. The factory holds the providers and does no
 * work until get(), which resolves all three in that order and passes them to newInstance().
 * newInstance() can also be called directly when the dependencies are already at hand. Each get()
 * returns a new use case, and nothing is memoized here.
 */
package com.sumup.merchant.reader.usecase;

import com.sumup.merchant.reader.helpers.CardReaderHelper;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldWakeOnBtReaderUseCase_Factory implements Factory<ShouldWakeOnBtReaderUseCase> {
  private final Provider<CardReaderHelper> cardReaderHelperProvider;

  private final Provider<SoloUsbIdentifier> soloUsbIdentifierProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  public ShouldWakeOnBtReaderUseCase_Factory(Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.cardReaderHelperProvider = cardReaderHelperProvider;
    this.soloUsbIdentifierProvider = soloUsbIdentifierProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  @Override
  public ShouldWakeOnBtReaderUseCase get() {
    // Every provider is queried on each call, so any reuse of the helpers depends on the
    // providers, not on this factory.
    return newInstance(cardReaderHelperProvider.get(), soloUsbIdentifierProvider.get(), readerPreferencesManagerProvider.get());
  }

  /**
   * Each call yields a separate factory wrapping the same providers.
   */
  public static ShouldWakeOnBtReaderUseCase_Factory create(
      Provider<CardReaderHelper> cardReaderHelperProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new ShouldWakeOnBtReaderUseCase_Factory(cardReaderHelperProvider, soloUsbIdentifierProvider, readerPreferencesManagerProvider);
  }

  public static ShouldWakeOnBtReaderUseCase newInstance(CardReaderHelper cardReaderHelper,
      SoloUsbIdentifier soloUsbIdentifier, ReaderPreferencesManager readerPreferencesManager) {
    return new ShouldWakeOnBtReaderUseCase(cardReaderHelper, soloUsbIdentifier, readerPreferencesManager);
  }
}
