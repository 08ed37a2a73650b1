/*
 * Supplies a Retrofit instance by passing a Retrofit from retrofitProvider together with an
 * OkHttpClient to the module's providesRetrofit. Both inputs are resolved on each get(), and a
 * null result is rejected.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FiskalyATApiModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final FiskalyATApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private FiskalyATApiModule_ProvidesRetrofitFactory(
      FiskalyATApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The Retrofit input is resolved before the client, following the argument order of
    // providesRetrofit.
    return providesRetrofit(module, retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static FiskalyATApiModule_ProvidesRetrofitFactory create(
      FiskalyATApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FiskalyATApiModule_ProvidesRetrofitFactory(module, retrofitProvider, okHttpClientProvider);
  }

  /** Proxies {@link FiskalyATApiModule#providesRetrofit(Retrofit, OkHttpClient)}. */
  public static Retrofit providesRetrofit(
      FiskalyATApiModule instance, Retrofit retrofit, OkHttpClient httpClient) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(retrofit, httpClient));
  }
}
