/*
 * Dagger factory for the V2 GraphQL client. It takes the SQL cache factory from its provider and
 * hands it to the module's providesWicloudClient. Each get() resolves the cache factory first, and
 * that in turn needs a Context, so the client is built on the normalized cache the module
 * supplies.
 */
package com.tormetra.android.pos.wicloud.di;

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

/**
 * Dagger factory that builds the WicloudClientV2 from the sqlNormalizedCacheFactory.
 */
public final class WicloudApiModule_ProvidesWicloudClientFactory implements Factory<WicloudClientV2> {
  private final WicloudApiModule module;

  private final Provider<SqlNormalizedCacheFactory> sqlNormalizedCacheFactoryProvider;

  private WicloudApiModule_ProvidesWicloudClientFactory(WicloudApiModule module, Provider<SqlNormalizedCacheFactory> sqlNormalizedCacheFactoryProvider) {
    this.module = module;
    this.sqlNormalizedCacheFactoryProvider = sqlNormalizedCacheFactoryProvider;
  }

  @Override
  public WicloudClientV2 get() {
    // The cache factory is resolved on every get(), so whether client instances share one cache
    // depends on how the component scopes that binding.
    return providesWicloudClient(module, sqlNormalizedCacheFactoryProvider.get());
  }

  public static WicloudApiModule_ProvidesWicloudClientFactory create(WicloudApiModule module, Provider<SqlNormalizedCacheFactory> sqlNormalizedCacheFactoryProvider) {
    return new WicloudApiModule_ProvidesWicloudClientFactory(module, sqlNormalizedCacheFactoryProvider);
  }

  /** Proxies {@link WicloudApiModule#providesWicloudClient(SqlNormalizedCacheFactory)}. */
  public static WicloudClientV2 providesWicloudClient(WicloudApiModule instance, SqlNormalizedCacheFactory sqlNormalizedCacheFactory) {
    // Rejects a null client with NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesWicloudClient(sqlNormalizedCacheFactory));
  }
}
