/*
 * Builds ValidateSameTerminalUseCase objects for Dagger from two providers, one for
 * OfflinePreferencesManager and one for ReaderPreferencesManager. The providers are stored once at
 * construction. Each get() pulls a value from both and passes them to newInstance, which calls the
 * use case constructor, so every get() returns a new use case object.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.offline.OfflinePreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateSameTerminalUseCase_Factory implements Factory<ValidateSameTerminalUseCase> {
  private final Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  public ValidateSameTerminalUseCase_Factory(
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    this.offlinePreferencesManagerProvider = offlinePreferencesManagerProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
  }

  @Override
  public ValidateSameTerminalUseCase get() {
    // The providers are read in constructor-argument order, offline first and then reader. Whether
    // those two managers are shared or fresh depends on their own bindings, not on this factory.
    return newInstance(offlinePreferencesManagerProvider.get(),
        readerPreferencesManagerProvider.get());
  }

  public static ValidateSameTerminalUseCase_Factory create(
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider) {
    return new ValidateSameTerminalUseCase_Factory(offlinePreferencesManagerProvider, readerPreferencesManagerProvider);
  }

  public static ValidateSameTerminalUseCase newInstance(
      OfflinePreferencesManager offlinePreferencesManager,
      ReaderPreferencesManager readerPreferencesManager) {
    return new ValidateSameTerminalUseCase(offlinePreferencesManager, readerPreferencesManager);
  }
}
