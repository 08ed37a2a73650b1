/*
 * Supplies NetworkUtils objects for Dagger by pairing an endpoint resolver with an OkHttp client.
 * get resolves both providers and calls newInstance, which runs the NetworkUtils constructor.
 * create and the public constructor only store the providers.
 */
package com.sumup.merchant.reader.util;

import com.sumup.merchant.reader.helpers.EndpointResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<EndpointResolver> endpointResolverProvider;

  // Resolved anew on each get(); whether clients are shared depends on how this provider is bound,
  // not on this class.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkUtils_Factory(Provider<EndpointResolver> endpointResolverProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.endpointResolverProvider = endpointResolverProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NetworkUtils get() {
    // A fresh NetworkUtils is created per call, but the client it receives is whatever the
    // OkHttpClient provider hands out.
    return newInstance(endpointResolverProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<EndpointResolver> endpointResolverProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkUtils_Factory(endpointResolverProvider, okHttpClientProvider);
  }

  // The endpoint resolver goes first and the client second, matching the NetworkUtils constructor;
  // each call builds a new NetworkUtils.
  public static NetworkUtils newInstance(EndpointResolver endpointResolver,
      OkHttpClient okHttpClient) {
    return new NetworkUtils(endpointResolver, okHttpClient);
  }
}
