/*
 * Supplies LoginIntentProvider instances by resolving four providers and passing their values
 * through newInstance to the LoginIntentProvider constructor. The constructor and create only
 * store the providers. All resolution happens in get(), which fetches every dependency eagerly on
 * each call rather than through lazy wrappers. Nothing is memoized here, so each get() returns a
 * new LoginIntentProvider.
 */
package com.sumup.merchant.reader.identitylib.helpers;

import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.observability.IdentityObservabilityLogger;
import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginIntentProvider_Factory implements Factory<LoginIntentProvider> {
  private final Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider;

  private final Provider<AuthRequestProvider> authRequestProvider;

  private final Provider<AffiliateModel> affiliateModelProvider;

  private final Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider;

  public LoginIntentProvider_Factory(
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<AuthRequestProvider> authRequestProvider,
      Provider<AffiliateModel> affiliateModelProvider,
      Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider) {
    this.identityAuthLoginToggleProvider = identityAuthLoginToggleProvider;
    this.authRequestProvider = authRequestProvider;
    this.affiliateModelProvider = affiliateModelProvider;
    this.identityObservabilityLoggerProvider = identityObservabilityLoggerProvider;
  }

  public static LoginIntentProvider_Factory create(
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<AuthRequestProvider> authRequestProvider,
      Provider<AffiliateModel> affiliateModelProvider,
      Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider) {
    // Same effect as calling the constructor directly.
    return new LoginIntentProvider_Factory(identityAuthLoginToggleProvider, authRequestProvider, affiliateModelProvider, identityObservabilityLoggerProvider);
  }

  /**
   * The parameter named latencyLogger receives the IdentityObservabilityLogger value resolved by
   * get().
   */
  public static LoginIntentProvider newInstance(IdentityAuthLoginToggle identityAuthLoginToggle,
      AuthRequestProvider authRequestProvider, AffiliateModel affiliateModel,
      IdentityObservabilityLogger latencyLogger) {
    return new LoginIntentProvider(identityAuthLoginToggle, authRequestProvider, affiliateModel, latencyLogger);
  }

  @Override
  public LoginIntentProvider get() {
    // Resolution follows newInstance's parameter order: toggle, auth request provider, affiliate
    // model, then logger.
    return newInstance(identityAuthLoginToggleProvider.get(), authRequestProvider.get(), affiliateModelProvider.get(), identityObservabilityLoggerProvider.get());
  }
}
