/*
 * Builds LoginFlowObservabilityTracker for Dagger from Providers of an ObservabilityProvider and a
 * LoginTracer. create stores the Providers, get resolves both and hands them to newInstance, and
 * newInstance calls the constructor. Tests or manual wiring can therefore call newInstance with
 * ready objects and skip the Providers entirely.
 */
package com.sumup.identity.login.observability;

import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFlowObservabilityTracker_Factory implements Factory<LoginFlowObservabilityTracker> {
  private final Provider<ObservabilityProvider> observabilityProvider;

  private final Provider<LoginTracer> loginTracerProvider;

  public LoginFlowObservabilityTracker_Factory(
      Provider<ObservabilityProvider> observabilityProvider,
      Provider<LoginTracer> loginTracerProvider) {
    this.observabilityProvider = observabilityProvider;
    this.loginTracerProvider = loginTracerProvider;
  }

  @Override
  public LoginFlowObservabilityTracker get() {
    // Here the ObservabilityProvider is resolved eagerly, unlike in the contract factory, so it
    // must be obtainable when the tracker is created.
    return newInstance(observabilityProvider.get(), loginTracerProvider.get());
  }

  public static LoginFlowObservabilityTracker_Factory create(
      Provider<ObservabilityProvider> observabilityProvider,
      Provider<LoginTracer> loginTracerProvider) {
    return new LoginFlowObservabilityTracker_Factory(observabilityProvider, loginTracerProvider);
  }

  public static LoginFlowObservabilityTracker newInstance(
      ObservabilityProvider observabilityProvider, LoginTracer loginTracer) {
    return new LoginFlowObservabilityTracker(observabilityProvider, loginTracer);
  }
}
