/*
 * Supplies an OkHttpClient to the Dagger graph by resolving a logging interceptor, a URL
 * interceptor and a bearer-auth object from their providers and passing them to the module's
 * providesHttpClient. The static proxy lets a caller that already holds resolved instances call
 * the module method directly, with the same null check on the result.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly;

import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() runs the module method again; this factory keeps no cached client of its own.
 */
public final class FiskalyATApiModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final FiskalyATApiModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private final Provider<HttpBearerAuth> authInterceptorProvider;

  private FiskalyATApiModule_ProvidesHttpClientFactory(FiskalyATApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<HttpBearerAuth> authInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved on every call, in argument order, before the module method
    // runs.
    return providesHttpClient(module, httpLoggingInterceptorProvider.get(), urlInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static FiskalyATApiModule_ProvidesHttpClientFactory create(FiskalyATApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<HttpBearerAuth> authInterceptorProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new FiskalyATApiModule_ProvidesHttpClientFactory(module, httpLoggingInterceptorProvider, urlInterceptorProvider, authInterceptorProvider);
  }

  /** Proxies {@link FiskalyATApiModule#providesHttpClient(HttpLoggingInterceptor, UrlInterceptor, HttpBearerAuth)}. */
  public static OkHttpClient providesHttpClient(FiskalyATApiModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      UrlInterceptor urlInterceptor,
      HttpBearerAuth auth) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing client fails at injection time and not at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClient(httpLoggingInterceptor, urlInterceptor, auth));
  }
}
