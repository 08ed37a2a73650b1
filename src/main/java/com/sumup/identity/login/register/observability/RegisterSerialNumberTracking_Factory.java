/*
 * Supplies RegisterSerialNumberTracking objects through Dagger's Factory interface, wiring an
 * Analytics instance and an IdentityPreferencesManager into the tracker's constructor.
 */
package com.sumup.identity.login.register.observability;

import com.sumup.analyticskit.Analytics;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSerialNumberTracking_Factory implements Factory<RegisterSerialNumberTracking> {
  private final Provider<Analytics> analyticsTrackerProvider;

  private final Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

  public RegisterSerialNumberTracking_Factory(Provider<Analytics> analyticsTrackerProvider,
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.identityPreferencesManagerProvider = identityPreferencesManagerProvider;
  }

  /**
   * Resolves both providers on every call and builds a new tracker; no instance is kept, so any
   * scoping is left to the component.
   */
  @Override
  public RegisterSerialNumberTracking get() {
    return newInstance(analyticsTrackerProvider.get(), identityPreferencesManagerProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers on each call; the providers are only stored
   * here and are not invoked until get runs.
   */
  public static RegisterSerialNumberTracking_Factory create(
      Provider<Analytics> analyticsTrackerProvider,
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider) {
    return new RegisterSerialNumberTracking_Factory(analyticsTrackerProvider, identityPreferencesManagerProvider);
  }

  public static RegisterSerialNumberTracking newInstance(Analytics analyticsTracker,
      IdentityPreferencesManager identityPreferencesManager) {
    return new RegisterSerialNumberTracking(analyticsTracker, identityPreferencesManager);
  }
}
