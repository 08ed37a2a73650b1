/*
 * Dagger factory that turns a Provider of IdentityModel into AuthTokenProvider objects. create()
 * is the static entry used to wire it, and get() hands the resolved model to newInstance(), which
 * holds the only constructor call.
 */
package com.sumup.merchant.reader.offline.providers;

import com.sumup.identity.login.models.IdentityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AuthTokenProvider; each get() asks the IdentityModel provider again and wraps the
 * result in a new AuthTokenProvider.
 */
public final class AuthTokenProvider_Factory implements Factory<AuthTokenProvider> {
  /**
   * Held unresolved, so no IdentityModel is obtained until get() runs.
   */
  private final Provider<IdentityModel> identityModelProvider;

  public AuthTokenProvider_Factory(Provider<IdentityModel> identityModelProvider) {
    this.identityModelProvider = identityModelProvider;
  }

  public static AuthTokenProvider_Factory create(Provider<IdentityModel> identityModelProvider) {
    return new AuthTokenProvider_Factory(identityModelProvider);
  }

  public static AuthTokenProvider newInstance(IdentityModel identityModel) {
    return new AuthTokenProvider(identityModel);
  }

  @Override
  public AuthTokenProvider get() {
    return newInstance(identityModelProvider.get());
  }
}
