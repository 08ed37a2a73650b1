/*
 * Supplies the security patch validity OfflineTransactionLimitStrategy, built by the
 * TransactionLimitModule singleton from an OfflineSecurityPatchValidityUseCase. Unlike the
 * parameterless limit strategy factories, this one depends on a provider. For that reason create
 * returns a new factory rather than a shared instance.
 */
package com.sumup.merchant.reader.di.hilt;

import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy;
import com.sumup.merchant.reader.offline.usecase.OfflineSecurityPatchValidityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionLimitModule_ProvideSecurityPatchValidityLimitStrategyFactory implements Factory<OfflineTransactionLimitStrategy> {
  private final Provider<OfflineSecurityPatchValidityUseCase> useCaseProvider;

  public TransactionLimitModule_ProvideSecurityPatchValidityLimitStrategyFactory(
      Provider<OfflineSecurityPatchValidityUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Resolves the use case on each call and asks the module again; no strategy is kept between
   * calls.
   */
  @Override
  public OfflineTransactionLimitStrategy get() {
    return provideSecurityPatchValidityLimitStrategy(useCaseProvider.get());
  }

  public static TransactionLimitModule_ProvideSecurityPatchValidityLimitStrategyFactory create(
      Provider<OfflineSecurityPatchValidityUseCase> useCaseProvider) {
    return new TransactionLimitModule_ProvideSecurityPatchValidityLimitStrategyFactory(useCaseProvider);
  }

  /**
   * A null strategy from the module surfaces here as a NullPointerException.
   */
  public static OfflineTransactionLimitStrategy provideSecurityPatchValidityLimitStrategy(
      OfflineSecurityPatchValidityUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(TransactionLimitModule.INSTANCE.provideSecurityPatchValidityLimitStrategy(useCase));
  }
}
