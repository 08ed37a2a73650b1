/*
 * Static helper that sets the connection specs of an OkHttp client builder; the private
 * constructor prevents instances.
 */
package com.tormetra.android.ssl;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/**
 * TLS set-up shared by the app's OkHttp clients.
 */
public final class OkHttp {

    private OkHttp() {
    }

    /**
     * Lets the client speak TLS 1.2/1.3 with the modern cipher suites and fall back to the
     * compatible ones for older servers; plain http stays possible for a host that a setting names
     * that way.
     */
    public static void ensureSSLCommunication(OkHttpClient.Builder builder) {
        // The list replaces any specs set on the builder before, and its order is the order in
        // which OkHttp tries them.
        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));
    }
}
