/*
 * Supplies ObservabilityConfigProvider instances for Dagger from a RemoteConfig provider. get()
 * resolves the provider and passes the value to newInstance, which calls the constructor, so each
 * get() returns a new object. create builds the factory from a provider, and newInstance builds
 * the object when a RemoteConfig is already at hand.
 */
package com.sumup.base.analytics.observability;

import com.sumup.analyticskit.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservabilityConfigProvider_Factory implements Factory<ObservabilityConfigProvider> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public ObservabilityConfigProvider_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ObservabilityConfigProvider get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static ObservabilityConfigProvider_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ObservabilityConfigProvider_Factory(remoteConfigProvider);
  }

  public static ObservabilityConfigProvider newInstance(RemoteConfig remoteConfig) {
    return new ObservabilityConfigProvider(remoteConfig);
  }
}
