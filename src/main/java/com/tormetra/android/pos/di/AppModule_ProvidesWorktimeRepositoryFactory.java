/*
 * Builds the WorktimeRepository from the preferences repository and a WorktimeDAO. create captures
 * a provider for each, and get resolves both and forwards them to the static
 * providesWorktimeRepository. That method delegates to AppModule and throws if the module returns
 * null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.WorktimeDAO;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.WorktimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWorktimeRepositoryFactory implements Factory<WorktimeRepository> {
  private final AppModule module;

  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  private final Provider<WorktimeDAO> worktimeDAOProvider;

  private AppModule_ProvidesWorktimeRepositoryFactory(AppModule module,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<WorktimeDAO> worktimeDAOProvider) {
    this.module = module;
    this.prefRepoProvider = prefRepoProvider;
    this.worktimeDAOProvider = worktimeDAOProvider;
  }

  @Override
  public WorktimeRepository get() {
    // The preferences repository is resolved before the DAO, left to right; if its provider
    // throws, the DAO provider is never asked.
    return providesWorktimeRepository(module, prefRepoProvider.get(), worktimeDAOProvider.get());
  }

  public static AppModule_ProvidesWorktimeRepositoryFactory create(AppModule module,
      Provider<WicashPreferencesRepository> prefRepoProvider,
      Provider<WorktimeDAO> worktimeDAOProvider) {
    return new AppModule_ProvidesWorktimeRepositoryFactory(module, prefRepoProvider, worktimeDAOProvider);
  }

  public static WorktimeRepository providesWorktimeRepository(AppModule module,
      WicashPreferencesRepository prefRepo, WorktimeDAO worktimeDAO) {
    // The static method can be called directly with both instances already in hand, and the null
    // check still applies.
    return Preconditions.checkNotNullFromProvides(module.providesWorktimeRepository(prefRepo, worktimeDAO));
  }
}
