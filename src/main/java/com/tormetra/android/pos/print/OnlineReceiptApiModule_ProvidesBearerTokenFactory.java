/*
 * Supplies TokenWrapper values by passing the Context from its provider to the module's
 * providesBearerToken.
 */
package com.tormetra.android.pos.print;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnlineReceiptApiModule_ProvidesBearerTokenFactory implements Factory<TokenWrapper> {
  private final OnlineReceiptApiModule module;

  private final Provider<Context> contextProvider;

  private OnlineReceiptApiModule_ProvidesBearerTokenFactory(OnlineReceiptApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenWrapper get() {
    // Nothing is stored here, so each call reads the licence setting anew through the module.
    return providesBearerToken(module, contextProvider.get());
  }

  public static OnlineReceiptApiModule_ProvidesBearerTokenFactory create(
      OnlineReceiptApiModule module, Provider<Context> contextProvider) {
    return new OnlineReceiptApiModule_ProvidesBearerTokenFactory(module, contextProvider);
  }

  public static TokenWrapper providesBearerToken(OnlineReceiptApiModule module, Context context) {
    // The module returns an empty-token wrapper instead of null, so this null check passes even
    // when the setting is missing.
    return Preconditions.checkNotNullFromProvides(module.providesBearerToken(context));
  }
}
