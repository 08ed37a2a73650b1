/*
 * Builds OfflinePreTransactionChecksUseCase objects from four providers: the order model and three
 * checking use cases. ValidateSameMerchantUseCase and OfflineTransactionLimitsCheckerUseCase have
 * their own factories in this package, so resolving this factory can in turn build those objects
 * and their dependencies. get() resolves all four providers in a fixed order and passes the
 * results to newInstance.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.checkout.core.OrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePreTransactionChecksUseCase_Factory implements Factory<OfflinePreTransactionChecksUseCase> {
  /**
   * The order model comes from its provider on each get() call, so each new checks object receives
   * what the provider returns at that time.
   */
  private final Provider<OrderModel> orderModelProvider;

  private final Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider;

  private final Provider<OfflineTransactionLimitsCheckerUseCase> offlineTransactionLimitsCheckerUseCaseProvider;

  private final Provider<ValidateSameTerminalUseCase> validateSameTerminalUseCaseProvider;

  /**
   * Only the provider references are stored. Nothing is resolved here, so building this factory
   * does not build any of the three checking use cases.
   */
  public OfflinePreTransactionChecksUseCase_Factory(Provider<OrderModel> orderModelProvider,
      Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider,
      Provider<OfflineTransactionLimitsCheckerUseCase> offlineTransactionLimitsCheckerUseCaseProvider,
      Provider<ValidateSameTerminalUseCase> validateSameTerminalUseCaseProvider) {
    this.orderModelProvider = orderModelProvider;
    this.validateSameMerchantUseCaseProvider = validateSameMerchantUseCaseProvider;
    this.offlineTransactionLimitsCheckerUseCaseProvider = offlineTransactionLimitsCheckerUseCaseProvider;
    this.validateSameTerminalUseCaseProvider = validateSameTerminalUseCaseProvider;
  }

  @Override
  public OfflinePreTransactionChecksUseCase get() {
    // The providers are called left to right: order model, same-merchant validator, limits
    // checker, same-terminal validator. A failure in an earlier provider stops the later ones from
    // being called.
    return newInstance(orderModelProvider.get(), validateSameMerchantUseCaseProvider.get(), offlineTransactionLimitsCheckerUseCaseProvider.get(), validateSameTerminalUseCaseProvider.get());
  }

  public static OfflinePreTransactionChecksUseCase_Factory create(
      Provider<OrderModel> orderModelProvider,
      Provider<ValidateSameMerchantUseCase> validateSameMerchantUseCaseProvider,
      Provider<OfflineTransactionLimitsCheckerUseCase> offlineTransactionLimitsCheckerUseCaseProvider,
      Provider<ValidateSameTerminalUseCase> validateSameTerminalUseCaseProvider) {
    return new OfflinePreTransactionChecksUseCase_Factory(orderModelProvider, validateSameMerchantUseCaseProvider, offlineTransactionLimitsCheckerUseCaseProvider, validateSameTerminalUseCaseProvider);
  }

  /**
   * Callers that already hold all four dependencies can use this method directly and bypass the
   * providers entirely.
   */
  public static OfflinePreTransactionChecksUseCase newInstance(OrderModel orderModel,
      ValidateSameMerchantUseCase validateSameMerchantUseCase,
      OfflineTransactionLimitsCheckerUseCase offlineTransactionLimitsCheckerUseCase,
      ValidateSameTerminalUseCase validateSameTerminalUseCase) {
    return new OfflinePreTransactionChecksUseCase(orderModel, validateSameMerchantUseCase, offlineTransactionLimitsCheckerUseCase, validateSameTerminalUseCase);
  }
}
