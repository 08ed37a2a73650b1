/*
 * Dagger factory for OfflineSecurityPatchValidityHelper, built around one
 * OfflineSecurityPatchValidityUseCase. create() stores the use case provider, and get() asks it
 * for a use case each time and wraps that in a new helper via newInstance. The factory caches
 * nothing, so two get() calls give two helpers that may or may not share a use case, depending on
 * the provider's scope.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.merchant.reader.offline.usecase.OfflineSecurityPatchValidityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineSecurityPatchValidityHelper_Factory implements Factory<OfflineSecurityPatchValidityHelper> {
  private final Provider<OfflineSecurityPatchValidityUseCase> offlineSecurityPatchValidityUseCaseProvider;

  public OfflineSecurityPatchValidityHelper_Factory(
      Provider<OfflineSecurityPatchValidityUseCase> offlineSecurityPatchValidityUseCaseProvider) {
    this.offlineSecurityPatchValidityUseCaseProvider = offlineSecurityPatchValidityUseCaseProvider;
  }

  @Override
  public OfflineSecurityPatchValidityHelper get() {
    // The provider is read here rather than in the constructor, so obtaining a use case is
    // deferred until a helper is actually requested.
    return newInstance(offlineSecurityPatchValidityUseCaseProvider.get());
  }

  public static OfflineSecurityPatchValidityHelper_Factory create(
      Provider<OfflineSecurityPatchValidityUseCase> offlineSecurityPatchValidityUseCaseProvider) {
    return new OfflineSecurityPatchValidityHelper_Factory(offlineSecurityPatchValidityUseCaseProvider);
  }

  public static OfflineSecurityPatchValidityHelper newInstance(
      OfflineSecurityPatchValidityUseCase offlineSecurityPatchValidityUseCase) {
    return new OfflineSecurityPatchValidityHelper(offlineSecurityPatchValidityUseCase);
  }
}
