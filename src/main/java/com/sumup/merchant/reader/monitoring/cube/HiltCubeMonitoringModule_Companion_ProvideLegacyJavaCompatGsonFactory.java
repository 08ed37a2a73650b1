/*
 * Adapts the companion's provideLegacyJavaCompatGson into a Factory: get fetches a Gson from the
 * injected provider and hands it to the module method. The method's result is null-checked before
 * it is returned.
 */
package com.sumup.merchant.reader.monitoring.cube;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltCubeMonitoringModule_Companion_ProvideLegacyJavaCompatGsonFactory implements Factory<Gson> {
  private final Provider<Gson> gsonProvider;

  public HiltCubeMonitoringModule_Companion_ProvideLegacyJavaCompatGsonFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Gson get() {
    return provideLegacyJavaCompatGson(gsonProvider.get());
  }

  public static HiltCubeMonitoringModule_Companion_ProvideLegacyJavaCompatGsonFactory create(
      Provider<Gson> gsonProvider) {
    return new HiltCubeMonitoringModule_Companion_ProvideLegacyJavaCompatGsonFactory(gsonProvider);
  }

  /**
   * Usable without a factory when a Gson is already at hand; the returned Gson is whatever the
   * module method makes from it.
   */
  public static Gson provideLegacyJavaCompatGson(Gson gson) {
    return Preconditions.checkNotNullFromProvides(HiltCubeMonitoringModule.Companion.provideLegacyJavaCompatGson(gson));
  }
}
