/*
 * Adapts CommonModule's signing interceptor method to Dagger's Factory interface. The key helper
 * provider is kept unresolved until get. It is then asked for a helper, which is passed through
 * the static proxy to build a new signer, refusing null.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.interceptors.WicloudSignInterceptor;
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the request signer from the wicloudKeyHelper.
 */
public final class CommonModule_ProvidesWicloudSignInterceptorFactory implements Factory<WicloudSignInterceptor> {
  /**
   * Module instance that builds the signer.
   */
  private final CommonModule module;

  /**
   * Resolved on every get; with the unscoped helper binding, each signer gets its own helper.
   */
  private final Provider<WicloudKeyHelper> wicloudKeyHelperProvider;

  private CommonModule_ProvidesWicloudSignInterceptorFactory(CommonModule module, Provider<WicloudKeyHelper> wicloudKeyHelperProvider) {
    this.module = module;
    this.wicloudKeyHelperProvider = wicloudKeyHelperProvider;
  }

  @Override
  public WicloudSignInterceptor get() {
    // No caching, so every call yields a new signer.
    return providesWicloudSignInterceptor(module, wicloudKeyHelperProvider.get());
  }

  public static CommonModule_ProvidesWicloudSignInterceptorFactory create(CommonModule module, Provider<WicloudKeyHelper> wicloudKeyHelperProvider) {
    // Stores its arguments only.
    return new CommonModule_ProvidesWicloudSignInterceptorFactory(module, wicloudKeyHelperProvider);
  }

  /** Proxies {@link CommonModule#providesWicloudSignInterceptor(WicloudKeyHelper)}. */
  public static WicloudSignInterceptor providesWicloudSignInterceptor(CommonModule instance, WicloudKeyHelper wicloudKeyHelper) {
    // A null signer from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWicloudSignInterceptor(wicloudKeyHelper));
  }
}
