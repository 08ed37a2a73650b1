/*
 * Builds the JsonRpcReaderClient from nine dependencies: analytics, the reader observability
 * adapter, resources, a JSON-RPC logger, an OkHttpClient, device information, the environment
 * handler, the default user agent use case and the order model. create takes one Provider per
 * dependency. get resolves all nine in declaration order and passes them to the static
 * provideJsonRpcHttpReaderClient. That method forwards to the module companion and turns a null
 * return into a NullPointerException. The factory keeps no result, so each get call asks the
 * companion for a client again.
 */
package com.sumup.merchant.reader.di.hilt;

import com.sumup.analyticskit.Analytics;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.base.network.helper.GetDefaultUserAgentUseCase;
import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.jsonRpcUtilities.JsonRpcReaderClient;
import com.sumup.merchant.reader.monitoring.cube.JsonRpcLogger;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HiltReaderDependenciesSingletonModule_Companion_ProvideJsonRpcHttpReaderClientFactory implements Factory<JsonRpcReaderClient> {
  /**
   * Each Provider field stays unresolved until get runs, so building this factory does not create
   * any of its dependencies.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<JsonRpcLogger> jsonRpcLoggerProvider;

  private final Provider<OkHttpClient> httpclientProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  private final Provider<GetDefaultUserAgentUseCase> getDefaultUserAgentUseCaseProvider;

  private final Provider<OrderModel> orderModelProvider;

  /**
   * Stores the providers without checking them for null, so a null provider fails only later, when
   * get dereferences it.
   */
  public HiltReaderDependenciesSingletonModule_Companion_ProvideJsonRpcHttpReaderClientFactory(
      Provider<Analytics> analyticsProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<ResourceProvider> resourceProvider, Provider<JsonRpcLogger> jsonRpcLoggerProvider,
      Provider<OkHttpClient> httpclientProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider,
      Provider<GetDefaultUserAgentUseCase> getDefaultUserAgentUseCaseProvider,
      Provider<OrderModel> orderModelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.observabilityAdapterProvider = observabilityAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.jsonRpcLoggerProvider = jsonRpcLoggerProvider;
    this.httpclientProvider = httpclientProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.environmentHandlerProvider = environmentHandlerProvider;
    this.getDefaultUserAgentUseCaseProvider = getDefaultUserAgentUseCaseProvider;
    this.orderModelProvider = orderModelProvider;
  }

  /**
   * Calls get on each provider from left to right. If one provider throws, the later ones are
   * never asked and no client is built.
   */
  @Override
  public JsonRpcReaderClient get() {
    return provideJsonRpcHttpReaderClient(analyticsProvider.get(), observabilityAdapterProvider.get(), resourceProvider.get(), jsonRpcLoggerProvider.get(), httpclientProvider.get(), deviceInformationProvider.get(), environmentHandlerProvider.get(), getDefaultUserAgentUseCaseProvider.get(), orderModelProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared instance, because each factory
   * carries its own set of providers.
   */
  public static HiltReaderDependenciesSingletonModule_Companion_ProvideJsonRpcHttpReaderClientFactory create(
      Provider<Analytics> analyticsProvider,
      Provider<ReaderObservabilityAdapterApi> observabilityAdapterProvider,
      Provider<ResourceProvider> resourceProvider, Provider<JsonRpcLogger> jsonRpcLoggerProvider,
      Provider<OkHttpClient> httpclientProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<EnvironmentHandler> environmentHandlerProvider,
      Provider<GetDefaultUserAgentUseCase> getDefaultUserAgentUseCaseProvider,
      Provider<OrderModel> orderModelProvider) {
    return new HiltReaderDependenciesSingletonModule_Companion_ProvideJsonRpcHttpReaderClientFactory(analyticsProvider, observabilityAdapterProvider, resourceProvider, jsonRpcLoggerProvider, httpclientProvider, deviceInformationProvider, environmentHandlerProvider, getDefaultUserAgentUseCaseProvider, orderModelProvider);
  }

  /**
   * This static form can be used without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException when the companion returns null, so callers never receive null.
   */
  public static JsonRpcReaderClient provideJsonRpcHttpReaderClient(Analytics analytics,
      ReaderObservabilityAdapterApi observabilityAdapter, ResourceProvider resourceProvider,
      JsonRpcLogger jsonRpcLogger, OkHttpClient httpclient, DeviceInformation deviceInformation,
      EnvironmentHandler environmentHandler, GetDefaultUserAgentUseCase getDefaultUserAgentUseCase,
      OrderModel orderModel) {
    return Preconditions.checkNotNullFromProvides(HiltReaderDependenciesSingletonModule.Companion.provideJsonRpcHttpReaderClient(analytics, observabilityAdapter, resourceProvider, jsonRpcLogger, httpclient, deviceInformation, environmentHandler, getDefaultUserAgentUseCase, orderModel));
  }
}
