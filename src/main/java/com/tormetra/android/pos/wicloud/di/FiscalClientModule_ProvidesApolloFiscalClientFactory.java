/*
 * Adapts FiscalClientModule's Apollo client method to Dagger's Factory interface. Both providers
 * are kept unresolved until get. They are then resolved and passed through the static proxy, which
 * refuses a null client.
 */
package com.tormetra.android.pos.wicloud.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds the V1 fiscal Apollo client from the context, okHttpClient.
 */
public final class FiscalClientModule_ProvidesApolloFiscalClientFactory implements Factory<ApolloClient> {
  /**
   * Module instance that builds the client.
   */
  private final FiscalClientModule module;

  /**
   * Resolved on every get along with the HTTP client.
   */
  private final Provider<Context> contextProvider;

  /**
   * Must supply the V1 HTTP client; the type alone cannot tell it from the default client, so the
   * caller of create decides.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private FiscalClientModule_ProvidesApolloFiscalClientFactory(FiscalClientModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Builds a new Apollo client on each call; holding one for the singleton binding is left to
    // the wrapper.
    return providesApolloFiscalClient(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static FiscalClientModule_ProvidesApolloFiscalClientFactory create(FiscalClientModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Stores its arguments only.
    return new FiscalClientModule_ProvidesApolloFiscalClientFactory(module, contextProvider, okHttpClientProvider);
  }

  /** Proxies {@link FiscalClientModule#providesApolloFiscalClient(Context, OkHttpClient)}. */
  public static ApolloClient providesApolloFiscalClient(FiscalClientModule instance, Context context, OkHttpClient okHttpClient) {
    // A null client throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesApolloFiscalClient(context, okHttpClient));
  }
}
