/*
 * Dagger factory for LegacyIdentityModel. It holds providers for the identity model and
 * preferences manager, and get() resolves both and passes them to newInstance. Each call builds a
 * new object, so the @Singleton on LegacyIdentityModel is honoured only by the component's
 * scoping, not here.
 */
package com.sumup.merchant.reader.identitylib.models;

import com.sumup.identity.login.models.IdentityModel;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyIdentityModel_Factory implements Factory<LegacyIdentityModel> {
  private final Provider<IdentityModel> identityModelProvider;

  private final Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

  public LegacyIdentityModel_Factory(Provider<IdentityModel> identityModelProvider,
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider) {
    this.identityModelProvider = identityModelProvider;
    this.identityPreferencesManagerProvider = identityPreferencesManagerProvider;
  }

  /**
   * Only wraps the given providers and resolves none of them, so no dependency is created until
   * get() runs.
   */
  public static LegacyIdentityModel_Factory create(Provider<IdentityModel> identityModelProvider,
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider) {
    return new LegacyIdentityModel_Factory(identityModelProvider, identityPreferencesManagerProvider);
  }

  /**
   * Argument order must match the LegacyIdentityModel constructor: identity model first, then
   * preferences manager.
   */
  public static LegacyIdentityModel newInstance(IdentityModel identityModel,
      IdentityPreferencesManager identityPreferencesManager) {
    return new LegacyIdentityModel(identityModel, identityPreferencesManager);
  }

  @Override
  public LegacyIdentityModel get() {
    // Resolves both providers on each call, so the instance shares whatever IdentityModel and
    // preferences the graph binds.
    return newInstance(identityModelProvider.get(), identityPreferencesManagerProvider.get());
  }
}
