/*
 * Assembles OtelResourceConfig for Dagger from four modifier providers: app, device, app metric
 * and device metric. The device and device metric modifiers are built by factories shown in this
 * document. create keeps the providers. get() resolves all four and passes them to newInstance,
 * which invokes the constructor, so each get() returns a new config. Whether the modifiers are
 * shared between configs depends only on how their providers are bound.
 */
package com.sumup.base.analytics.observability.exporters.otel;

import com.sumup.base.analytics.observability.modifiers.AppMetricModifier;
import com.sumup.base.analytics.observability.modifiers.AppModifier;
import com.sumup.base.analytics.observability.modifiers.DeviceMetricModifier;
import com.sumup.base.analytics.observability.modifiers.DeviceModifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtelResourceConfig_Factory implements Factory<OtelResourceConfig> {
  private final Provider<AppModifier> appModifierProvider;

  private final Provider<DeviceModifier> deviceModifierProvider;

  private final Provider<AppMetricModifier> appMetricModifierProvider;

  private final Provider<DeviceMetricModifier> deviceMetricModifierProvider;

  public OtelResourceConfig_Factory(Provider<AppModifier> appModifierProvider,
      Provider<DeviceModifier> deviceModifierProvider,
      Provider<AppMetricModifier> appMetricModifierProvider,
      Provider<DeviceMetricModifier> deviceMetricModifierProvider) {
    this.appModifierProvider = appModifierProvider;
    this.deviceModifierProvider = deviceModifierProvider;
    this.appMetricModifierProvider = appMetricModifierProvider;
    this.deviceMetricModifierProvider = deviceMetricModifierProvider;
  }

  @Override
  public OtelResourceConfig get() {
    // Providers are queried in argument order on every call. Resolving the device modifiers runs
    // their own factories, so any dependency they need is resolved here as well.
    return newInstance(appModifierProvider.get(), deviceModifierProvider.get(), appMetricModifierProvider.get(), deviceMetricModifierProvider.get());
  }

  public static OtelResourceConfig_Factory create(Provider<AppModifier> appModifierProvider,
      Provider<DeviceModifier> deviceModifierProvider,
      Provider<AppMetricModifier> appMetricModifierProvider,
      Provider<DeviceMetricModifier> deviceMetricModifierProvider) {
    return new OtelResourceConfig_Factory(appModifierProvider, deviceModifierProvider, appMetricModifierProvider, deviceMetricModifierProvider);
  }

  /**
   * This static entry point accepts already-built modifiers and skips the providers. Each argument
   * is forwarded unchanged to the constructor in the same order.
   */
  public static OtelResourceConfig newInstance(AppModifier appModifier,
      DeviceModifier deviceModifier, AppMetricModifier appMetricModifier,
      DeviceMetricModifier deviceMetricModifier) {
    return new OtelResourceConfig(appModifier, deviceModifier, appMetricModifier, deviceMetricModifier);
  }
}
