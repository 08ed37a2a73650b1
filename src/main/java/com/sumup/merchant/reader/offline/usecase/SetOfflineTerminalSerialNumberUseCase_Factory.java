/*
 * Creates SetOfflineTerminalSerialNumberUseCase objects from an OfflinePreferencesManager
 * provider. The same preferences manager type also feeds HandleOfflineTransactionsUploadSuccess
 * and ValidateSameMerchantUseCase in this package.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.offline.OfflinePreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOfflineTerminalSerialNumberUseCase_Factory implements Factory<SetOfflineTerminalSerialNumberUseCase> {
  private final Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

  public SetOfflineTerminalSerialNumberUseCase_Factory(
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider) {
    this.offlinePreferencesManagerProvider = offlinePreferencesManagerProvider;
  }

  @Override
  public SetOfflineTerminalSerialNumberUseCase get() {
    // The preferences manager is resolved from the provider on each call, and a new use case is
    // built around it.
    return newInstance(offlinePreferencesManagerProvider.get());
  }

  public static SetOfflineTerminalSerialNumberUseCase_Factory create(
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider) {
    return new SetOfflineTerminalSerialNumberUseCase_Factory(offlinePreferencesManagerProvider);
  }

  /**
   * This method takes the manager directly, so a use case can be built without any provider.
   */
  public static SetOfflineTerminalSerialNumberUseCase newInstance(
      OfflinePreferencesManager offlinePreferencesManager) {
    return new SetOfflineTerminalSerialNumberUseCase(offlinePreferencesManager);
  }
}
