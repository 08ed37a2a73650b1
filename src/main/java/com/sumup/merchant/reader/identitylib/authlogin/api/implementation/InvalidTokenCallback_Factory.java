/*
 * Creates InvalidTokenCallback objects whose three dependencies are handed over as lazy wrappers
 * instead of resolved values. get() wraps each stored provider with DoubleCheck.lazy, so a
 * provider is not called until the callback first asks for that dependency. From then on, that
 * wrapper keeps returning the first value. newInstance accepts already-built Lazy values for
 * direct construction.
 */
package com.sumup.merchant.reader.identitylib.authlogin.api.implementation;

import com.sumup.base.common.remoteconfig.RemoteConfigFlag;
import com.sumup.identity.login.observability.IdentityObservabilityLogger;
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidTokenCallback_Factory implements Factory<InvalidTokenCallback> {
  private final Provider<LoginIntentProvider> loginIntentProvider;

  private final Provider<RemoteConfigFlag> remoteConfigFlagProvider;

  private final Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider;

  public InvalidTokenCallback_Factory(Provider<LoginIntentProvider> loginIntentProvider,
      Provider<RemoteConfigFlag> remoteConfigFlagProvider,
      Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider) {
    this.loginIntentProvider = loginIntentProvider;
    this.remoteConfigFlagProvider = remoteConfigFlagProvider;
    this.identityObservabilityLoggerProvider = identityObservabilityLoggerProvider;
  }

  public static InvalidTokenCallback_Factory create(
      Provider<LoginIntentProvider> loginIntentProvider,
      Provider<RemoteConfigFlag> remoteConfigFlagProvider,
      Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider) {
    return new InvalidTokenCallback_Factory(loginIntentProvider, remoteConfigFlagProvider, identityObservabilityLoggerProvider);
  }

  public static InvalidTokenCallback newInstance(Lazy<LoginIntentProvider> loginIntentProvider,
      Lazy<RemoteConfigFlag> remoteConfigFlag, Lazy<IdentityObservabilityLogger> identityLogger) {
    return new InvalidTokenCallback(loginIntentProvider, remoteConfigFlag, identityLogger);
  }

  @Override
  public InvalidTokenCallback get() {
    // A new Lazy wrapper is made on each get() call, so two callbacks share no memoized values
    // unless the underlying provider is itself scoped.
    return newInstance(DoubleCheck.lazy(loginIntentProvider), DoubleCheck.lazy(remoteConfigFlagProvider), DoubleCheck.lazy(identityObservabilityLoggerProvider));
  }
}
