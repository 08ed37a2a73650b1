/*
 * Builds RegisterRemoteConfig objects for Dagger. It holds four providers, and on each get call it
 * pulls one context, config provider, remote config and Gson from them. It then hands them, in
 * that order, to the RegisterRemoteConfig constructor through newInstance.
 */
package com.sumup.identity.login.register;

import android.content.Context;

import com.google.gson.Gson;
import com.sumup.analyticskit.RemoteConfig;
import com.sumup.base.common.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRemoteConfig_Factory implements Factory<RegisterRemoteConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public RegisterRemoteConfig_Factory(Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call asks every provider again, so whether the four arguments are shared or fresh depends
   * on how those providers are scoped; the factory itself caches nothing.
   */
  @Override
  public RegisterRemoteConfig get() {
    return newInstance(contextProvider.get(), configProvider.get(), remoteConfigProvider.get(), gsonProvider.get());
  }

  public static RegisterRemoteConfig_Factory create(Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<Gson> gsonProvider) {
    return new RegisterRemoteConfig_Factory(contextProvider, configProvider, remoteConfigProvider, gsonProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the four objects.
   */
  public static RegisterRemoteConfig newInstance(Context context, ConfigProvider configProvider,
      RemoteConfig remoteConfig, Gson gson) {
    return new RegisterRemoteConfig(context, configProvider, remoteConfig, gson);
  }
}
