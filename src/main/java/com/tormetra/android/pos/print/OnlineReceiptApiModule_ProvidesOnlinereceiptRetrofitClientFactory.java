/*
 * Supplies the named Retrofit used by the API service. It resolves the base Retrofit and the named
 * OkHttpClient from two providers and lets the module copy the Retrofit with that client. get
 * resolves both on each call, and the static method delegates and null-checks.
 */
package com.tormetra.android.pos.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class OnlineReceiptApiModule_ProvidesOnlinereceiptRetrofitClientFactory implements Factory<Retrofit> {
  private final OnlineReceiptApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private OnlineReceiptApiModule_ProvidesOnlinereceiptRetrofitClientFactory(
      OnlineReceiptApiModule module, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Retrofit first, client second, matching providesOnlinereceiptRetrofitClient. The base
    // Retrofit's converter and URL survive, and its client is replaced.
    return providesOnlinereceiptRetrofitClient(module, retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static OnlineReceiptApiModule_ProvidesOnlinereceiptRetrofitClientFactory create(
      OnlineReceiptApiModule module, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new OnlineReceiptApiModule_ProvidesOnlinereceiptRetrofitClientFactory(module, retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit providesOnlinereceiptRetrofitClient(OnlineReceiptApiModule module,
      Retrofit retrofit, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesOnlinereceiptRetrofitClient(retrofit, okHttpClient));
  }
}
