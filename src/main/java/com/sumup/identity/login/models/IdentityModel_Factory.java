/*
 * Dagger factory that builds IdentityModel instances from providers of its four dependencies. The
 * static create method wraps the providers in a factory. On every call, get pulls one value from
 * each provider and hands them to newInstance, which calls the IdentityModel constructor directly.
 * The arguments must follow the constructor's order: toggle, auth request provider, preferences
 * manager, then device UUID factory.
 */
package com.sumup.identity.login.models;

import com.sumup.base.common.deviceuuid.DeviceUuidFactory;
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityModel_Factory implements Factory<IdentityModel> {
  private final Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider;

  private final Provider<AuthRequestProvider> authRequestProvider;

  private final Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  public IdentityModel_Factory(
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<AuthRequestProvider> authRequestProvider,
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider) {
    this.identityAuthLoginToggleProvider = identityAuthLoginToggleProvider;
    this.authRequestProvider = authRequestProvider;
    this.identityPreferencesManagerProvider = identityPreferencesManagerProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
  }

  @Override
  public IdentityModel get() {
    // Nothing is cached here: each call asks every provider again, so whether dependencies are
    // shared depends on how those providers are scoped.
    return newInstance(
        identityAuthLoginToggleProvider.get(),
        authRequestProvider.get(),
        identityPreferencesManagerProvider.get(),
        deviceUuidFactoryProvider.get());
  }

  public static IdentityModel_Factory create(
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<AuthRequestProvider> authRequestProvider,
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider) {
    return new IdentityModel_Factory(
        identityAuthLoginToggleProvider,
        authRequestProvider,
        identityPreferencesManagerProvider,
        deviceUuidFactoryProvider);
  }

  /**
   * Builds an IdentityModel without providers, passing the dependencies straight to the
   * constructor in the order it declares them.
   */
  public static IdentityModel newInstance(
      IdentityAuthLoginToggle identityAuthLoginToggle,
      AuthRequestProvider authRequestProvider,
      IdentityPreferencesManager identityPreferencesManager,
      DeviceUuidFactory deviceUuidFactory) {
    return new IdentityModel(
        identityAuthLoginToggle, authRequestProvider, identityPreferencesManager, deviceUuidFactory);
  }
}
