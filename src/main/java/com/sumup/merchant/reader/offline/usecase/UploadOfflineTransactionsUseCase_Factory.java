/*
 * Builds UploadOfflineTransactionsUseCase objects from five providers: the upload API, offline
 * storage, an upload success handler, login state and a same-merchant validator. get() resolves
 * them all at call time and passes them to newInstance. Two of them,
 * HandleOfflineTransactionsUploadSuccess and ValidateSameMerchantUseCase, have factories of their
 * own in this package, so one get() here can trigger further object construction through those
 * providers.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.base.common.config.LoginStateProvider;
import com.sumup.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadApi;
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadOfflineTransactionsUseCase_Factory implements Factory<UploadOfflineTransactionsUseCase> {
  private final Provider<OfflineTransactionsUploadApi> offlineTransactionsUploadApiProvider;

  private final Provider<OfflineStorageManager> offlineStorageManagerProvider;

  /**
   * This field holds a provider of the success handler, not the handler itself, so a handler is
   * obtained only when get() runs.
   */
  private final Provider<HandleOfflineTransactionsUploadSuccess> handleSuccessCaseProvider;

  /**
   * Unlike the other fields, this one is named after the type it yields: it is a Provider, and
   * get() unwraps it into a LoginStateProvider.
   */
  private final Provider<LoginStateProvider> loginStateProvider;

  private final Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider;

  public UploadOfflineTransactionsUseCase_Factory(
      Provider<OfflineTransactionsUploadApi> offlineTransactionsUploadApiProvider,
      Provider<OfflineStorageManager> offlineStorageManagerProvider,
      Provider<HandleOfflineTransactionsUploadSuccess> handleSuccessCaseProvider,
      Provider<LoginStateProvider> loginStateProvider,
      Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider) {
    this.offlineTransactionsUploadApiProvider = offlineTransactionsUploadApiProvider;
    this.offlineStorageManagerProvider = offlineStorageManagerProvider;
    this.handleSuccessCaseProvider = handleSuccessCaseProvider;
    this.loginStateProvider = loginStateProvider;
    this.validateSameMerchantUseCaseProvider = validateSameMerchantUseCaseProvider;
  }

  @Override
  public UploadOfflineTransactionsUseCase get() {
    // The five providers are called left to right in the order shown. If any provider throws, the
    // later ones are never called and no use case is built.
    return newInstance(offlineTransactionsUploadApiProvider.get(), offlineStorageManagerProvider.get(), handleSuccessCaseProvider.get(), loginStateProvider.get(), validateSameMerchantUseCaseProvider.get());
  }

  public static UploadOfflineTransactionsUseCase_Factory create(
      Provider<OfflineTransactionsUploadApi> offlineTransactionsUploadApiProvider,
      Provider<OfflineStorageManager> offlineStorageManagerProvider,
      Provider<HandleOfflineTransactionsUploadSuccess> handleSuccessCaseProvider,
      Provider<LoginStateProvider> loginStateProvider,
      Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider) {
    return new UploadOfflineTransactionsUseCase_Factory(offlineTransactionsUploadApiProvider, offlineStorageManagerProvider, handleSuccessCaseProvider, loginStateProvider, validateSameMerchantUseCaseProvider);
  }

  /**
   * The parameter order matches the constructor call below. Reordering either one means changing
   * the other and both provider lists to match.
   */
  public static UploadOfflineTransactionsUseCase newInstance(
      OfflineTransactionsUploadApi offlineTransactionsUploadApi,
      OfflineStorageManager offlineStorageManager,
      HandleOfflineTransactionsUploadSuccess handleSuccessCase,
      LoginStateProvider loginStateProvider,
      ValidateSameMerchantUseCase validateSameMerchantUseCase) {
    return new UploadOfflineTransactionsUseCase(offlineTransactionsUploadApi, offlineStorageManager, handleSuccessCase, loginStateProvider, validateSameMerchantUseCase);
  }
}
