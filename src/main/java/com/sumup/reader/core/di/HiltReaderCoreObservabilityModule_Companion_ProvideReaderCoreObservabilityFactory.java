/*
 * Supplies the observability provider to Dagger: get() and the static provide method both call the
 * module companion's provider and reject a null result through checkNotNullFromProvides. create()
 * returns one shared factory instance.
 */
package com.sumup.reader.core.di;

import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltReaderCoreObservabilityModule_Companion_ProvideReaderCoreObservabilityFactory implements Factory<ObservabilityProvider> {
  @Override
  public ObservabilityProvider get() {
    return provideReaderCoreObservability();
  }

  public static HiltReaderCoreObservabilityModule_Companion_ProvideReaderCoreObservabilityFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ObservabilityProvider provideReaderCoreObservability() {
    return Preconditions.checkNotNullFromProvides(HiltReaderCoreObservabilityModule.Companion.provideReaderCoreObservability());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and it
   * runs that initialisation once.
   */
  public static final class InstanceHolder {
    private static final HiltReaderCoreObservabilityModule_Companion_ProvideReaderCoreObservabilityFactory INSTANCE = new HiltReaderCoreObservabilityModule_Companion_ProvideReaderCoreObservabilityFactory();

    private InstanceHolder() {
    }
  }
}
