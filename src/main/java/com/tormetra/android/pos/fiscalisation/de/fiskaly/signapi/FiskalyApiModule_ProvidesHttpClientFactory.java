/*
 * Supplies the named OkHttpClient from three dependencies: a logging interceptor, the named URL
 * interceptor and the bearer-auth object. get() resolves them only when called and passes them to
 * the module method, which assembles the client. The finished client is rejected if it is null.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.util.HttpBearerAuth;
import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class FiskalyApiModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final FiskalyApiModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private final Provider<HttpBearerAuth> authInterceptorProvider;

  private FiskalyApiModule_ProvidesHttpClientFactory(FiskalyApiModule module,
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
    // Each get() resolves all three providers and builds a whole new client, with its own
    // connection pool, unless the caller caches the result.
    return providesHttpClient(module, httpLoggingInterceptorProvider.get(), urlInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static FiskalyApiModule_ProvidesHttpClientFactory create(FiskalyApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<HttpBearerAuth> authInterceptorProvider) {
    // Stores the providers only; nothing is resolved until get() runs.
    return new FiskalyApiModule_ProvidesHttpClientFactory(module, httpLoggingInterceptorProvider, urlInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient providesHttpClient(FiskalyApiModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, UrlInterceptor urlInterceptor,
      HttpBearerAuth authInterceptor) {
    // Argument order must match the module method's parameters: logging, then URL, then auth.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClient(httpLoggingInterceptor, urlInterceptor, authInterceptor));
  }
}
