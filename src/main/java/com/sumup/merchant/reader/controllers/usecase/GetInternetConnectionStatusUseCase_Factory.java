/*
 * Supplies GetInternetConnectionStatusUseCase instances from a single Context provider. get reads
 * the provider once per call and passes the context to newInstance, which runs the use case's
 * constructor.
 */
package com.sumup.merchant.reader.controllers.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInternetConnectionStatusUseCase_Factory implements Factory<GetInternetConnectionStatusUseCase> {
  private final Provider<Context> contextProvider;

  public GetInternetConnectionStatusUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetInternetConnectionStatusUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetInternetConnectionStatusUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new GetInternetConnectionStatusUseCase_Factory(contextProvider);
  }

  /**
   * Lets callers build the use case from a context they already hold.
   */
  public static GetInternetConnectionStatusUseCase newInstance(Context context) {
    return new GetInternetConnectionStatusUseCase(context);
  }
}
