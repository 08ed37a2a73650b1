package com.sumup.merchant.reader.offline.limits;

import com.sumup.merchant.reader.offline.usecase.OfflineSecurityPatchValidityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityPatchValidityLimitStrategy_Factory implements Factory<SecurityPatchValidityLimitStrategy> {
  private final Provider<OfflineSecurityPatchValidityUseCase> offlineSecurityPatchValidityUseCaseProvider;

  public SecurityPatchValidityLimitStrategy_Factory(
      Provider<OfflineSecurityPatchValidityUseCase> offlineSecurityPatchValidityUseCaseProvider) {
    this.offlineSecurityPatchValidityUseCaseProvider = offlineSecurityPatchValidityUseCaseProvider;
  }

  @Override
  public SecurityPatchValidityLimitStrategy get() {
    // The use case is resolved each time get() runs, so each new strategy receives whatever use
    // case the provider returns at that moment.
    return newInstance(offlineSecurityPatchValidityUseCaseProvider.get());
  }

  public static SecurityPatchValidityLimitStrategy_Factory create(
      Provider<OfflineSecurityPatchValidityUseCase> offlineSecurityPatchValidityUseCaseProvider) {
    return new SecurityPatchValidityLimitStrategy_Factory(offlineSecurityPatchValidityUseCaseProvider);
  }

  /**
   * Static entry point that takes the use case directly and does not go through the provider.
   */
  public static SecurityPatchValidityLimitStrategy newInstance(
      OfflineSecurityPatchValidityUseCase offlineSecurityPatchValidityUseCase) {
    return new SecurityPatchValidityLimitStrategy(offlineSecurityPatchValidityUseCase);
  }
}
