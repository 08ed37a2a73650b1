/*
 * Binds the pieces every wicloud client shares. The key helper feeds the signing interceptor,
 * which feeds the default HTTP client. Only the HTTP client is a singleton.
 */
package com.tormetra.android.pos.wicloud.di;

import com.tormetra.android.pos.wicloud.interceptors.WicloudSignInterceptor;
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Dagger module for what the wicloud clients share: the key helper, the request signer and the
 * default HTTP client every versioned client is built on.
 */
@dagger.Module
public class CommonModule {

    /**
     * Unscoped, so each injection point gets a fresh helper. The signer below holds whichever
     * instance it is handed.
     */
    @Provides
    public WicloudKeyHelper providesWicloudKeyHelper() {
        return new WicloudKeyHelper();
    }

    /**
     * Also unscoped; the singleton HTTP client keeps the one signer it was built with.
     */
    @Provides
    public WicloudSignInterceptor providesWicloudSignInterceptor(WicloudKeyHelper wicloudKeyHelper) {
        return new WicloudSignInterceptor(wicloudKeyHelper);
    }

    /** Every request of a client built on this one is signed with the device key. */
    @DefaultHttpClient
    @Provides
    @Singleton
    public OkHttpClient providesHttpClient(WicloudSignInterceptor signInterceptor) {
        // Added with addInterceptor, so signing runs as an application interceptor, once per call,
        // before OkHttp's own retry and redirect handling.
        return new OkHttpClient.Builder()
                .addInterceptor(signInterceptor)
                .build();
    }

    /**
     * Keeps this signing client apart from the other OkHttpClient bindings, such as the V1 HTTP
     * client.
     */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DefaultHttpClient {
    }
}
