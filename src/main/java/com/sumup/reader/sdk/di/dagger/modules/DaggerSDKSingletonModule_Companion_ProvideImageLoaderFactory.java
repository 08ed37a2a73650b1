/*
 * Supplies the ImageLoader binding from an Android Context and an OkHttpClient. get() pulls one
 * value from each Provider, the context first, and hands both to provideImageLoader on the module
 * companion, whose result must be non-null. Nothing is cached, so each get() repeats the module
 * call with whatever the two Providers return at that time.
 */
package com.sumup.reader.sdk.di.dagger.modules;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(contextProvider.get(), okHttpClientProvider.get());
  }

  public static DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory(contextProvider, okHttpClientProvider);
  }

  /**
   * Static entry for callers that already hold both objects. It throws NullPointerException if the
   * module method returns null.
   */
  public static ImageLoader provideImageLoader(Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(DaggerSDKSingletonModule.Companion.provideImageLoader(context, okHttpClient));
  }
}
