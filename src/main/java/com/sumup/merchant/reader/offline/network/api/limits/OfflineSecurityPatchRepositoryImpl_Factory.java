/*
 * Supplies OfflineSecurityPatchRepositoryImpl instances built from five injected dependencies: an
 * auth token provider, the offline API provider, the app database, a BIN list mapper and a
 * coroutine dispatcher provider. Dagger obtains the factory through create, then calls get
 * whenever a repository is needed. get reads every provider once and passes the results to
 * newInstance, which can also be called directly with ready-made objects.
 */
package com.sumup.merchant.reader.offline.network.api.limits;

import com.sumup.base.CoroutinesDispatcherProvider;
import com.sumup.merchant.reader.offline.network.mappers.BinListMapper;
import com.sumup.merchant.reader.offline.network.providers.OfflineApiProvider;
import com.sumup.merchant.reader.offline.providers.AuthTokenProvider;
import com.sumup.merchant.reader.offline.storage.SumUpAppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineSecurityPatchRepositoryImpl_Factory implements Factory<OfflineSecurityPatchRepositoryImpl> {
  /**
   * Holds a Provider of AuthTokenProvider, so get asks it for the token provider object itself
   * rather than for a token.
   */
  private final Provider<AuthTokenProvider> getAuthTokenProvider;

  private final Provider<OfflineApiProvider> offlineApiProvider;

  private final Provider<SumUpAppDatabase> sumUpAppDatabaseProvider;

  private final Provider<BinListMapper> binListMapperProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public OfflineSecurityPatchRepositoryImpl_Factory(Provider<AuthTokenProvider> getAuthTokenProvider,
      Provider<OfflineApiProvider> offlineApiProvider,
      Provider<SumUpAppDatabase> sumUpAppDatabaseProvider,
      Provider<BinListMapper> binListMapperProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.getAuthTokenProvider = getAuthTokenProvider;
    this.offlineApiProvider = offlineApiProvider;
    this.sumUpAppDatabaseProvider = sumUpAppDatabaseProvider;
    this.binListMapperProvider = binListMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OfflineSecurityPatchRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // auth token, API, database, mapper, dispatcher. An exception from an earlier provider stops
    // the later ones from being called.
    return newInstance(getAuthTokenProvider.get(), offlineApiProvider.get(), sumUpAppDatabaseProvider.get(), binListMapperProvider.get(), dispatcherProvider.get());
  }

  public static OfflineSecurityPatchRepositoryImpl_Factory create(
      Provider<AuthTokenProvider> getAuthTokenProvider,
      Provider<OfflineApiProvider> offlineApiProvider,
      Provider<SumUpAppDatabase> sumUpAppDatabaseProvider,
      Provider<BinListMapper> binListMapperProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new OfflineSecurityPatchRepositoryImpl_Factory(getAuthTokenProvider, offlineApiProvider, sumUpAppDatabaseProvider, binListMapperProvider, dispatcherProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so changing the
   * repository's constructor means changing this method, get and create together.
   */
  public static OfflineSecurityPatchRepositoryImpl newInstance(AuthTokenProvider getAuthToken,
      OfflineApiProvider offlineApiProvider, SumUpAppDatabase sumUpAppDatabase,
      BinListMapper binListMapper, CoroutinesDispatcherProvider dispatcher) {
    return new OfflineSecurityPatchRepositoryImpl(getAuthToken, offlineApiProvider, sumUpAppDatabase, binListMapper, dispatcher);
  }
}
