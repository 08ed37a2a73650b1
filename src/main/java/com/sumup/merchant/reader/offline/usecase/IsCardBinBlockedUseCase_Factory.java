/*
 * Supplies IsCardBinBlockedUseCase objects that depend on an OfflineSecurityPatchRepository
 * provider. It takes the same repository type as DownloadOfflineLimitationsUseCase_Factory, so
 * both use cases can draw on one repository if the provider returns a shared instance.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCardBinBlockedUseCase_Factory implements Factory<IsCardBinBlockedUseCase> {
  private final Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider;

  public IsCardBinBlockedUseCase_Factory(
      Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider) {
    this.offlineSecurityPatchRepositoryProvider = offlineSecurityPatchRepositoryProvider;
  }

  @Override
  public IsCardBinBlockedUseCase get() {
    // The repository is resolved here on each call, and a new use case is constructed around it.
    return newInstance(offlineSecurityPatchRepositoryProvider.get());
  }

  public static IsCardBinBlockedUseCase_Factory create(
      Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider) {
    return new IsCardBinBlockedUseCase_Factory(offlineSecurityPatchRepositoryProvider);
  }

  public static IsCardBinBlockedUseCase newInstance(
      OfflineSecurityPatchRepository offlineSecurityPatchRepository) {
    return new IsCardBinBlockedUseCase(offlineSecurityPatchRepository);
  }
}
