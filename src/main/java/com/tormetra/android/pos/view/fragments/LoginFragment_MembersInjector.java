/*
 * Sets the single worktimeViewHelper field of a LoginFragment from a provider given to create(),
 * and fetches a value with get() each time injectMembers runs.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.view.helper.WorktimeViewHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<WorktimeViewHelper> worktimeViewHelperProvider;

  // The private constructor only stores the provider, so create() is the way in, and a null
  // provider fails only at injection time.
  private LoginFragment_MembersInjector(Provider<WorktimeViewHelper> worktimeViewHelperProvider) {
    this.worktimeViewHelperProvider = worktimeViewHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<WorktimeViewHelper> worktimeViewHelperProvider) {
    return new LoginFragment_MembersInjector(worktimeViewHelperProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectWorktimeViewHelper(instance, worktimeViewHelperProvider.get());
  }

  // A plain field assignment, so LoginFragment.worktimeViewHelper must not be private; the
  // annotation records which field this writes.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.LoginFragment.worktimeViewHelper")
  public static void injectWorktimeViewHelper(LoginFragment instance, WorktimeViewHelper worktimeViewHelper) {
    instance.worktimeViewHelper = worktimeViewHelper;
  }
}
