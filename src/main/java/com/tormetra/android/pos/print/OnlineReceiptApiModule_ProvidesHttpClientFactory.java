/*
 * Supplies the online receipt OkHttpClient. It resolves three providers (the logging interceptor,
 * the url interceptor and the token wrapper) and hands their values to the module's
 * providesHttpClient. create stores the module and providers, get pulls fresh values on each call,
 * and the static method makes the call and does the null check.
 */
package com.tormetra.android.pos.print;

import com.tormetra.android.pos.util.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OnlineReceiptApiModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final OnlineReceiptApiModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  /**
   * Each get takes a TokenWrapper from this provider, so the client built then carries whatever
   * token the licence setting holds at that moment.
   */
  private final Provider<TokenWrapper> tokenProvider;

  private OnlineReceiptApiModule_ProvidesHttpClientFactory(OnlineReceiptApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider, Provider<TokenWrapper> tokenProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order must match the module method: logging interceptor, then url interceptor, then
    // token wrapper.
    return providesHttpClient(module, httpLoggingInterceptorProvider.get(), urlInterceptorProvider.get(), tokenProvider.get());
  }

  public static OnlineReceiptApiModule_ProvidesHttpClientFactory create(OnlineReceiptApiModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider, Provider<TokenWrapper> tokenProvider) {
    return new OnlineReceiptApiModule_ProvidesHttpClientFactory(module, httpLoggingInterceptorProvider, urlInterceptorProvider, tokenProvider);
  }

  public static OkHttpClient providesHttpClient(OnlineReceiptApiModule module,
      HttpLoggingInterceptor httpLoggingInterceptor, UrlInterceptor urlInterceptor,
      TokenWrapper tokenWrapper) {
    // A new client is built per call here; checkNotNullFromProvides throws if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesHttpClient(httpLoggingInterceptor, urlInterceptor, tokenWrapper));
  }
}
