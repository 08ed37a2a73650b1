/*
 * Builds LoginViewModel.Factory objects for Dagger's object graph. The five providers given to the
 * constructor or to create are only stored. Each get() call then pulls one value from every
 * provider and passes them to newInstance in its parameter order. newInstance can also be called
 * directly with ready-made dependencies, skipping the providers. Nothing is cached here, so
 * whether repeated get() calls share dependencies depends only on how the supplied providers are
 * scoped.
 */
package com.sumup.merchant.reader.identitylib.authlogin;

import com.sumup.base.analytics.observability.FirebaseWrapper;
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider;
import com.sumup.identity.login.config.AppAuthRequestConfigProvider;
import com.sumup.identity.login.observability.IdentityObservabilityLogger;
import com.sumup.optimizely.OptimizelyAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory_Factory implements Factory<LoginViewModel.Factory> {
  private final Provider<FirebaseWrapper> firebaseWrapperProvider;

  private final Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider;

  private final Provider<AppAuthRequestConfigProvider> appAuthRequestConfigProvider;

  private final Provider<AuthRequestProvider> authRequestProvider;

  private final Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public LoginViewModel_Factory_Factory(Provider<FirebaseWrapper> firebaseWrapperProvider,
      Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider,
      Provider<AppAuthRequestConfigProvider> appAuthRequestConfigProvider,
      Provider<AuthRequestProvider> authRequestProvider,
      Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider) {
    this.firebaseWrapperProvider = firebaseWrapperProvider;
    this.optimizelyAnalyticsProvider = optimizelyAnalyticsProvider;
    this.appAuthRequestConfigProvider = appAuthRequestConfigProvider;
    this.authRequestProvider = authRequestProvider;
    this.identityObservabilityLoggerProvider = identityObservabilityLoggerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, used when the graph is wired.
   */
  public static LoginViewModel_Factory_Factory create(
      Provider<FirebaseWrapper> firebaseWrapperProvider,
      Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider,
      Provider<AppAuthRequestConfigProvider> appAuthRequestConfigProvider,
      Provider<AuthRequestProvider> authRequestProvider,
      Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider) {
    return new LoginViewModel_Factory_Factory(firebaseWrapperProvider, optimizelyAnalyticsProvider, appAuthRequestConfigProvider, authRequestProvider, identityObservabilityLoggerProvider);
  }

  public static LoginViewModel.Factory newInstance(FirebaseWrapper firebaseWrapper,
      OptimizelyAnalytics optimizelyAnalytics, AppAuthRequestConfigProvider appAuthRequestConfig,
      AuthRequestProvider authRequestProvider, IdentityObservabilityLogger logger) {
    return new LoginViewModel.Factory(firebaseWrapper, optimizelyAnalytics, appAuthRequestConfig, authRequestProvider, logger);
  }

  @Override
  public LoginViewModel.Factory get() {
    // Every provider is called once per get(), in the same order as newInstance's parameters, so
    // each call yields a new LoginViewModel.Factory.
    return newInstance(firebaseWrapperProvider.get(), optimizelyAnalyticsProvider.get(), appAuthRequestConfigProvider.get(), authRequestProvider.get(), identityObservabilityLoggerProvider.get());
  }
}
