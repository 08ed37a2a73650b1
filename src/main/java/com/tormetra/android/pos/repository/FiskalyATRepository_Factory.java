/*
 * Builds FiskalyATRepository objects for Dagger from four providers. create stores the providers.
 * Each call to get asks every provider for a value and hands them to newInstance, which calls the
 * repository constructor directly. Nothing is cached, so each get constructs a new repository from
 * freshly requested dependencies.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.fiscalisation.at.fiskaly.FiskalyApiControllerAT;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiskalyATRepository_Factory implements Factory<FiskalyATRepository> {
  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<FiskalyApiControllerAT> apiControllerProvider;

  private final Provider<SCUTransactionDataRepository> tdRepoProvider;

  private final Provider<WicashPreferencesRepository> prefRepoProvider;

  /**
   * Private, so create is the only way to obtain a factory; the four providers are kept unchanged
   * for later get calls.
   */
  private FiskalyATRepository_Factory(
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<FiskalyApiControllerAT> apiControllerProvider,
      Provider<SCUTransactionDataRepository> tdRepoProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider) {
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.tdRepoProvider = tdRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public FiskalyATRepository get() {
    // Provider values are requested in the same order as the repository constructor's parameters,
    // on every call.
    return newInstance(wicloudApiServiceFactoryProvider.get(), apiControllerProvider.get(), tdRepoProvider.get(), prefRepoProvider.get());
  }

  public static FiskalyATRepository_Factory create(
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<FiskalyApiControllerAT> apiControllerProvider,
      Provider<SCUTransactionDataRepository> tdRepoProvider,
      Provider<WicashPreferencesRepository> prefRepoProvider) {
    return new FiskalyATRepository_Factory(wicloudApiServiceFactoryProvider, apiControllerProvider, tdRepoProvider, prefRepoProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a repository without going through
   * providers.
   */
  public static FiskalyATRepository newInstance(
      WicloudApiServiceFactory wicloudApiServiceFactory, FiskalyApiControllerAT apiController,
      SCUTransactionDataRepository tdRepo, WicashPreferencesRepository prefRepo) {
    return new FiskalyATRepository(wicloudApiServiceFactory, apiController, tdRepo, prefRepo);
  }
}
