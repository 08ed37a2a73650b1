/*
 * Produces UserLoginStateProvider instances for Dagger by fetching an IdentityModel from the
 * stored provider in get() and passing it to newInstance, which calls the constructor.
 */
package com.sumup.identity.login.helpers;

import com.sumup.identity.login.models.IdentityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"KotlinInternalInJava", "cast"})
public final class UserLoginStateProvider_Factory implements Factory<UserLoginStateProvider> {
  private final Provider<IdentityModel> identityModelProvider;

  public UserLoginStateProvider_Factory(Provider<IdentityModel> identityModelProvider) {
    this.identityModelProvider = identityModelProvider;
  }

  @Override
  public UserLoginStateProvider get() {
    // A new UserLoginStateProvider is built on each call; the IdentityModel is shared only if the
    // provider returns the same object.
    return newInstance(identityModelProvider.get());
  }

  public static UserLoginStateProvider_Factory create(
      Provider<IdentityModel> identityModelProvider) {
    return new UserLoginStateProvider_Factory(identityModelProvider);
  }

  public static UserLoginStateProvider newInstance(IdentityModel identityModel) {
    return new UserLoginStateProvider(identityModel);
  }
}
