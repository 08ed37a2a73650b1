/*
 * Adapts LoyaltyCardClientModule's method to Dagger's Factory interface. The client provider stays
 * unresolved until get. It is then passed through the static proxy, which refuses a null
 * controller.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

/**
 * Dagger factory that builds the LoyaltyCardApi from the WicloudClientV2.
 */
public final class LoyaltyCardClientModule_ProvidesLoyaltyCardApiControllerV2Factory implements Factory<LoyaltyCardApi> {
  /**
   * Module instance that constructs the controller.
   */
  private final LoyaltyCardClientModule module;

  /**
   * Resolved on every get, never at construction.
   */
  private final Provider<WicloudClientV2> clientProvider;

  private LoyaltyCardClientModule_ProvidesLoyaltyCardApiControllerV2Factory(LoyaltyCardClientModule module, Provider<WicloudClientV2> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public LoyaltyCardApi get() {
    // Builds a new controller per call; keeping one for the singleton binding is up to whatever
    // wraps this factory.
    return providesLoyaltyCardApiControllerV2(module, clientProvider.get());
  }

  public static LoyaltyCardClientModule_ProvidesLoyaltyCardApiControllerV2Factory create(LoyaltyCardClientModule module, Provider<WicloudClientV2> clientProvider) {
    // Stores its arguments only.
    return new LoyaltyCardClientModule_ProvidesLoyaltyCardApiControllerV2Factory(module, clientProvider);
  }

  /** Proxies {@link LoyaltyCardClientModule#providesLoyaltyCardApiControllerV2(WicloudClientV2)}. */
  public static LoyaltyCardApi providesLoyaltyCardApiControllerV2(LoyaltyCardClientModule instance, WicloudClientV2 client) {
    // A null controller from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltyCardApiControllerV2(client));
  }
}
