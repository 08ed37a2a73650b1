/*
 * Builds JsonRpcLoggerImpl for Dagger from an observability provider, an identity login toggle, a
 * Gson and an environment handler, each reached through a javax.inject Provider. The factory
 * stores the providers. get resolves all four and forwards them positionally to newInstance, which
 * calls the constructor. create makes a new factory per call, and every get produces a new logger.
 */
package com.sumup.merchant.reader.monitoring.cube;

import com.google.gson.Gson;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonRpcLoggerImpl_Factory implements Factory<JsonRpcLoggerImpl> {
  private final Provider<ObservabilityProvider> observabilityProvider;

  private final Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EnvironmentHandler> environmentHandlerProvider;

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  public JsonRpcLoggerImpl_Factory(Provider<ObservabilityProvider> observabilityProvider,
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<Gson> gsonProvider, Provider<EnvironmentHandler> environmentHandlerProvider) {
    this.observabilityProvider = observabilityProvider;
    this.identityAuthLoginToggleProvider = identityAuthLoginToggleProvider;
    this.gsonProvider = gsonProvider;
    this.environmentHandlerProvider = environmentHandlerProvider;
  }

  @Override
  public JsonRpcLoggerImpl get() {
    // Provider order matches newInstance's parameters; a failing provider stops the logger from
    // being built.
    return newInstance(observabilityProvider.get(), identityAuthLoginToggleProvider.get(), gsonProvider.get(), environmentHandlerProvider.get());
  }

  public static JsonRpcLoggerImpl_Factory create(
      Provider<ObservabilityProvider> observabilityProvider,
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<Gson> gsonProvider, Provider<EnvironmentHandler> environmentHandlerProvider) {
    return new JsonRpcLoggerImpl_Factory(observabilityProvider, identityAuthLoginToggleProvider, gsonProvider, environmentHandlerProvider);
  }

  /**
   * Lets callers that already hold the four values build a logger directly, without going through
   * providers.
   */
  public static JsonRpcLoggerImpl newInstance(ObservabilityProvider observabilityProvider,
      IdentityAuthLoginToggle identityAuthLoginToggle, Gson gson,
      EnvironmentHandler environmentHandler) {
    return new JsonRpcLoggerImpl(observabilityProvider, identityAuthLoginToggle, gson, environmentHandler);
  }
}
