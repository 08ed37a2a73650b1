/*
 * Exposes the ObservabilityProvider from the companion of HiltIdentityLoginObservabilityModule to
 * Dagger. The factory holds no state, so create() returns one shared instance from InstanceHolder,
 * and get() delegates to the static provide method.
 */
package com.sumup.identity.login.di;

import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class HiltIdentityLoginObservabilityModule_Companion_ProvideIdentityObservabilityProviderFactory implements Factory<ObservabilityProvider> {
  @Override
  public ObservabilityProvider get() {
    return provideIdentityObservabilityProvider();
  }

  public static HiltIdentityLoginObservabilityModule_Companion_ProvideIdentityObservabilityProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ObservabilityProvider provideIdentityObservabilityProvider() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // callers of this factory.
    return Preconditions.checkNotNullFromProvides(HiltIdentityLoginObservabilityModule.Companion.provideIdentityObservabilityProvider());
  }

  // INSTANCE is created when this holder class is first initialized, which the JVM does once, on
  // first use by create().
  public static final class InstanceHolder {
    private static final HiltIdentityLoginObservabilityModule_Companion_ProvideIdentityObservabilityProviderFactory INSTANCE = new HiltIdentityLoginObservabilityModule_Companion_ProvideIdentityObservabilityProviderFactory();

    private InstanceHolder() {
    }
  }
}
