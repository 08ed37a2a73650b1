/*
 * Supplies the module's HttpLoggingInterceptor, which logs bodies and masks the Authorization
 * header. It has no dependencies. get and the static method both end in a call to
 * providesLoggingInterceptor followed by a null check.
 */
package com.tormetra.android.pos.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OnlineReceiptApiModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OnlineReceiptApiModule module;

  private OnlineReceiptApiModule_ProvidesLoggingInterceptorFactory(OnlineReceiptApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call creates a new interceptor; nothing is kept between calls.
    return providesLoggingInterceptor(module);
  }

  public static OnlineReceiptApiModule_ProvidesLoggingInterceptorFactory create(
      OnlineReceiptApiModule module) {
    return new OnlineReceiptApiModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(OnlineReceiptApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesLoggingInterceptor());
  }
}
