/*
 * Supplies the DataExportsApi binding: get() fetches the named Retrofit from its provider at call
 * time, hands it to the module method, and checks the result for null.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.api.DataExportsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FiskalyApiModule_ProvidesDataExportsServiceFactory implements Factory<DataExportsApi> {
  private final FiskalyApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private FiskalyApiModule_ProvidesDataExportsServiceFactory(FiskalyApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataExportsApi get() {
    // No instance is kept here, so each call asks the module to create a new proxy from the
    // resolved Retrofit.
    return providesDataExportsService(module, retrofitProvider.get());
  }

  public static FiskalyApiModule_ProvidesDataExportsServiceFactory create(FiskalyApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // The constructor is private, so this is the only way to obtain the factory; it stores the
    // provider without calling it.
    return new FiskalyApiModule_ProvidesDataExportsServiceFactory(module, retrofitProvider);
  }

  public static DataExportsApi providesDataExportsService(FiskalyApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesDataExportsService(retrofit));
  }
}
