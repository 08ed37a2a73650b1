/*
 * Adapts CouponClientModule's coupon API method to Dagger's Factory interface. The client provider
 * stays unresolved until get. It is then passed through the static proxy, which refuses a null
 * controller.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.service.CouponApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

/**
 * Dagger factory that builds the CouponApi from the WicloudClientV2.
 */
public final class CouponClientModule_ProvidesCouponApiFactory implements Factory<CouponApi> {
  /**
   * Module instance that constructs the controller.
   */
  private final CouponClientModule module;

  /**
   * Resolved on every get, never at construction.
   */
  private final Provider<WicloudClientV2> clientProvider;

  private CouponClientModule_ProvidesCouponApiFactory(CouponClientModule module, Provider<WicloudClientV2> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CouponApi get() {
    // Builds a new controller per call; keeping one for the singleton binding is up to the
    // wrapper.
    return providesCouponApi(module, clientProvider.get());
  }

  public static CouponClientModule_ProvidesCouponApiFactory create(CouponClientModule module, Provider<WicloudClientV2> clientProvider) {
    // Stores its arguments only.
    return new CouponClientModule_ProvidesCouponApiFactory(module, clientProvider);
  }

  /** Proxies {@link CouponClientModule#providesCouponApi(WicloudClientV2)}. */
  public static CouponApi providesCouponApi(CouponClientModule instance, WicloudClientV2 client) {
    // A null controller throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCouponApi(client));
  }
}
