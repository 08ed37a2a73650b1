/*
 * Supplies the named Retrofit by combining a base Retrofit instance with the named OkHttpClient.
 * get() resolves both when called, and the module derives a copy of the base that uses the new
 * client.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FiskalyApiModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final FiskalyApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private FiskalyApiModule_ProvidesRetrofitFactory(FiskalyApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The base Retrofit is resolved before the client, so a failure building the base stops the
    // client from being created.
    return providesRetrofit(module, retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static FiskalyApiModule_ProvidesRetrofitFactory create(FiskalyApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new FiskalyApiModule_ProvidesRetrofitFactory(module, retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(FiskalyApiModule instance, Retrofit retrofit,
      OkHttpClient okHttpClient) {
    // A null result throws a NullPointerException here instead of reaching the API interface
    // bindings.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(retrofit, okHttpClient));
  }
}
