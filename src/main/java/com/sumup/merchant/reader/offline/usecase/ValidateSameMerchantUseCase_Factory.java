/*
 * Produces ValidateSameMerchantUseCase objects from an offline preferences manager provider and a
 * user details provider. get() resolves both and passes them to newInstance.
 * OfflinePreTransactionChecksUseCase_Factory and UploadOfflineTransactionsUseCase_Factory both
 * take providers of this use case.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.merchant.reader.offline.OfflinePreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateSameMerchantUseCase_Factory implements Factory<ValidateSameMerchantUseCase> {
  private final Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

  /**
   * The field is named after the type it yields, but it is a Provider wrapper, and get() unwraps
   * it into a UserDetailsProvider.
   */
  private final Provider<UserDetailsProvider> userDetailsProvider;

  public ValidateSameMerchantUseCase_Factory(
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider,
      Provider<UserDetailsProvider> userDetailsProvider) {
    this.offlinePreferencesManagerProvider = offlinePreferencesManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public ValidateSameMerchantUseCase get() {
    // The preferences manager is resolved before the user details. Each call builds a new
    // validator, so two callers of get() never share a validator object through this factory.
    return newInstance(offlinePreferencesManagerProvider.get(), userDetailsProvider.get());
  }

  public static ValidateSameMerchantUseCase_Factory create(
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider,
      Provider<UserDetailsProvider> userDetailsProvider) {
    return new ValidateSameMerchantUseCase_Factory(offlinePreferencesManagerProvider, userDetailsProvider);
  }

  public static ValidateSameMerchantUseCase newInstance(
      OfflinePreferencesManager offlinePreferencesManager, UserDetailsProvider userDetailsProvider) {
    return new ValidateSameMerchantUseCase(offlinePreferencesManager, userDetailsProvider);
  }
}
