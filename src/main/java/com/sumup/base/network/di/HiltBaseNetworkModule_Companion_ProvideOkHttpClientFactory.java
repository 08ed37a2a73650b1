/*
 * Lets the dependency graph obtain an OkHttpClient by calling
 * HiltBaseNetworkModule.Companion.provideOkHttpClient with four inputs taken from Providers. get
 * resolves each Provider only when a client is requested. The static provideOkHttpClient serves
 * callers that already hold the four objects, and both paths reject a null result.
 */
package com.sumup.base.network.di;

import com.sumup.base.analytics.observability.exporters.otel.OtelOkhttpFactory;
import com.sumup.base.network.ChuckerConfigurationProvider;
import com.sumup.base.network.LoggingInterceptorContract;
import com.sumup.base.network.helper.BypassSSLHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * dagger's Factory extends Provider, so this class can be injected wherever a
 * Provider<OkHttpClient> is needed.
 */
public final class HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The four Providers are stored unresolved; get asks each of them for a value on every call.
   */
  private final Provider<BypassSSLHelper> bypassSSLHelperProvider;

  private final Provider<OtelOkhttpFactory> otelOkhttpFactoryProvider;

  private final Provider<LoggingInterceptorContract> loggingInterceptorContractProvider;

  private final Provider<ChuckerConfigurationProvider> chuckerConfigurationProvider;

  public HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory(
      Provider<BypassSSLHelper> bypassSSLHelperProvider,
      Provider<OtelOkhttpFactory> otelOkhttpFactoryProvider,
      Provider<LoggingInterceptorContract> loggingInterceptorContractProvider,
      Provider<ChuckerConfigurationProvider> chuckerConfigurationProvider) {
    this.bypassSSLHelperProvider = bypassSSLHelperProvider;
    this.otelOkhttpFactoryProvider = otelOkhttpFactoryProvider;
    this.loggingInterceptorContractProvider = loggingInterceptorContractProvider;
    this.chuckerConfigurationProvider = chuckerConfigurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments follow provideOkHttpClient's parameter order; each get repeats the module call, so
    // this class keeps no client between calls.
    return provideOkHttpClient(bypassSSLHelperProvider.get(), otelOkhttpFactoryProvider.get(), loggingInterceptorContractProvider.get(), chuckerConfigurationProvider.get());
  }

  /**
   * Builds the factory from the four providers, the same as calling the constructor.
   */
  public static HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory create(
      Provider<BypassSSLHelper> bypassSSLHelperProvider,
      Provider<OtelOkhttpFactory> otelOkhttpFactoryProvider,
      Provider<LoggingInterceptorContract> loggingInterceptorContractProvider,
      Provider<ChuckerConfigurationProvider> chuckerConfigurationProvider) {
    return new HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory(bypassSSLHelperProvider, otelOkhttpFactoryProvider, loggingInterceptorContractProvider, chuckerConfigurationProvider);
  }

  public static OkHttpClient provideOkHttpClient(BypassSSLHelper bypassSSLHelper,
      OtelOkhttpFactory otelOkhttpFactory, LoggingInterceptorContract loggingInterceptorContract,
      ChuckerConfigurationProvider chuckerConfigurationProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(HiltBaseNetworkModule.Companion.provideOkHttpClient(bypassSSLHelper, otelOkhttpFactory, loggingInterceptorContract, chuckerConfigurationProvider));
  }
}
