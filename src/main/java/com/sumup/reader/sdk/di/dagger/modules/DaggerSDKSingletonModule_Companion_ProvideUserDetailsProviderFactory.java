/*
 * Maps an IdentityModel to the UserDetailsProvider binding. get() reads the model from its
 * Provider and passes it to provideUserDetailsProvider, which forwards to the module companion.
 * The factory stores only the Provider, so the model is looked up again on each call.
 */
package com.sumup.reader.sdk.di.dagger.modules;

import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.identity.login.models.IdentityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSDKSingletonModule_Companion_ProvideUserDetailsProviderFactory implements Factory<UserDetailsProvider> {
  private final Provider<IdentityModel> identityModelProvider;

  public DaggerSDKSingletonModule_Companion_ProvideUserDetailsProviderFactory(
      Provider<IdentityModel> identityModelProvider) {
    this.identityModelProvider = identityModelProvider;
  }

  @Override
  public UserDetailsProvider get() {
    return provideUserDetailsProvider(identityModelProvider.get());
  }

  public static DaggerSDKSingletonModule_Companion_ProvideUserDetailsProviderFactory create(
      Provider<IdentityModel> identityModelProvider) {
    return new DaggerSDKSingletonModule_Companion_ProvideUserDetailsProviderFactory(identityModelProvider);
  }

  /**
   * Throws NullPointerException when the companion method returns null, so callers never receive a
   * null UserDetailsProvider from this path.
   */
  public static UserDetailsProvider provideUserDetailsProvider(IdentityModel identityModel) {
    return Preconditions.checkNotNullFromProvides(DaggerSDKSingletonModule.Companion.provideUserDetailsProvider(identityModel));
  }
}
