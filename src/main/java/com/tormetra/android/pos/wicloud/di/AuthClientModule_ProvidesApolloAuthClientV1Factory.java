/*
 * Adapts AuthClientModule's V1 Apollo client method to Dagger's Factory interface. The factory
 * keeps the module and two providers and resolves nothing until get. At that point both values are
 * fetched and passed through the static proxy, which refuses a null result.
 */
package com.tormetra.android.pos.wicloud.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds the V1 Apollo client from the V1 HTTP client from the context, okHttpClient.
 */
public final class AuthClientModule_ProvidesApolloAuthClientV1Factory implements Factory<ApolloClient> {
  /**
   * Module instance whose method does the actual building.
   */
  private final AuthClientModule module;

  /**
   * Resolved on every get, never at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AuthClientModule_ProvidesApolloAuthClientV1Factory(AuthClientModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Each call resolves both providers afresh and builds a new client. Holding a single instance
    // is left to whatever wraps this factory.
    return providesApolloAuthClientV1(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static AuthClientModule_ProvidesApolloAuthClientV1Factory create(AuthClientModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Only stores its arguments, so providers that are not yet usable at wiring time cause no
    // failure here.
    return new AuthClientModule_ProvidesApolloAuthClientV1Factory(module, contextProvider, okHttpClientProvider);
  }

  /** Proxies {@link AuthClientModule#providesApolloAuthClientV1(Context, OkHttpClient)}. */
  public static ApolloClient providesApolloAuthClientV1(AuthClientModule instance, Context context, OkHttpClient okHttpClient) {
    // A null from the module method throws a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesApolloAuthClientV1(context, okHttpClient));
  }
}
