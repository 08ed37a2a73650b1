/*
 * Supplies the ObservabilityProvider built by the companion of HiltReaderObservabilityModule,
 * using a Dagger Factory that has no dependencies of its own. get() and the static
 * provideReaderObservability() both call the module method, and create() returns one shared
 * factory object.
 */
package com.sumup.merchant.reader.monitoring.reader;

import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltReaderObservabilityModule_Companion_ProvideReaderObservabilityFactory implements Factory<ObservabilityProvider> {
  @Override
  public ObservabilityProvider get() {
    // This factory keeps no result, so each get() calls the module method again.
    return provideReaderObservability();
  }

  public static HiltReaderObservabilityModule_Companion_ProvideReaderObservabilityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservabilityProvider provideReaderObservability() {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null provider.
    return Preconditions.checkNotNullFromProvides(HiltReaderObservabilityModule.Companion.provideReaderObservability());
  }

  public static final class InstanceHolder {
    private static final HiltReaderObservabilityModule_Companion_ProvideReaderObservabilityFactory INSTANCE = new HiltReaderObservabilityModule_Companion_ProvideReaderObservabilityFactory();

    private InstanceHolder() {}
  }
}
