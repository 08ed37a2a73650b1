/*
 * Supplies a WorktimeHelper from AppModule.providesWorktimeHelper, which takes no arguments, so
 * the factory holds only the module. get delegates to the static method, which throws if the
 * module returns null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.helper.WorktimeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWorktimeHelperFactory implements Factory<WorktimeHelper> {
  private final AppModule module;

  private AppModule_ProvidesWorktimeHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WorktimeHelper get() {
    return providesWorktimeHelper(module);
  }

  public static AppModule_ProvidesWorktimeHelperFactory create(AppModule module) {
    return new AppModule_ProvidesWorktimeHelperFactory(module);
  }

  public static WorktimeHelper providesWorktimeHelper(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesWorktimeHelper());
  }
}
