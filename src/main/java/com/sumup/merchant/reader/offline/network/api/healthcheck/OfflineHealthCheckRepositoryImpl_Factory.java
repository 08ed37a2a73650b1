/*
 * Builds OfflineHealthCheckRepositoryImpl objects for Dagger from three injected providers: the
 * offline API provider, user details and card reader info. create stores the three providers once,
 * and each later get pulls one value from each of them and hands them to newInstance, which calls
 * the repository constructor.
 */
package com.sumup.merchant.reader.offline.network.api.healthcheck;

import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.merchant.reader.offline.network.providers.OfflineApiProvider;
import com.sumup.merchant.reader.offline.providers.CardReaderInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineHealthCheckRepositoryImpl_Factory implements Factory<OfflineHealthCheckRepositoryImpl> {
  private final Provider<OfflineApiProvider> apiProvider;

  private final Provider<UserDetailsProvider> userDetailsProvider;

  private final Provider<CardReaderInfoProvider> cardReaderInfoProvider;

  public OfflineHealthCheckRepositoryImpl_Factory(Provider<OfflineApiProvider> apiProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<CardReaderInfoProvider> cardReaderInfoProvider) {
    this.apiProvider = apiProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
  }

  /**
   * Each call constructs a new repository. Whether the three dependencies are shared between calls
   * depends only on how their providers are bound.
   */
  @Override
  public OfflineHealthCheckRepositoryImpl get() {
    return newInstance(apiProvider.get(), userDetailsProvider.get(), cardReaderInfoProvider.get());
  }

  public static OfflineHealthCheckRepositoryImpl_Factory create(
      Provider<OfflineApiProvider> apiProvider, Provider<UserDetailsProvider> userDetailsProvider,
      Provider<CardReaderInfoProvider> cardReaderInfoProvider) {
    return new OfflineHealthCheckRepositoryImpl_Factory(apiProvider, userDetailsProvider, cardReaderInfoProvider);
  }

  public static OfflineHealthCheckRepositoryImpl newInstance(OfflineApiProvider api,
      UserDetailsProvider userDetailsProvider, CardReaderInfoProvider cardReaderInfoProvider) {
    return new OfflineHealthCheckRepositoryImpl(api, userDetailsProvider, cardReaderInfoProvider);
  }
}
