/*
 * Supplies ReaderAccessibilityFeatureFlag objects for dependency injection. The factory keeps four
 * providers, and each get() resolves them and passes the results to newInstance, which calls the
 * flag's constructor. Nothing is cached, so each get() builds a new flag. create() also returns a
 * new factory on every call.
 */
package com.sumup.merchant.reader.helpers;

import com.google.gson.Gson;
import com.sumup.analyticskit.RemoteConfig;
import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.base.common.featureflag.FeatureUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the accessibility feature flag from remote config, feature utilities, Gson and user
 * details.
 */
public final class ReaderAccessibilityFeatureFlag_Factory implements Factory<ReaderAccessibilityFeatureFlag> {
  /**
   * Each field holds a provider, not a value, so nothing is fetched until get() runs.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FeatureUtils> featureUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserDetailsProvider> userDetailsProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no collaborator is built
   * until a flag is requested.
   */
  public ReaderAccessibilityFeatureFlag_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FeatureUtils> featureUtilsProvider, Provider<Gson> gsonProvider,
      Provider<UserDetailsProvider> userDetailsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureUtilsProvider = featureUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public ReaderAccessibilityFeatureFlag get() {
    // All four providers are queried in constructor order; a change to the flag's constructor must
    // be mirrored here.
    return newInstance(remoteConfigProvider.get(), featureUtilsProvider.get(), gsonProvider.get(), userDetailsProvider.get());
  }

  /**
   * Unlike the dependency-free factories, which share one holder instance, this returns a new
   * factory that holds the providers it was given.
   */
  public static ReaderAccessibilityFeatureFlag_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<FeatureUtils> featureUtilsProvider,
      Provider<Gson> gsonProvider, Provider<UserDetailsProvider> userDetailsProvider) {
    return new ReaderAccessibilityFeatureFlag_Factory(remoteConfigProvider, featureUtilsProvider, gsonProvider, userDetailsProvider);
  }

  /**
   * Direct construction entry point taking already resolved collaborators.
   */
  public static ReaderAccessibilityFeatureFlag newInstance(RemoteConfig remoteConfig,
      FeatureUtils featureUtils, Gson gson, UserDetailsProvider userDetailsProvider) {
    // Arguments reach the constructor unchecked, so a null passes straight through.
    return new ReaderAccessibilityFeatureFlag(remoteConfig, featureUtils, gson, userDetailsProvider);
  }
}
