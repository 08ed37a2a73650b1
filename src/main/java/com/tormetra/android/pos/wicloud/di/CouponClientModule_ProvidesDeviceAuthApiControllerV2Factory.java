package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.service.CouponApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

/**
 * Dagger factory that builds the CouponApi from the WicloudClientV2.
 */
public final class CouponClientModule_ProvidesDeviceAuthApiControllerV2Factory implements Factory<CouponApi> {
  private final CouponClientModule module;

  private final Provider<WicloudClientV2> clientProvider;

  private CouponClientModule_ProvidesDeviceAuthApiControllerV2Factory(CouponClientModule module, Provider<WicloudClientV2> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CouponApi get() {
    return providesDeviceAuthApiControllerV2(module, clientProvider.get());
  }

  public static CouponClientModule_ProvidesDeviceAuthApiControllerV2Factory create(CouponClientModule module, Provider<WicloudClientV2> clientProvider) {
    return new CouponClientModule_ProvidesDeviceAuthApiControllerV2Factory(module, clientProvider);
  }

  /** Proxies {@link CouponClientModule#providesDeviceAuthApiControllerV2(WicloudClientV2)}. */
  public static CouponApi providesDeviceAuthApiControllerV2(CouponClientModule instance, WicloudClientV2 client) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceAuthApiControllerV2(client));
  }
}
