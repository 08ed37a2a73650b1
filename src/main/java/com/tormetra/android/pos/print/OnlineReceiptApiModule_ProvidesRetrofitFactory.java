/*
 * Supplies the base Retrofit: the Gson from its provider becomes the converter of a Retrofit that
 * the module builds with a fixed localhost base URL. get resolves Gson on each call, and the
 * static method delegates and rejects null.
 */
package com.tormetra.android.pos.print;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OnlineReceiptApiModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final OnlineReceiptApiModule module;

  private final Provider<Gson> gsonProvider;

  private OnlineReceiptApiModule_ProvidesRetrofitFactory(OnlineReceiptApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // No caching: every call builds a new Retrofit around whatever Gson the provider returns.
    return providesRetrofit(module, gsonProvider.get());
  }

  public static OnlineReceiptApiModule_ProvidesRetrofitFactory create(OnlineReceiptApiModule module,
      Provider<Gson> gsonProvider) {
    return new OnlineReceiptApiModule_ProvidesRetrofitFactory(module, gsonProvider);
  }

  public static Retrofit providesRetrofit(OnlineReceiptApiModule module, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.providesRetrofit(gson));
  }
}
