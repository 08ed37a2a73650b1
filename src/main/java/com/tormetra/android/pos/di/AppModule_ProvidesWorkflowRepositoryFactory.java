/*
 * Builds the WorkflowRepository from a WorkflowlogDao, a HashDao and the preferences repository.
 * create captures one provider for each, and get resolves all three and forwards them to the
 * static providesWorkflowRepository. That method delegates to AppModule and throws if the module
 * returns null, and it can also be called directly with instances already in hand.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.WorkflowlogDao;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorkflowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWorkflowRepositoryFactory implements Factory<WorkflowRepository> {
  private final AppModule module;

  private final Provider<WorkflowlogDao> workflowlogDaoProvider;

  private final Provider<HashDao> hashDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  /**
   * The constructor is private, so create is the only way in, and both keep the order log DAO,
   * hash DAO, preferences.
   */
  private AppModule_ProvidesWorkflowRepositoryFactory(AppModule module,
      Provider<WorkflowlogDao> workflowlogDaoProvider, Provider<HashDao> hashDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.workflowlogDaoProvider = workflowlogDaoProvider;
    this.hashDaoProvider = hashDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public WorkflowRepository get() {
    // Arguments are evaluated left to right, so the log DAO is resolved first and the preferences
    // repository last; a failure in an earlier provider means the later ones are never asked.
    return providesWorkflowRepository(module, workflowlogDaoProvider.get(), hashDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AppModule_ProvidesWorkflowRepositoryFactory create(AppModule module,
      Provider<WorkflowlogDao> workflowlogDaoProvider, Provider<HashDao> hashDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new AppModule_ProvidesWorkflowRepositoryFactory(module, workflowlogDaoProvider, hashDaoProvider, preferencesRepositoryProvider);
  }

  public static WorkflowRepository providesWorkflowRepository(AppModule module,
      WorkflowlogDao workflowlogDao, HashDao hashDao,
      WicashPreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesWorkflowRepository(workflowlogDao, hashDao, preferencesRepository));
  }
}
