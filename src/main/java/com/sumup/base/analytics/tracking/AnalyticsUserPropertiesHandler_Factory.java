/*
 * Creates AnalyticsUserPropertiesHandler objects for Dagger from providers of Analytics,
 * OptimizelyAnalytics, UserDetailsProvider and ConfigProvider. create wraps the providers in a
 * factory. get() resolves all four eagerly and hands them to newInstance, which runs the
 * constructor. Each get() therefore builds a new handler, and every dependency is requested at
 * that moment rather than deferred.
 */
package com.sumup.base.analytics.tracking;

import com.sumup.analyticskit.Analytics;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.optimizely.OptimizelyAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUserPropertiesHandler_Factory implements Factory<AnalyticsUserPropertiesHandler> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider;

  private final Provider<UserDetailsProvider> userDetailsProvider;

  private final Provider<ConfigProvider> configProvider;

  public AnalyticsUserPropertiesHandler_Factory(Provider<Analytics> analyticsProvider,
      Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<ConfigProvider> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.optimizelyAnalyticsProvider = optimizelyAnalyticsProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AnalyticsUserPropertiesHandler get() {
    // Left-to-right evaluation asks the Analytics provider first and ConfigProvider last. If any
    // provider throws, no handler is constructed and the remaining providers are not called.
    return newInstance(analyticsProvider.get(), optimizelyAnalyticsProvider.get(), userDetailsProvider.get(), configProvider.get());
  }

  public static AnalyticsUserPropertiesHandler_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<ConfigProvider> configProvider) {
    return new AnalyticsUserPropertiesHandler_Factory(analyticsProvider, optimizelyAnalyticsProvider, userDetailsProvider, configProvider);
  }

  /**
   * This static method lets callers holding all four dependencies skip the providers. Its
   * parameter order must stay aligned with the constructor's, since the arguments are forwarded
   * positionally.
   */
  public static AnalyticsUserPropertiesHandler newInstance(Analytics analytics,
      OptimizelyAnalytics optimizelyAnalytics, UserDetailsProvider userDetailsProvider,
      ConfigProvider configProvider) {
    return new AnalyticsUserPropertiesHandler(analytics, optimizelyAnalytics, userDetailsProvider, configProvider);
  }
}
