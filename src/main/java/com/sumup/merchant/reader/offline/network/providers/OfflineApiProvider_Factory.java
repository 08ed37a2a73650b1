/*
 * Builds OfflineApiProvider instances from an OkHttp client and a GetBaseUrlUseCase. create stores
 * the two providers; get resolves the client first, then the use case, and passes both to
 * newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import com.sumup.merchant.reader.offline.usecase.GetBaseUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OfflineApiProvider_Factory implements Factory<OfflineApiProvider> {
  private final Provider<OkHttpClient> okhttpProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  public OfflineApiProvider_Factory(Provider<OkHttpClient> okhttpProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    this.okhttpProvider = okhttpProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
  }

  @Override
  public OfflineApiProvider get() {
    // Each call creates a new OfflineApiProvider. Whether they share one OkHttpClient depends
    // entirely on how the client provider is bound, not on this factory.
    return newInstance(okhttpProvider.get(), getBaseUrlUseCaseProvider.get());
  }

  public static OfflineApiProvider_Factory create(Provider<OkHttpClient> okhttpProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider) {
    return new OfflineApiProvider_Factory(okhttpProvider, getBaseUrlUseCaseProvider);
  }

  public static OfflineApiProvider newInstance(OkHttpClient okhttp,
      GetBaseUrlUseCase getBaseUrlUseCase) {
    return new OfflineApiProvider(okhttp, getBaseUrlUseCase);
  }
}
