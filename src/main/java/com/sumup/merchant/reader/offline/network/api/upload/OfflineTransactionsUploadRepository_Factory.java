/*
 * Builds OfflineTransactionsUploadRepository instances for Dagger from an auth token provider, the
 * offline payment API provider and the batch upload request model provider. create only stores the
 * three providers, and get resolves each of them and passes the results to newInstance, which
 * calls the repository constructor, so no dependency is touched until a repository is requested.
 */
package com.sumup.merchant.reader.offline.network.api.upload;

import com.sumup.merchant.reader.offline.network.providers.OfflinePaymentApiProvider;
import com.sumup.merchant.reader.offline.network.providers.TerminalsBatchUploadRequestApiModelProvider;
import com.sumup.merchant.reader.offline.providers.AuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OfflineTransactionsUploadRepository. Its three dependencies stay behind
 * providers until get() runs.
 */
public final class OfflineTransactionsUploadRepository_Factory implements Factory<OfflineTransactionsUploadRepository> {
  /**
   * Held as a Provider so the auth token source is looked up on each get() call rather than
   * captured once when the factory is built.
   */
  private final Provider<AuthTokenProvider> getAuthTokenProvider;

  private final Provider<OfflinePaymentApiProvider> offlinePaymentApiProvider;

  /**
   * Resolved last in get(), after the auth token and payment API providers.
   */
  private final Provider<TerminalsBatchUploadRequestApiModelProvider> terminalsBatchUploadRequestApiModelProvider;

  /**
   * Only assigns fields and checks nothing, so a null provider passes here and fails later with a
   * NullPointerException when get() dereferences it.
   */
  public OfflineTransactionsUploadRepository_Factory(
      Provider<AuthTokenProvider> getAuthTokenProvider,
      Provider<OfflinePaymentApiProvider> offlinePaymentApiProvider,
      Provider<TerminalsBatchUploadRequestApiModelProvider> terminalsBatchUploadRequestApiModelProvider) {
    this.getAuthTokenProvider = getAuthTokenProvider;
    this.offlinePaymentApiProvider = offlinePaymentApiProvider;
    this.terminalsBatchUploadRequestApiModelProvider = terminalsBatchUploadRequestApiModelProvider;
  }

  @Override
  public OfflineTransactionsUploadRepository get() {
    // A fresh repository is built from freshly resolved providers each time. Any shared state
    // comes from the providers' own scoping.
    return newInstance(getAuthTokenProvider.get(), offlinePaymentApiProvider.get(), terminalsBatchUploadRequestApiModelProvider.get());
  }

  /**
   * Each call creates a new factory, unlike the shared holder instances of dependency-free
   * factories, because this one carries the given providers.
   */
  public static OfflineTransactionsUploadRepository_Factory create(
      Provider<AuthTokenProvider> getAuthTokenProvider,
      Provider<OfflinePaymentApiProvider> offlinePaymentApiProvider,
      Provider<TerminalsBatchUploadRequestApiModelProvider> terminalsBatchUploadRequestApiModelProvider) {
    return new OfflineTransactionsUploadRepository_Factory(getAuthTokenProvider, offlinePaymentApiProvider, terminalsBatchUploadRequestApiModelProvider);
  }

  /**
   * Direct constructor bridge. Keep the parameter order in step with the repository constructor.
   */
  public static OfflineTransactionsUploadRepository newInstance(AuthTokenProvider getAuthToken,
      OfflinePaymentApiProvider offlinePaymentApiProvider,
      TerminalsBatchUploadRequestApiModelProvider terminalsBatchUploadRequestApiModelProvider) {
    return new OfflineTransactionsUploadRepository(getAuthToken, offlinePaymentApiProvider, terminalsBatchUploadRequestApiModelProvider);
  }
}
