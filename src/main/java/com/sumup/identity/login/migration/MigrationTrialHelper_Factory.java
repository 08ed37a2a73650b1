/*
 * Creates MigrationTrialHelper objects for Dagger: get() resolves a MigrationTrialRepository
 * through the stored provider and newInstance wraps it in a new helper.
 */
package com.sumup.identity.login.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"KotlinInternalInJava", "cast"})
public final class MigrationTrialHelper_Factory implements Factory<MigrationTrialHelper> {
  private final Provider<MigrationTrialRepository> repositoryProvider;

  public MigrationTrialHelper_Factory(Provider<MigrationTrialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MigrationTrialHelper get() {
    // No caching here: every call resolves the repository again and builds a new helper.
    return newInstance(repositoryProvider.get());
  }

  public static MigrationTrialHelper_Factory create(
      Provider<MigrationTrialRepository> repositoryProvider) {
    return new MigrationTrialHelper_Factory(repositoryProvider);
  }

  // Usable directly when a repository is already in hand.
  public static MigrationTrialHelper newInstance(MigrationTrialRepository repository) {
    return new MigrationTrialHelper(repository);
  }
}
