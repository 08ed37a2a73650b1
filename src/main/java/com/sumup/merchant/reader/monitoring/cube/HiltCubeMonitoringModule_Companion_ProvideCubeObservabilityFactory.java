/*
 * Exposes the module companion's provideCubeObservability as a Factory with no inputs. create
 * returns one shared instance held by InstanceHolder, and get calls the static method on each
 * request.
 */
package com.sumup.merchant.reader.monitoring.cube;

import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltCubeMonitoringModule_Companion_ProvideCubeObservabilityFactory implements Factory<ObservabilityProvider> {
  @Override
  public ObservabilityProvider get() {
    return provideCubeObservability();
  }

  public static HiltCubeMonitoringModule_Companion_ProvideCubeObservabilityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservabilityProvider provideCubeObservability() {
    // checkNotNullFromProvides throws if the module method returns null, so a null observability
    // provider is not injected.
    return Preconditions.checkNotNullFromProvides(HiltCubeMonitoringModule.Companion.provideCubeObservability());
  }

  public static final class InstanceHolder {
    private static final HiltCubeMonitoringModule_Companion_ProvideCubeObservabilityFactory INSTANCE = new HiltCubeMonitoringModule_Companion_ProvideCubeObservabilityFactory();

    private InstanceHolder() {}
  }
}
