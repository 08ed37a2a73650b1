/*
 * Dagger factory that yields the AuthenticationApi: get takes a Retrofit from its provider and
 * passes it to FiskalyATApiModule.prodivdesAuthApiService, which creates the service interface
 * from it.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.api.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FiskalyATApiModule_ProdivdesAuthApiServiceFactory implements Factory<AuthenticationApi> {
  private final FiskalyATApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private FiskalyATApiModule_ProdivdesAuthApiServiceFactory(FiskalyATApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return prodivdesAuthApiService(module, retrofitProvider.get());
  }

  public static FiskalyATApiModule_ProdivdesAuthApiServiceFactory create(FiskalyATApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FiskalyATApiModule_ProdivdesAuthApiServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationApi prodivdesAuthApiService(FiskalyATApiModule instance,
      Retrofit retrofit) {
    // The module method asks for the Retrofit named fiskaly-at-retrofit, so the provider given to
    // create should supply that one; a null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.prodivdesAuthApiService(retrofit));
  }
}
