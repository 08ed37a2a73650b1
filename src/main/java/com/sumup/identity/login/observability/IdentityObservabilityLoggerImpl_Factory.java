/*
 * Builds IdentityObservabilityLoggerImpl for Dagger from two injected Providers, one for
 * ObservabilityProvider and one for LocaleUtils. create only stores the Providers. get resolves
 * both and passes them to newInstance, which is the single place the constructor is called.
 * Nothing is cached here, so each get() makes a new logger; the dependencies are shared only if
 * the Providers themselves return the same objects.
 */
package com.sumup.identity.login.observability;

import com.sumup.base.common.util.LocaleUtils;
import com.sumup.observabilitylib.ObservabilityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityObservabilityLoggerImpl_Factory implements Factory<IdentityObservabilityLoggerImpl> {
  private final Provider<ObservabilityProvider> observabilityProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public IdentityObservabilityLoggerImpl_Factory(
      Provider<ObservabilityProvider> observabilityProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.observabilityProvider = observabilityProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public IdentityObservabilityLoggerImpl get() {
    // Both dependencies are resolved eagerly, observability first and then locale, before the
    // constructor runs.
    return newInstance(observabilityProvider.get(), localeUtilsProvider.get());
  }

  public static IdentityObservabilityLoggerImpl_Factory create(
      Provider<ObservabilityProvider> observabilityProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new IdentityObservabilityLoggerImpl_Factory(observabilityProvider, localeUtilsProvider);
  }

  public static IdentityObservabilityLoggerImpl newInstance(
      ObservabilityProvider observabilityProvider, LocaleUtils localeUtils) {
    return new IdentityObservabilityLoggerImpl(observabilityProvider, localeUtils);
  }
}
