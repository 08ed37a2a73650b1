/*
 * Supplies LoginTracerImpl objects through Dagger's Factory interface, keeping two providers that
 * are read only when a tracer is requested. The static create() builds the factory around the
 * providers, and the static newInstance() skips the providers and builds a tracer from objects
 * already resolved, which is the path get() takes.
 */
package com.sumup.identity.login.observability;

import com.sumup.base.analytics.observability.exporters.otel.span.NetworkTracingSpanController;
import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a new LoginTracerImpl on each get(), resolving the ObservabilityProvider and then the
 * NetworkTracingSpanController.
 */
public final class LoginTracerImpl_Factory implements Factory<LoginTracerImpl> {
  private final Provider<ObservabilityProvider> observabilityProvider;

  private final Provider<NetworkTracingSpanController> networkTracingSpanControllerProvider;

  public LoginTracerImpl_Factory(Provider<ObservabilityProvider> observabilityProvider,
      Provider<NetworkTracingSpanController> networkTracingSpanControllerProvider) {
    this.observabilityProvider = observabilityProvider;
    this.networkTracingSpanControllerProvider = networkTracingSpanControllerProvider;
  }

  @Override
  public LoginTracerImpl get() {
    // Both dependencies are obtained at construction time rather than lazily.
    return newInstance(observabilityProvider.get(), networkTracingSpanControllerProvider.get());
  }

  /**
   * Stores the providers without calling them, so neither dependency is resolved until get() runs.
   */
  public static LoginTracerImpl_Factory create(
      Provider<ObservabilityProvider> observabilityProvider,
      Provider<NetworkTracingSpanController> networkTracingSpanControllerProvider) {
    return new LoginTracerImpl_Factory(observabilityProvider, networkTracingSpanControllerProvider);
  }

  /**
   * Takes concrete objects, so a caller that already holds both dependencies, such as get(), can
   * build a tracer without going through the providers.
   */
  public static LoginTracerImpl newInstance(ObservabilityProvider observabilityProvider,
      NetworkTracingSpanController networkTracingSpanController) {
    return new LoginTracerImpl(observabilityProvider, networkTracingSpanController);
  }
}
