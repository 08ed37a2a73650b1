/*
 * Fills the OkHttp hook with an empty method, so the builder passed in is left exactly as the
 * caller set it up and gets no interceptor.
 */
package com.sumup.merchant.reader.tracking.stub

import com.sumup.base.analytics.observability.exporters.otel.OtelOkhttpFactory
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The SDK runs no OpenTelemetry: the HTTP client is built without tracing interceptors.
 */
internal class OtelOkhttpFactoryStub @Inject constructor() : OtelOkhttpFactory {
    override fun configureOtelInterceptor(builder: OkHttpClient.Builder) {}
}
