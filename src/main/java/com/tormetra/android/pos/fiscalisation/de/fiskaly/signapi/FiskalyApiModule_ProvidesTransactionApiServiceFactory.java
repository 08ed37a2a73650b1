/*
 * Supplies TransactionsApi: get() asks its provider for the named Retrofit, the module creates the
 * interface proxy from it, and a null result is rejected.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.TransactionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FiskalyApiModule_ProvidesTransactionApiServiceFactory implements Factory<TransactionsApi> {
  private final FiskalyApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private FiskalyApiModule_ProvidesTransactionApiServiceFactory(FiskalyApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionsApi get() {
    // No proxy is kept, so every call asks the module to create a new one from the resolved
    // Retrofit.
    return providesTransactionApiService(module, retrofitProvider.get());
  }

  public static FiskalyApiModule_ProvidesTransactionApiServiceFactory create(FiskalyApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FiskalyApiModule_ProvidesTransactionApiServiceFactory(module, retrofitProvider);
  }

  public static TransactionsApi providesTransactionApiService(FiskalyApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so callers never
    // get null.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionApiService(retrofit));
  }
}
