/*
 * Assembles one OkHttpClient from four collaborators, each deciding one part of its setup. When
 * shouldBypassSSL() is true, the client gets a TLS context around a trust manager that accepts any
 * chain, and a verifier that accepts every host. Then configureOtelInterceptor adds its setup to
 * the builder, the body logger is added when the contract asks, and Chucker's interceptor when its
 * provider returns one. Each call uses a fresh builder, so every call returns a separately
 * configured client.
 */
package com.sumup.base.network

import android.annotation.SuppressLint
import com.sumup.base.analytics.observability.exporters.otel.OtelOkhttpFactory
import com.sumup.base.network.helper.BypassSSLHelper
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the shared HTTP client: certificate checks are skipped only where BypassSSLHelper allows
 * it (internal builds with the BYPASS_SSL flag), tracing, HTTP logging and Chucker are added as
 * their providers say.
 */
object SSLOkHttpClientFactory {

    fun get(
        bypassSSLHelper: BypassSSLHelper,
        otelOkhttpFactory: OtelOkhttpFactory,
        loggingInterceptorContract: LoggingInterceptorContract,
        chuckerConfigurationProvider: ChuckerConfigurationProvider,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (bypassSSLHelper.shouldBypassSSL()) {
            val trustAll = trustAllManager()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustAll), SecureRandom())
            builder.sslSocketFactory(sslContext.socketFactory, trustAll)
            builder.hostnameVerifier { _, _ -> true }
        }
        otelOkhttpFactory.configureOtelInterceptor(builder)
        if (loggingInterceptorContract.shouldUseHttpLoggingInterceptor()) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // Interceptors run in the order added, so the logger sees each call before Chucker; a null
        // interceptor adds nothing.
        chuckerConfigurationProvider.getChuckerInterceptor()?.let { builder.addInterceptor(it) }
        return builder.build()
    }

    @SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
    private fun trustAllManager() = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = Unit
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = Unit
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }
}
