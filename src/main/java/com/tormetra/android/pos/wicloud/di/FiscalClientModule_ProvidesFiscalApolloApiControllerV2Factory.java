/*
 * Adapts FiscalClientModule's V2 FiscalApi method to Dagger's Factory interface. The shared-client
 * and preferences providers are resolved only inside get. Their values go in order to the static
 * proxy, which refuses a null controller. Single-instance behaviour is left to the wrapper.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.service.FiscalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

/**
 * Dagger factory that builds the V2 FiscalApi from the client, wicashPreferencesRepository.
 */
public final class FiscalClientModule_ProvidesFiscalApolloApiControllerV2Factory implements Factory<FiscalApi> {
  /**
   * Module instance that constructs the controller.
   */
  private final FiscalClientModule module;

  /**
   * Supplies the shared V2 client, the same one other V2 bindings use.
   */
  private final Provider<WicloudClientV2> clientProvider;

  /**
   * The same repository type the V1 factory receives.
   */
  private final Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider;

  private FiscalClientModule_ProvidesFiscalApolloApiControllerV2Factory(FiscalClientModule module, Provider<WicloudClientV2> clientProvider, Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.wicashPreferencesRepositoryProvider = wicashPreferencesRepositoryProvider;
  }

  @Override
  public FiscalApi get() {
    // Asks each provider again per call and returns a new controller each time.
    return providesFiscalApolloApiControllerV2(module, clientProvider.get(), wicashPreferencesRepositoryProvider.get());
  }

  public static FiscalClientModule_ProvidesFiscalApolloApiControllerV2Factory create(FiscalClientModule module, Provider<WicloudClientV2> clientProvider, Provider<WicashPreferencesRepository> wicashPreferencesRepositoryProvider) {
    // Stores its arguments only.
    return new FiscalClientModule_ProvidesFiscalApolloApiControllerV2Factory(module, clientProvider, wicashPreferencesRepositoryProvider);
  }

  /** Proxies {@link FiscalClientModule#providesFiscalApolloApiControllerV2(WicloudClientV2, WicashPreferencesRepository)}. */
  public static FiscalApi providesFiscalApolloApiControllerV2(FiscalClientModule instance, WicloudClientV2 client, WicashPreferencesRepository wicashPreferencesRepository) {
    // A null controller throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFiscalApolloApiControllerV2(client, wicashPreferencesRepository));
  }
}
