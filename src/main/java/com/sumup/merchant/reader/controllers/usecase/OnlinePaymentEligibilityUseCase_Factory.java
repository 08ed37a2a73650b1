/*
 * Turns six Providers into an OnlinePaymentEligibilityUseCase for a Dagger graph. The constructor
 * and create() only store the providers. get() resolves each one once, in declared order, and
 * passes the results to newInstance, which calls the use case constructor in that same order. No
 * instance is cached, so one factory returns a new use case per get(), and any sharing of
 * dependencies comes from how their own bindings are scoped.
 */
package com.sumup.merchant.reader.controllers.usecase;

import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager;
import com.sumup.merchant.reader.offline.usecase.IsOfflinePaymentUseCase;
import com.sumup.merchant.reader.offline.usecase.UploadOfflineTransactionsUseCase;
import com.sumup.merchant.reader.offline.usecase.ValidateSameMerchantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for OnlinePaymentEligibilityUseCase. It combines offline storage, merchant validation,
 * upload and observability dependencies, plus a dispatcher provider, so coroutine work in the use
 * case runs on dispatchers supplied from outside.
 */
public final class OnlinePaymentEligibilityUseCase_Factory implements Factory<OnlinePaymentEligibilityUseCase> {
  /**
   * All six fields are final and set only in the constructor, so the set of providers cannot
   * change after the factory is built.
   */
  private final Provider<OfflineStorageManager> offlineStorageManagerProvider;

  private final Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider;

  private final Provider<UploadOfflineTransactionsUseCase> uploadOfflineTransactionsUseCaseProvider;

  private final Provider<IsOfflinePaymentUseCase> isOfflinePaymentProvider;

  /**
   * The dispatcher provider sits fifth, between IsOfflinePaymentUseCase and the observability
   * adapter. The constructor, get(), create() and newInstance all keep it in that position.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ReaderObservabilityAdapterApi> readerObservabilityApiProvider;

  public OnlinePaymentEligibilityUseCase_Factory(
      Provider<OfflineStorageManager> offlineStorageManagerProvider,
      Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider,
      Provider<UploadOfflineTransactionsUseCase> uploadOfflineTransactionsUseCaseProvider,
      Provider<IsOfflinePaymentUseCase> isOfflinePaymentProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ReaderObservabilityAdapterApi> readerObservabilityApiProvider) {
    this.offlineStorageManagerProvider = offlineStorageManagerProvider;
    this.validateSameMerchantUseCaseProvider = validateSameMerchantUseCaseProvider;
    this.uploadOfflineTransactionsUseCaseProvider = uploadOfflineTransactionsUseCaseProvider;
    this.isOfflinePaymentProvider = isOfflinePaymentProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.readerObservabilityApiProvider = readerObservabilityApiProvider;
  }

  /**
   * Arguments are evaluated left to right. If, for example, the upload use case provider throws,
   * the offline-payment, dispatcher and observability providers are never called, and the
   * exception reaches the caller.
   */
  @Override
  public OnlinePaymentEligibilityUseCase get() {
    // The six dependencies are pulled once per get() and handed over in constructor order. None
    // are kept by the factory after the call.
    return newInstance(offlineStorageManagerProvider.get(), validateSameMerchantUseCaseProvider.get(), uploadOfflineTransactionsUseCaseProvider.get(), isOfflinePaymentProvider.get(), dispatcherProvider.get(), readerObservabilityApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It calls no provider, so
   * building the factory resolves nothing in the graph.
   */
  public static OnlinePaymentEligibilityUseCase_Factory create(
      Provider<OfflineStorageManager> offlineStorageManagerProvider,
      Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider,
      Provider<UploadOfflineTransactionsUseCase> uploadOfflineTransactionsUseCaseProvider,
      Provider<IsOfflinePaymentUseCase> isOfflinePaymentProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ReaderObservabilityAdapterApi> readerObservabilityApiProvider) {
    return new OnlinePaymentEligibilityUseCase_Factory(offlineStorageManagerProvider, validateSameMerchantUseCaseProvider, uploadOfflineTransactionsUseCaseProvider, isOfflinePaymentProvider, dispatcherProvider, readerObservabilityApiProvider);
  }

  /**
   * Direct construction path. Passing a test CoroutinesDispatcherProvider here is the way to
   * control threading without the graph.
   */
  public static OnlinePaymentEligibilityUseCase newInstance(
      OfflineStorageManager offlineStorageManager,
      ValidateSameMerchantUseCase validateSameMerchantUseCase,
      UploadOfflineTransactionsUseCase uploadOfflineTransactionsUseCase,
      IsOfflinePaymentUseCase isOfflinePayment, CoroutinesDispatcherProvider dispatcherProvider,
      ReaderObservabilityAdapterApi readerObservabilityApi) {
    // Each call makes a distinct use case, and the arguments are forwarded unchanged, so whatever
    // the caller passes, including a test double, is what the use case receives.
    return new OnlinePaymentEligibilityUseCase(offlineStorageManager, validateSameMerchantUseCase, uploadOfflineTransactionsUseCase, isOfflinePayment, dispatcherProvider, readerObservabilityApi);
  }
}
