/*
 * Dagger factory for the OkHttpClient used by the V1 hub API. It gathers a base client, a logging
 * interceptor and a URL interceptor and lets the module combine them. get() resolves all three on
 * each call and routes them through the static proxy, which rejects a null result.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory that builds the V1 HTTP client from the defaultOkHttpClient, httpLoggingInterceptor, wicloudUrlInterceptor.
 */
public final class WicloudApiModule_ProvidesWicloudHttpClientV1Factory implements Factory<OkHttpClient> {
  private final WicloudApiModule module;

  /**
   * Base client passed to the module. It has the same type as this factory's output, so this
   * provider must point at a different binding, or the graph would depend on itself.
   */
  private final Provider<OkHttpClient> defaultOkHttpClientProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Of type UrlInterceptor, the same type that both the V1 and V2 interceptor factories produce;
   * which one arrives depends on the component's wiring.
   */
  private final Provider<UrlInterceptor> wicloudUrlInterceptorProvider;

  private WicloudApiModule_ProvidesWicloudHttpClientV1Factory(WicloudApiModule module, Provider<OkHttpClient> defaultOkHttpClientProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<UrlInterceptor> wicloudUrlInterceptorProvider) {
    this.module = module;
    this.defaultOkHttpClientProvider = defaultOkHttpClientProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.wicloudUrlInterceptorProvider = wicloudUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the client, the logger and the URL interceptor in that order, matching the module
    // method's parameters.
    return providesWicloudHttpClientV1(module, defaultOkHttpClientProvider.get(), httpLoggingInterceptorProvider.get(), wicloudUrlInterceptorProvider.get());
  }

  public static WicloudApiModule_ProvidesWicloudHttpClientV1Factory create(WicloudApiModule module, Provider<OkHttpClient> defaultOkHttpClientProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<UrlInterceptor> wicloudUrlInterceptorProvider) {
    return new WicloudApiModule_ProvidesWicloudHttpClientV1Factory(module, defaultOkHttpClientProvider, httpLoggingInterceptorProvider, wicloudUrlInterceptorProvider);
  }

  /** Proxies {@link WicloudApiModule#providesWicloudHttpClientV1(OkHttpClient, HttpLoggingInterceptor, UrlInterceptor)}. */
  public static OkHttpClient providesWicloudHttpClientV1(WicloudApiModule instance, OkHttpClient defaultOkHttpClient, HttpLoggingInterceptor httpLoggingInterceptor, UrlInterceptor wicloudUrlInterceptor) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWicloudHttpClientV1(defaultOkHttpClient, httpLoggingInterceptor, wicloudUrlInterceptor));
  }
}
