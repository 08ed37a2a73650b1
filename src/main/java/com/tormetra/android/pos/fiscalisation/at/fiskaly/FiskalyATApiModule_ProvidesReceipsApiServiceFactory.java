/*
 * Supplies the ReceiptsApi service by resolving a Retrofit instance from its provider and passing
 * it to the module's providesReceipsApiService, rejecting a null result.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.ReceiptsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FiskalyATApiModule_ProvidesReceipsApiServiceFactory implements Factory<ReceiptsApi> {
  private final FiskalyATApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private FiskalyATApiModule_ProvidesReceipsApiServiceFactory(
      FiskalyATApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptsApi get() {
    // The Retrofit provider is consulted on every get(), so the service is built against whatever
    // Retrofit that binding yields at that moment.
    return providesReceipsApiService(module, retrofitProvider.get());
  }

  public static FiskalyATApiModule_ProvidesReceipsApiServiceFactory create(
      FiskalyATApiModule module, Provider<Retrofit> retrofitProvider) {
    return new FiskalyATApiModule_ProvidesReceipsApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link FiskalyATApiModule#providesReceipsApiService(Retrofit)}. */
  public static ReceiptsApi providesReceipsApiService(
      FiskalyATApiModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return
        Preconditions.checkNotNullFromProvides(
            instance.providesReceipsApiService(retrofit));
  }
}
