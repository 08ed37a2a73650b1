/*
 * Supplies a LocationManager built from an Android Context, a LocationServicesHealthTracker and a
 * ConfigProvider. get resolves the three providers in that order and passes them to the static
 * provideLocationManager. That method delegates to the module companion and throws a
 * NullPointerException instead of returning null. create wraps the caller's providers in a new
 * factory each time.
 */
package com.sumup.merchant.reader.di.hilt;

import android.content.Context;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.location.LocationManager;
import com.sumup.base.common.location.LocationServicesHealthTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltReaderDependenciesSingletonModule_Companion_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationServicesHealthTracker> locationServicesHealthTrackerProvider;

  private final Provider<ConfigProvider> configProvider;

  /**
   * Assigns the three providers unchanged; none is resolved or null-checked at construction.
   */
  public HiltReaderDependenciesSingletonModule_Companion_ProvideLocationManagerFactory(
      Provider<Context> contextProvider,
      Provider<LocationServicesHealthTracker> locationServicesHealthTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.locationServicesHealthTrackerProvider = locationServicesHealthTrackerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Nothing is cached here: each call resolves the providers again and asks the companion for a
   * new manager.
   */
  @Override
  public LocationManager get() {
    return provideLocationManager(contextProvider.get(), locationServicesHealthTrackerProvider.get(), configProvider.get());
  }

  public static HiltReaderDependenciesSingletonModule_Companion_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider,
      Provider<LocationServicesHealthTracker> locationServicesHealthTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    return new HiltReaderDependenciesSingletonModule_Companion_ProvideLocationManagerFactory(contextProvider, locationServicesHealthTrackerProvider, configProvider);
  }

  /**
   * Can be called directly with ready values. The null check makes a null result from the
   * companion fail here rather than at the consumer.
   */
  public static LocationManager provideLocationManager(Context context,
      LocationServicesHealthTracker locationServicesHealthTracker, ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(HiltReaderDependenciesSingletonModule.Companion.provideLocationManager(context, locationServicesHealthTracker, configProvider));
  }
}
