/*
 * Creates OtelAppConfigurator objects for Dagger from providers of EnvironmentHandler,
 * RemoteConfig, OtelResourceConfig and ObservabilityConfigProvider. The OtelResourceConfig and
 * ObservabilityConfigProvider types are also built by factories in this document. create stores
 * the four providers. get() resolves them and forwards the values to newInstance, which calls the
 * constructor, so each get() produces a fresh configurator. newInstance can also be called
 * directly with ready-made values.
 */
package com.sumup.base.analytics.observability.exporters.otel;

import com.sumup.analyticskit.RemoteConfig;
import com.sumup.base.analytics.observability.ObservabilityConfigProvider;
import com.sumup.base.common.environment.EnvironmentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtelAppConfigurator_Factory implements Factory<OtelAppConfigurator> {
  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<OtelResourceConfig> otelResourceConfigProvider;

  private final Provider<ObservabilityConfigProvider> observabilityConfigProvider;

  public OtelAppConfigurator_Factory(Provider<EnvironmentHandler> environmentHandlerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<OtelResourceConfig> otelResourceConfigProvider,
      Provider<ObservabilityConfigProvider> observabilityConfigProvider) {
    this.environmentHandlerProvider = environmentHandlerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.otelResourceConfigProvider = otelResourceConfigProvider;
    this.observabilityConfigProvider = observabilityConfigProvider;
  }

  @Override
  public OtelAppConfigurator get() {
    // Arguments are evaluated left to right. Environment handler, remote config, resource config
    // and observability config are therefore requested in that order on every call. A failure in
    // an earlier provider means later providers are never asked.
    return newInstance(environmentHandlerProvider.get(), remoteConfigProvider.get(), otelResourceConfigProvider.get(), observabilityConfigProvider.get());
  }

  public static OtelAppConfigurator_Factory create(
      Provider<EnvironmentHandler> environmentHandlerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<OtelResourceConfig> otelResourceConfigProvider,
      Provider<ObservabilityConfigProvider> observabilityConfigProvider) {
    return new OtelAppConfigurator_Factory(environmentHandlerProvider, remoteConfigProvider, otelResourceConfigProvider, observabilityConfigProvider);
  }

  /**
   * Parameter order matches the constructor exactly. Reordering one without the other would pass
   * values into the wrong slots, or fail to compile where the types differ.
   */
  public static OtelAppConfigurator newInstance(EnvironmentHandler environmentHandler,
      RemoteConfig remoteConfig, OtelResourceConfig otelResourceConfig,
      ObservabilityConfigProvider observabilityConfigProvider) {
    return new OtelAppConfigurator(environmentHandler, remoteConfig, otelResourceConfig, observabilityConfigProvider);
  }
}
