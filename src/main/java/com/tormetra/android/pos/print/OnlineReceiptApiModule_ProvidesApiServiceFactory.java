/*
 * Supplies OnlineReceiptAPI instances to Dagger by calling the module's providesApiService with
 * the Retrofit from its provider. create stores the module and provider. get resolves the Retrofit
 * and delegates to the static method, which can also be called directly.
 */
package com.tormetra.android.pos.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OnlineReceiptApiModule_ProvidesApiServiceFactory implements Factory<OnlineReceiptAPI> {
  private final OnlineReceiptApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private OnlineReceiptApiModule_ProvidesApiServiceFactory(OnlineReceiptApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineReceiptAPI get() {
    // Nothing is cached here; each call resolves the provider and builds a new service.
    return providesApiService(module, retrofitProvider.get());
  }

  public static OnlineReceiptApiModule_ProvidesApiServiceFactory create(OnlineReceiptApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnlineReceiptApiModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  public static OnlineReceiptAPI providesApiService(OnlineReceiptApiModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesApiService(retrofit));
  }
}
