/*
 * Adapts CommonModule's HTTP client method to Dagger's Factory interface. The signer provider is
 * held unresolved until get. It is then resolved and passed through the static proxy, which
 * refuses null.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.interceptors.WicloudSignInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds the default signing HTTP client from the signInterceptor.
 */
public final class CommonModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance that builds the client.
   */
  private final CommonModule module;

  /**
   * Resolved on every get, so an unscoped signer yields a new one each time.
   */
  private final Provider<WicloudSignInterceptor> signInterceptorProvider;

  private CommonModule_ProvidesHttpClientFactory(CommonModule module, Provider<WicloudSignInterceptor> signInterceptorProvider) {
    this.module = module;
    this.signInterceptorProvider = signInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Builds a new OkHttpClient on every call. Holding one instance for the singleton binding is
    // left to whatever wraps this factory.
    return providesHttpClient(module, signInterceptorProvider.get());
  }

  public static CommonModule_ProvidesHttpClientFactory create(CommonModule module, Provider<WicloudSignInterceptor> signInterceptorProvider) {
    // Stores the provider only.
    return new CommonModule_ProvidesHttpClientFactory(module, signInterceptorProvider);
  }

  /** Proxies {@link CommonModule#providesHttpClient(WicloudSignInterceptor)}. */
  public static OkHttpClient providesHttpClient(CommonModule instance, WicloudSignInterceptor signInterceptor) {
    // A null client from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClient(signInterceptor));
  }
}
