/*
 * Declares the hook that optionally adds tracing interceptors to an OkHttp builder in place.
 */
package com.sumup.base.analytics.observability.exporters.otel

import okhttp3.OkHttpClient

interface OtelOkhttpFactory {
    /**
     * Adds the OpenTelemetry interceptors to the builder when tracing is on; otherwise leaves it
     * unchanged.
     */
    fun configureOtelInterceptor(builder: OkHttpClient.Builder)
}
