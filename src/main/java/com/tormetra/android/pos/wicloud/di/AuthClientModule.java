/*
 * Binds one DeviceAuthApi per hub version under separate qualifiers, so callers choose V1 or V2 by
 * annotation. V1 goes through an Apollo client built on the V1 HTTP client. V2 goes through the
 * shared WicloudClientV2. Both controllers also receive the key helper, the licence repository and
 * the URL interceptor of their own version. The Apollo client must be resolvable before the V1
 * controller, which takes it as a parameter.
 */
package com.tormetra.android.pos.wicloud.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.util.UrlInterceptor;
import com.tormetra.android.pos.wicloud.service.DeviceAuthApi;
import com.tormetra.android.pos.wicloud.service.v1.controller.DeviceAuthApiControllerV1Impl;
import com.tormetra.android.pos.wicloud.service.v2.controller.DeviceAuthApiControllerV2Impl;
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Dagger module for the DeviceAuthApi of each hub version: V1 talks GraphQL through its own Apollo
 * client on the V1 HTTP client, V2 through the shared {@link WicloudClientV2}.
 */
@dagger.Module
public class AuthClientModule {

    /**
     * The server URL is a placeholder: the V1 URL interceptor of the HTTP client puts the licence's
     * V1 address in front of every request.
     */
    @ApolloAuthClientV1
    @Provides
    @Singleton
    public ApolloClient providesApolloAuthClientV1(@ApplicationContext Context context, @WicloudApiModule.WicloudV1HttpClient OkHttpClient okHttpClient) {
        // The given HTTP client becomes the Apollo client's transport, so whatever that client
        // adds to requests also applies to every GraphQL call sent here.
        return OkHttpExtensionsKt.okHttpClient(new ApolloClient.Builder().serverUrl(PLACEHOLDER_URL), okHttpClient).build();
    }

    /**
     * Singleton, so every holder of the V1 controller shares one instance and the one Apollo
     * client behind it.
     */
    @DeviceAuthApiControllerV1
    @Provides
    @Singleton
    public DeviceAuthApi providesDeviceAuthApiControllerV1(@ApolloAuthClientV1 ApolloClient authClient, WicloudKeyHelper wicloudKeyHelper, @WicloudApiModule.WicloudUrlInterceptorV1 UrlInterceptor urlInterceptor, LicenceRepository licenceRepository) {
        // The interceptor handed over is the V1 one, matching the HTTP client that the Apollo
        // client was built on.
        return new DeviceAuthApiControllerV1Impl(authClient, wicloudKeyHelper, urlInterceptor, licenceRepository);
    }

    /**
     * Takes the V2 URL interceptor instead; mixing the two interceptors between the bindings would
     * pair a controller with the other version's addressing.
     */
    @DeviceAuthApiControllerV2
    @Provides
    @Singleton
    public DeviceAuthApi providesDeviceAuthApiControllerV2(WicloudClientV2 client, WicloudKeyHelper wicloudKeyHelper, @WicloudApiModule.WicloudUrlInterceptorV2 UrlInterceptor urlInterceptor, LicenceRepository licenceRepository) {
        return new DeviceAuthApiControllerV2Impl(client, wicloudKeyHelper, urlInterceptor, licenceRepository);
    }

    /**
     * FiscalClientModule builds its V1 Apollo client on this same value, so a change here reaches
     * both clients.
     */
    static final String PLACEHOLDER_URL = "https://localhost/";

    /**
     * Needed because FiscalClientModule also binds an ApolloClient; without distinct qualifiers
     * the two bindings would clash.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ApolloAuthClientV1 {
    }

    /**
     * Both controller bindings share the DeviceAuthApi type, so each needs its own qualifier.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DeviceAuthApiControllerV1 {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DeviceAuthApiControllerV2 {
    }
}
