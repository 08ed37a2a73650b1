/*
 * Supplies DownloadOfflineLimitationsUseCase objects. The factory holds a single
 * OfflineSecurityPatchRepository provider, and each get() resolves it and constructs a new use
 * case through newInstance.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadOfflineLimitationsUseCase_Factory implements Factory<DownloadOfflineLimitationsUseCase> {
  /**
   * The provider itself is kept, so the repository is looked up again on each get() call instead
   * of once at construction.
   */
  private final Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider;

  public DownloadOfflineLimitationsUseCase_Factory(
      Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider) {
    this.offlineSecurityPatchRepositoryProvider = offlineSecurityPatchRepositoryProvider;
  }

  @Override
  public DownloadOfflineLimitationsUseCase get() {
    // Each call to get() builds a separate use case instance.
    return newInstance(offlineSecurityPatchRepositoryProvider.get());
  }

  public static DownloadOfflineLimitationsUseCase_Factory create(
      Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider) {
    return new DownloadOfflineLimitationsUseCase_Factory(offlineSecurityPatchRepositoryProvider);
  }

  public static DownloadOfflineLimitationsUseCase newInstance(
      OfflineSecurityPatchRepository offlineSecurityPatchRepository) {
    return new DownloadOfflineLimitationsUseCase(offlineSecurityPatchRepository);
  }
}
