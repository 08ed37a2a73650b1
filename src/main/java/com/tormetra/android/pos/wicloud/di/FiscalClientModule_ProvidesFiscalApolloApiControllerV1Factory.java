/*
 * Adapts FiscalClientModule's V1 FiscalApi method to Dagger's Factory interface. The fiscal Apollo
 * client and preferences providers stay unresolved until get. They are then passed in order to the
 * static proxy, which refuses a null controller. No instance is kept between calls.
 */
package com.tormetra.android.pos.wicloud.di;

import com.apollographql.apollo.ApolloClient;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.service.FiscalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that builds the V1 FiscalApi from the fiscalClient, wicashPreferencesRepository.
 */
public final class FiscalClientModule_ProvidesFiscalApolloApiControllerV1Factory implements Factory<FiscalApi> {
  /**
   * Module instance that wraps the client and constructs the controller.
   */
  private final FiscalClientModule module;

  /**
   * Typed only as ApolloClient, so it must be the provider for the ApolloFiscalClient binding;
   * handing the auth client instead would still type-check.
   */
  private final Provider<ApolloClient> fiscalClientProvider;

  /**
   * The same repository type the V2 factory receives.
   */
  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  private FiscalClientModule_ProvidesFiscalApolloApiControllerV1Factory(FiscalClientModule module, Provider<ApolloClient> fiscalClientProvider, Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider) {
    this.module = module;
    this.fiscalClientProvider = fiscalClientProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
  }

  @Override
  public FiscalApi get() {
    // Argument order follows the module method: Apollo client, then preferences repository. Every
    // call builds a new controller.
    return providesFiscalApolloApiControllerV1(module, fiscalClientProvider.get(), wicashPreferencesRepositoryProvider.get());
  }

  public static FiscalClientModule_ProvidesFiscalApolloApiControllerV1Factory create(FiscalClientModule module, Provider<ApolloClient> fiscalClientProvider, Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider) {
    // Stores the providers without resolving them.
    return new FiscalClientModule_ProvidesFiscalApolloApiControllerV1Factory(module, fiscalClientProvider, wicashPreferencesRepositoryProvider);
  }

  /** Proxies {@link FiscalClientModule#providesFiscalApolloApiControllerV1(ApolloClient, WicashPreferencesRepository)}. */
  public static FiscalApi providesFiscalApolloApiControllerV1(FiscalClientModule instance, ApolloClient fiscalClient, WicashPreferencesRepository wicashPreferencesRepository) {
    // A null controller throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFiscalApolloApiControllerV1(fiscalClient, wicashPreferencesRepository));
  }
}
