/*
 * Supplies a WorktimeViewHelper to Dagger by calling AppModule.providesWorktimeViewHelper with a
 * WorktimeRepository and a WorktimeHelper taken from their providers. create wires the module and
 * the two providers once. Each get then resolves both dependencies through the providers and hands
 * them to the static method, which rejects a null result.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.WorktimeHelper;
import com.tormetra.android.pos.repository.WorktimeRepository;
import com.tormetra.android.pos.view.helper.WorktimeViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWorktimeViewHelperFactory implements Factory<WorktimeViewHelper> {
  private final AppModule module;

  private final Provider<WorktimeRepository> worktimeRepositoryProvider;

  private final Provider<WorktimeHelper> worktimeHelperProvider;

  private AppModule_ProvidesWorktimeViewHelperFactory(AppModule module,
      Provider<WorktimeRepository> worktimeRepositoryProvider,
      Provider<WorktimeHelper> worktimeHelperProvider) {
    this.module = module;
    this.worktimeRepositoryProvider = worktimeRepositoryProvider;
    this.worktimeHelperProvider = worktimeHelperProvider;
  }

  @Override
  public WorktimeViewHelper get() {
    // Both providers are queried on every call, so whether the repository and helper are shared or
    // new depends on how those providers are scoped.
    return providesWorktimeViewHelper(module, worktimeRepositoryProvider.get(), worktimeHelperProvider.get());
  }

  public static AppModule_ProvidesWorktimeViewHelperFactory create(AppModule module,
      Provider<WorktimeRepository> worktimeRepositoryProvider,
      Provider<WorktimeHelper> worktimeHelperProvider) {
    return new AppModule_ProvidesWorktimeViewHelperFactory(module, worktimeRepositoryProvider, worktimeHelperProvider);
  }

  public static WorktimeViewHelper providesWorktimeViewHelper(AppModule instance,
      WorktimeRepository worktimeRepository, WorktimeHelper worktimeHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesWorktimeViewHelper(worktimeRepository, worktimeHelper));
  }
}
