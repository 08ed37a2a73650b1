/*
 * Lets Dagger build IdentityAuthLoginToggle from two providers: get() fetches the preferences
 * manager and the toggle contract and passes them to newInstance, which calls the @Inject
 * constructor.
 */
package com.sumup.identity.login.helpers;

import com.sumup.identity.login.IdentityAuthLoginToggleContract;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"KotlinInternalInJava", "cast"})
public final class IdentityAuthLoginToggle_Factory implements Factory<IdentityAuthLoginToggle> {
  private final Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

  private final Provider<IdentityAuthLoginToggleContract> identityAuthLoginToggleContractProvider;

  // Only stores the providers; nothing is fetched from them until get() runs.
  public IdentityAuthLoginToggle_Factory(
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider,
      Provider<IdentityAuthLoginToggleContract> identityAuthLoginToggleContractProvider) {
    this.identityPreferencesManagerProvider = identityPreferencesManagerProvider;
    this.identityAuthLoginToggleContractProvider = identityAuthLoginToggleContractProvider;
  }

  @Override
  public IdentityAuthLoginToggle get() {
    // Each call fetches both dependencies afresh and returns a new toggle; neither value is
    // null-checked here, and the toggle itself tolerates a null preferences manager.
    return newInstance(identityPreferencesManagerProvider.get(), identityAuthLoginToggleContractProvider.get());
  }

  // Static equivalent of the constructor, with the same two providers in the same order.
  public static IdentityAuthLoginToggle_Factory create(
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider,
      Provider<IdentityAuthLoginToggleContract> identityAuthLoginToggleContractProvider) {
    return new IdentityAuthLoginToggle_Factory(identityPreferencesManagerProvider, identityAuthLoginToggleContractProvider);
  }

  // Builds a toggle from already-resolved values, bypassing the providers entirely.
  public static IdentityAuthLoginToggle newInstance(
      IdentityPreferencesManager identityPreferencesManager,
      IdentityAuthLoginToggleContract identityAuthLoginToggleContract) {
    return new IdentityAuthLoginToggle(identityPreferencesManager, identityAuthLoginToggleContract);
  }
}
