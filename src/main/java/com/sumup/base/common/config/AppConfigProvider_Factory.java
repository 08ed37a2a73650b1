/*
 * Dagger factory that produces a new AppConfigProvider on each get() call. It pulls a
 * BuildConfiguration and a Context from its two providers and passes them, in that order, through
 * newInstance to the constructor. create() only wraps the providers.
 */
package com.sumup.base.common.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigProvider_Factory implements Factory<AppConfigProvider> {
  private final Provider<BuildConfiguration> buildConfigurationProvider;

  private final Provider<Context> contextProvider;

  public AppConfigProvider_Factory(Provider<BuildConfiguration> buildConfigurationProvider,
      Provider<Context> contextProvider) {
    this.buildConfigurationProvider = buildConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigProvider get() {
    // Nothing is cached, so each injection gets its own AppConfigProvider and a fresh lookup of
    // both dependencies.
    return newInstance(buildConfigurationProvider.get(), contextProvider.get());
  }

  public static AppConfigProvider_Factory create(
      Provider<BuildConfiguration> buildConfigurationProvider, Provider<Context> contextProvider) {
    return new AppConfigProvider_Factory(buildConfigurationProvider, contextProvider);
  }

  public static AppConfigProvider newInstance(BuildConfiguration buildConfiguration,
      Context context) {
    return new AppConfigProvider(buildConfiguration, context);
  }
}
