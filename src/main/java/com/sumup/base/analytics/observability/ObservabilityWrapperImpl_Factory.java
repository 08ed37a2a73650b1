/*
 * Builds ObservabilityWrapperImpl objects for Dagger from five dependency providers held in final
 * fields. create wraps the providers in a factory. Each get() resolves every provider once and
 * hands the values to newInstance, which runs the constructor. Nothing is cached here, so every
 * get() yields a new wrapper. The dependencies themselves may still be shared if their providers
 * return the same objects.
 */
package com.sumup.base.analytics.observability;

import android.content.Context;

import com.sumup.base.analytics.model.AppConfiguration;
import com.sumup.observabilitylib.core.modifier.Modifier;

import dagger.internal.Factory;

import io.opentelemetry.sdk.OpenTelemetrySdk;

import java.util.Set;

import javax.inject.Provider;

public final class ObservabilityWrapperImpl_Factory implements Factory<ObservabilityWrapperImpl> {
  private final Provider<ObservabilityConfigProvider> observabilityConfigProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<OpenTelemetrySdk> openTelemetrySdkProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Set<Modifier>> modifiersProvider;

  public ObservabilityWrapperImpl_Factory(
      Provider<ObservabilityConfigProvider> observabilityConfigProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<OpenTelemetrySdk> openTelemetrySdkProvider, Provider<Context> contextProvider,
      Provider<Set<Modifier>> modifiersProvider) {
    this.observabilityConfigProvider = observabilityConfigProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.openTelemetrySdkProvider = openTelemetrySdkProvider;
    this.contextProvider = contextProvider;
    this.modifiersProvider = modifiersProvider;
  }

  @Override
  public ObservabilityWrapperImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // config provider, app configuration, OpenTelemetrySdk, Context, then the modifier set. An
    // exception from any of them stops the build before the constructor runs.
    return newInstance(observabilityConfigProvider.get(), appConfigurationProvider.get(), openTelemetrySdkProvider.get(), contextProvider.get(), modifiersProvider.get());
  }

  public static ObservabilityWrapperImpl_Factory create(
      Provider<ObservabilityConfigProvider> observabilityConfigProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<OpenTelemetrySdk> openTelemetrySdkProvider, Provider<Context> contextProvider,
      Provider<Set<Modifier>> modifiersProvider) {
    return new ObservabilityWrapperImpl_Factory(observabilityConfigProvider, appConfigurationProvider, openTelemetrySdkProvider, contextProvider, modifiersProvider);
  }

  /**
   * This static path skips the providers and suits callers that already hold all five values. The
   * modifier set goes straight to the constructor.
   */
  public static ObservabilityWrapperImpl newInstance(
      ObservabilityConfigProvider observabilityConfigProvider,
      AppConfiguration appConfiguration, OpenTelemetrySdk openTelemetrySdk, Context context,
      Set<Modifier> modifiers) {
    return new ObservabilityWrapperImpl(observabilityConfigProvider, appConfiguration, openTelemetrySdk, context, modifiers);
  }
}
