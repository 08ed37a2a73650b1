/*
 * Builds AppAuthEnvironmentContract instances for Dagger: get() pulls an EnvironmentHandler from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.sumup.identity.login.api.implementation;

import com.sumup.base.common.environment.EnvironmentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"KotlinInternalInJava", "cast"})
public final class AppAuthEnvironmentContract_Factory implements Factory<AppAuthEnvironmentContract> {
  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  public AppAuthEnvironmentContract_Factory(
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    this.environmentHandlerProvider = environmentHandlerProvider;
  }

  @Override
  public AppAuthEnvironmentContract get() {
    // The handler is fetched again on each call and a new contract is returned each time, so
    // contracts share one handler only if the provider hands back the same object.
    return newInstance(environmentHandlerProvider.get());
  }

  public static AppAuthEnvironmentContract_Factory create(
      Provider<EnvironmentHandler> environmentHandlerProvider) {
    return new AppAuthEnvironmentContract_Factory(environmentHandlerProvider);
  }

  public static AppAuthEnvironmentContract newInstance(EnvironmentHandler environmentHandler) {
    return new AppAuthEnvironmentContract(environmentHandler);
  }
}
