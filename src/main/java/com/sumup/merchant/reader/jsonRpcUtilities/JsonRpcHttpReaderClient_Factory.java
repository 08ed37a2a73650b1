/*
 * Builds JsonRpcHttpReaderClient objects for Dagger from nine dependencies, each held as a
 * javax.inject Provider. The constructor only stores the providers. get resolves every one of them
 * at call time and passes the values to newInstance, which calls the client constructor in the
 * same argument order. create is a static wrapper over the constructor, and newInstance lets code
 * that already holds the nine values build a client without providers. Every get call constructs a
 * new client; whether the dependencies inside it are shared depends on how each provider is
 * scoped.
 */
package com.sumup.merchant.reader.jsonRpcUtilities;

import com.sumup.analyticskit.Analytics;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.base.network.helper.GetDefaultUserAgentUseCase;
import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.monitoring.cube.JsonRpcLogger;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class JsonRpcHttpReaderClient_Factory implements Factory<JsonRpcHttpReaderClient> {
  /**
   * One provider per client constructor argument, kept unresolved so that a dependency is only
   * fetched when a client is actually built.
   */
  private final Provider<Analytics> analyticsTrackerProvider;

  private final Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<JsonRpcLogger> jsonRpcLoggerProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<GetDefaultUserAgentUseCase> getDefaultUserAgentUseCaseProvider;

  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  private final Provider<OrderModel> orderModelProvider;

  /**
   * Stores the providers without calling them, so building the factory neither constructs any
   * dependency nor fails on one.
   */
  public JsonRpcHttpReaderClient_Factory(Provider<Analytics> analyticsTrackerProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<JsonRpcLogger> jsonRpcLoggerProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<GetDefaultUserAgentUseCase> getDefaultUserAgentUseCaseProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider,
      Provider<OrderModel> orderModelProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.observabilityAdapterProvider = observabilityAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.jsonRpcLoggerProvider = jsonRpcLoggerProvider;
    this.httpClientProvider = httpClientProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.getDefaultUserAgentUseCaseProvider = getDefaultUserAgentUseCaseProvider;
    this.environmentHandlerProvider = environmentHandlerProvider;
    this.orderModelProvider = orderModelProvider;
  }

  @Override
  public JsonRpcHttpReaderClient get() {
    // Resolves all nine providers in constructor order on each call; a provider that throws aborts
    // the build before the client constructor runs.
    return newInstance(analyticsTrackerProvider.get(), observabilityAdapterProvider.get(), resourceProvider.get(), jsonRpcLoggerProvider.get(), httpClientProvider.get(), deviceInformationProvider.get(), getDefaultUserAgentUseCaseProvider.get(), environmentHandlerProvider.get(), orderModelProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the parameterless factories, it keeps no shared
   * instance.
   */
  public static JsonRpcHttpReaderClient_Factory create(Provider<Analytics> analyticsTrackerProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<JsonRpcLogger> jsonRpcLoggerProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<GetDefaultUserAgentUseCase> getDefaultUserAgentUseCaseProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider,
      Provider<OrderModel> orderModelProvider) {
    return new JsonRpcHttpReaderClient_Factory(analyticsTrackerProvider, observabilityAdapterProvider, resourceProvider, jsonRpcLoggerProvider, httpClientProvider, deviceInformationProvider, getDefaultUserAgentUseCaseProvider, environmentHandlerProvider, orderModelProvider);
  }

  /**
   * Argument order here has to match the JsonRpcHttpReaderClient constructor, and get relies on it
   * by passing values positionally.
   */
  public static JsonRpcHttpReaderClient newInstance(Analytics analyticsTracker,
      ReaderObservabilityAdapterApi observabilityAdapter, ResourceProvider resourceProvider,
      JsonRpcLogger jsonRpcLogger, OkHttpClient httpClient,
      DeviceInformation deviceInformation, GetDefaultUserAgentUseCase getDefaultUserAgentUseCase,
      EnvironmentHandler environmentHandler, OrderModel orderModel) {
    return new JsonRpcHttpReaderClient(analyticsTracker, observabilityAdapter, resourceProvider, jsonRpcLogger, httpClient, deviceInformation, getDefaultUserAgentUseCase, environmentHandler, orderModel);
  }
}
