/*
 * Supplies WorkflowRepository instances for dependency injection. It holds one Provider per
 * constructor argument and resolves all three on each get(), so every call builds a fresh
 * repository from whatever the providers return at that moment.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkflowRepository_Factory implements Factory<WorkflowRepository> {
  private final Provider<WorkflowlogDao> workflowlogDaoProvider;

  private final Provider<HashDao> hashDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private WorkflowRepository_Factory(Provider<WorkflowlogDao> workflowlogDaoProvider,
      Provider<HashDao> hashDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.workflowlogDaoProvider = workflowlogDaoProvider;
    this.hashDaoProvider = hashDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public WorkflowRepository get() {
    // Dependencies are pulled in constructor order: workflow log DAO, hash DAO, then preferences
    // repository.
    return newInstance(workflowlogDaoProvider.get(), hashDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static WorkflowRepository_Factory create(Provider<WorkflowlogDao> workflowlogDaoProvider,
      Provider<HashDao> hashDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new WorkflowRepository_Factory(workflowlogDaoProvider, hashDaoProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies construct the repository directly,
   * without going through providers.
   */
  public static WorkflowRepository newInstance(WorkflowlogDao workflowlogDao, HashDao hashDao,
      WicashPreferencesRepository preferencesRepository) {
    return new WorkflowRepository(workflowlogDao, hashDao, preferencesRepository);
  }
}
