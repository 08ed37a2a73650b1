/*
 * Constructs OfflinePaymentApiProvider objects from an OkHttpClient and a GetBaseUrlUseCase. The
 * providers are kept until get, which resolves both in argument order and forwards them to
 * newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import com.sumup.merchant.reader.offline.usecase.GetBaseUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OfflinePaymentApiProvider_Factory implements Factory<OfflinePaymentApiProvider> {
  private final Provider<OkHttpClient> okhttpProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlProvider;

  public OfflinePaymentApiProvider_Factory(Provider<OkHttpClient> okhttpProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlProvider) {
    this.okhttpProvider = okhttpProvider;
    this.getBaseUrlProvider = getBaseUrlProvider;
  }

  @Override
  public OfflinePaymentApiProvider get() {
    // Produces a new OfflinePaymentApiProvider per call, with the client and base URL use case
    // obtained from their providers at that moment.
    return newInstance(okhttpProvider.get(), getBaseUrlProvider.get());
  }

  public static OfflinePaymentApiProvider_Factory create(Provider<OkHttpClient> okhttpProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlProvider) {
    return new OfflinePaymentApiProvider_Factory(okhttpProvider, getBaseUrlProvider);
  }

  public static OfflinePaymentApiProvider newInstance(OkHttpClient okhttp,
      GetBaseUrlUseCase getBaseUrl) {
    return new OfflinePaymentApiProvider(okhttp, getBaseUrl);
  }
}
