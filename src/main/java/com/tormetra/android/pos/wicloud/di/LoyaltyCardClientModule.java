/*
 * Binds the loyalty card API to a V2 controller built on the shared WicloudClientV2, as a
 * qualified singleton.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.service.LoyaltyCardApi;
import com.tormetra.android.pos.wicloud.service.v2.controller.LoyaltyCardApiControllerV2Impl;

import dagger.Provides;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

/**
 * Dagger module for the LoyaltyCardApi of the Wicloud v2 hub; it talks through the shared {@link WicloudClientV2}.
 */
@dagger.Module
public class LoyaltyCardClientModule {

    /**
     * Singleton, so all holders share one controller over the shared client. Injection points must
     * carry this qualifier to receive it.
     */
    @LoyaltyCardApiControllerV2
    @Provides
    @Singleton
    public LoyaltyCardApi providesLoyaltyCardApiControllerV2(WicloudClientV2 client) {
        return new LoyaltyCardApiControllerV2Impl(client);
    }

    /**
     * Needed for injection; an unqualified LoyaltyCardApi request does not match this binding.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface LoyaltyCardApiControllerV2 {
    }
}
