/*
 * Installs OpenTelemetry HTTP tracing on an OkHttp client builder when the remote flag allows it.
 * A telemetry wrapper is built once, lazily, from the optional SDK with the custom attributes
 * extractor attached. Each configure call asks that wrapper for a new interceptor and appends it.
 * It then inserts the span interceptor at index 0, so that interceptor runs ahead of every
 * interceptor already on the builder.
 */
package com.sumup.base.analytics.observability.exporters.otel

import com.sumup.analyticskit.RemoteConfig
import com.sumup.android.logging.Log

import io.opentelemetry.instrumentation.okhttp.v3_0.OkHttpTelemetry
import io.opentelemetry.sdk.OpenTelemetrySdk

import javax.inject.Inject

import okhttp3.OkHttpClient

internal class OtelOkhttpFactoryImpl @Inject constructor(
    private val otelHttpCustomAttributesExtractor: OtelHttpCustomAttributesExtractor,
    private val remoteConfig: RemoteConfig,
    private val openTelemetrySdk: OpenTelemetrySdk?,
    private val networkTracingSpanInterceptor: NetworkTracingSpanInterceptor
) : OtelOkhttpFactory {

    /**
     * Null when no SDK is injected, and then configureOtelInterceptor adds nothing. The lazy block
     * runs only once, on first use.
     */
    private val okHttpTelemetry: OkHttpTelemetry? by lazy {
        openTelemetrySdk?.let {
            OkHttpTelemetry.builder(it)
                .addAttributesExtractor(otelHttpCustomAttributesExtractor).build()
        }
    }

    override fun configureOtelInterceptor(builder: OkHttpClient.Builder) {
        val isEnableOtlp = remoteConfig.boolForIdentifier(
            "open_telemetry_enabled"
        )
        // The flag is read on every call, so only builders configured while it is true get
        // tracing.
        if (isEnableOtlp) {
            val otelInterceptor = okHttpTelemetry?.newInterceptor()
            otelInterceptor?.let {
                builder.addInterceptor(it)
                // Put the span interceptor first in the chain
                builder.interceptors().add(0, networkTracingSpanInterceptor)
                Log.d("Otel Inteceptor Added to OkHttp Client")
            }
        }
    }
}
