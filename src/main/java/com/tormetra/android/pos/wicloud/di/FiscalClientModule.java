/*
 * Binds one FiscalApi per hub version under separate qualifiers. Both bindings construct
 * FiscalApiControllerV2Impl and differ only in the client underneath. V1 builds a dedicated Apollo
 * client on the V1 HTTP client and wraps it with wicloudClientV1. V2 takes the shared
 * WicloudClientV2. The fiscal Apollo client must be resolvable before the V1 controller, which
 * takes it as a parameter.
 */
package com.tormetra.android.pos.wicloud.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.service.FiscalApi;
import com.tormetra.android.pos.wicloud.service.v1.controller.WicloudV1TasksKt;
import com.tormetra.android.pos.wicloud.service.v2.controller.FiscalApiControllerV2Impl;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Dagger module for the FiscalApi of each hub version. Both ask the hub's fiscal queries; V1 sends
 * them through its own Apollo client on the V1 HTTP client, V2 through the shared client.
 */
@dagger.Module
public class FiscalClientModule {

    /**
     * Kept apart from AuthClientModule's Apollo client by its own qualifier, so the two are
     * separate singletons even though they are built the same way.
     */
    @ApolloFiscalClient
    @Provides
    @Singleton
    public ApolloClient providesApolloFiscalClient(@ApplicationContext Context context, @WicloudApiModule.WicloudV1HttpClient OkHttpClient okHttpClient) {
        // Reuses AuthClientModule's placeholder URL and the same V1 HTTP client, so requests are
        // addressed exactly as the auth client's are.
        return OkHttpExtensionsKt.okHttpClient(new ApolloClient.Builder().serverUrl(AuthClientModule.PLACEHOLDER_URL), okHttpClient).build();
    }

    /**
     * Despite the V1 name, this yields the V2 implementation class; only the wrapped transport
     * makes it talk the V1 way.
     */
    @FiscalApolloApiControllerV1
    @Provides
    @Singleton
    public FiscalApi providesFiscalApolloApiControllerV1(@ApolloFiscalClient ApolloClient fiscalClient, WicashPreferencesRepository wicashPreferencesRepository) {
        // wicloudClientV1 adapts the Apollo client into the client type FiscalApiControllerV2Impl
        // accepts; the preferences repository is shared with the V2 binding.
        return new FiscalApiControllerV2Impl(WicloudV1TasksKt.wicloudClientV1(fiscalClient), wicashPreferencesRepository);
    }

    @FiscalApolloApiControllerV2
    @Provides
    @Singleton
    public FiscalApi providesFiscalApolloApiControllerV2(WicloudClientV2 client, WicashPreferencesRepository wicashPreferencesRepository) {
        // Uses the same shared client as the coupon, loyalty and V2 auth bindings.
        return new FiscalApiControllerV2Impl(client, wicashPreferencesRepository);
    }

    /**
     * Separates this ApolloClient from the auth one of the same type.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ApolloFiscalClient {
    }

    /**
     * Both controller bindings share the FiscalApi type, so each needs its own qualifier.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface FiscalApolloApiControllerV1 {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface FiscalApolloApiControllerV2 {
    }
}
