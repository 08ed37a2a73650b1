/*
 * Dagger factory for Remote: create wraps a provider of SqlNormalizedCacheFactory, get pulls a
 * cache factory from it and builds a new Remote on each call, and newInstance builds one directly
 * from a given cache factory.
 */
package com.tormetra.android.pos.data.network;

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Remote_Factory implements Factory<Remote> {
  private final Provider<SqlNormalizedCacheFactory> cacheFactoryProvider;

  private Remote_Factory(Provider<SqlNormalizedCacheFactory> cacheFactoryProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public Remote get() {
    // No instance is kept here, so each get returns a fresh Remote.
    return newInstance(cacheFactoryProvider.get());
  }

  public static Remote_Factory create(Provider<SqlNormalizedCacheFactory> cacheFactoryProvider) {
    return new Remote_Factory(cacheFactoryProvider);
  }

  public static Remote newInstance(SqlNormalizedCacheFactory cacheFactory) {
    return new Remote(cacheFactory);
  }
}
