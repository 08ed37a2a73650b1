/*
 * Binds the coupon API to a V2 controller built on the shared WicloudClientV2. The binding is a
 * singleton and carries its own qualifier.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.service.CouponApi;
import com.tormetra.android.pos.wicloud.service.v2.controller.CouponApiControllerV2Impl;

import dagger.Provides;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

/**
 * Dagger module for the CouponApi of the Wicloud v2 hub; it talks through the shared {@link WicloudClientV2}.
 */
@dagger.Module
public class CouponClientModule {

    /**
     * Singleton, so all holders share one controller over the one shared client.
     */
    @CouponApiControllerV2
    @Provides
    @Singleton
    public CouponApi providesCouponApi(WicloudClientV2 client) {
        return new CouponApiControllerV2Impl(client);
    }

    /**
     * Callers must use this qualifier to receive the binding.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CouponApiControllerV2 {
    }
}
