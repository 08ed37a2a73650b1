/*
 * Dagger factory that produces NetworkStatusAndApiUseCase from a Context provider and a
 * ConfigProvider provider. On each call, get fetches both values and passes them to newInstance,
 * which invokes the constructor with the context first and the config second.
 */
package com.sumup.identity.login.network;

import android.content.Context;

import com.sumup.base.common.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatusAndApiUseCase_Factory implements Factory<NetworkStatusAndApiUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigProvider> configProvider;

  public NetworkStatusAndApiUseCase_Factory(Provider<Context> contextProvider,
      Provider<ConfigProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NetworkStatusAndApiUseCase get() {
    // No instance is kept: every get queries both providers again.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static NetworkStatusAndApiUseCase_Factory create(
      Provider<Context> contextProvider, Provider<ConfigProvider> configProvider) {
    return new NetworkStatusAndApiUseCase_Factory(contextProvider, configProvider);
  }

  public static NetworkStatusAndApiUseCase newInstance(Context context,
      ConfigProvider configProvider) {
    return new NetworkStatusAndApiUseCase(context, configProvider);
  }
}
