/*
 * Supplies OfflineSecurityPatchValidityUseCase instances, either through get(), which pulls the
 * repository from its provider, or through the static newInstance path that takes a repository
 * directly.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OfflineSecurityPatchValidityUseCase, built from the shared security patch
 * repository binding.
 */
public final class OfflineSecurityPatchValidityUseCase_Factory implements Factory<OfflineSecurityPatchValidityUseCase> {
  /**
   * Holding the provider instead of a repository means building this factory resolves nothing yet.
   */
  private final Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider;

  public OfflineSecurityPatchValidityUseCase_Factory(
      Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider) {
    this.offlineSecurityPatchRepositoryProvider = offlineSecurityPatchRepositoryProvider;
  }

  @Override
  public OfflineSecurityPatchValidityUseCase get() {
    // The repository is resolved on each request and never stored by the factory.
    return newInstance(offlineSecurityPatchRepositoryProvider.get());
  }

  /**
   * create only forwards to the constructor, so the returned factory keeps the given provider.
   */
  public static OfflineSecurityPatchValidityUseCase_Factory create(
      Provider<OfflineSecurityPatchRepository> offlineSecurityPatchRepositoryProvider) {
    return new OfflineSecurityPatchValidityUseCase_Factory(offlineSecurityPatchRepositoryProvider);
  }

  /**
   * Each call builds a new use case around the repository passed in.
   */
  public static OfflineSecurityPatchValidityUseCase newInstance(
      OfflineSecurityPatchRepository offlineSecurityPatchRepository) {
    return new OfflineSecurityPatchValidityUseCase(offlineSecurityPatchRepository);
  }
}
