/*
 * Dagger-generated factory that turns a Context provider into a SqlNormalizedCacheFactory by
 * delegating to the module's provides method. The component calls create once with the module and
 * a Context provider. Each get() then pulls a Context and asks the module for a new cache factory.
 * Nothing is cached here, so any reuse depends on how the component scopes this binding.
 */
package com.tormetra.android.pos.wicloud.di;

import android.content.Context;

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the shared normalized cache factory from the context.
 */
public final class WicloudApiModule_ProvidesSqlNormilazedCacheFactoryFactory implements Factory<SqlNormalizedCacheFactory> {
  private final WicloudApiModule module;

  private final Provider<Context> contextProvider;

  private WicloudApiModule_ProvidesSqlNormilazedCacheFactoryFactory(WicloudApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlNormalizedCacheFactory get() {
    return providesSqlNormilazedCacheFactory(module, contextProvider.get());
  }

  public static WicloudApiModule_ProvidesSqlNormilazedCacheFactoryFactory create(WicloudApiModule module, Provider<Context> contextProvider) {
    return new WicloudApiModule_ProvidesSqlNormilazedCacheFactoryFactory(module, contextProvider);
  }

  /** Proxies {@link WicloudApiModule#providesSqlNormilazedCacheFactory(Context)}. */
  public static SqlNormalizedCacheFactory providesSqlNormilazedCacheFactory(WicloudApiModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null cache factory fails at injection time instead of later inside the client.
    return Preconditions.checkNotNullFromProvides(instance.providesSqlNormilazedCacheFactory(context));
  }
}
