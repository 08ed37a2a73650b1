/*
 * Dagger factory that yields the DataExportsApi: get takes a Retrofit from its provider and passes
 * it to FiskalyATApiModule.prodivdesDataExportsService, which creates the service interface from
 * it.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.DataExportsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FiskalyATApiModule_ProdivdesDataExportsServiceFactory implements Factory<DataExportsApi> {
  private final FiskalyATApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private FiskalyATApiModule_ProdivdesDataExportsServiceFactory(FiskalyATApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataExportsApi get() {
    return prodivdesDataExportsService(module, retrofitProvider.get());
  }

  public static FiskalyATApiModule_ProdivdesDataExportsServiceFactory create(
      FiskalyATApiModule module, Provider<Retrofit> retrofitProvider) {
    return new FiskalyATApiModule_ProdivdesDataExportsServiceFactory(module, retrofitProvider);
  }

  public static DataExportsApi prodivdesDataExportsService(FiskalyATApiModule instance,
      Retrofit retrofit) {
    // The module method asks for the Retrofit named fiskaly-at-retrofit, so the provider given to
    // create should supply that one; a null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.prodivdesDataExportsService(retrofit));
  }
}
