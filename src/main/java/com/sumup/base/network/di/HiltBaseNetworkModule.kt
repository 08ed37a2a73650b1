/*
 * Hilt module that exposes one shared OkHttpClient in the singleton component. Construction is
 * handed to SSLOkHttpClientFactory.get, together with the SSL bypass helper, the OpenTelemetry
 * factory, the logging switch and the Chucker provider.
 */
package com.sumup.base.network.di

import com.sumup.base.analytics.observability.exporters.otel.OtelOkhttpFactory
import com.sumup.base.network.ChuckerConfigurationProvider
import com.sumup.base.network.LoggingInterceptorContract
import com.sumup.base.network.SSLOkHttpClientFactory
import com.sumup.base.network.helper.BypassSSLHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
interface HiltBaseNetworkModule {

    companion object {

        /**
         * Runs once per singleton component. Every injected OkHttpClient, including the one given
         * to the Retrofit module, is therefore this same instance.
         */
        @Provides
        @Singleton
        fun provideOkHttpClient(
            bypassSSLHelper: BypassSSLHelper,
            otelOkhttpFactory: OtelOkhttpFactory,
            loggingInterceptorContract: LoggingInterceptorContract,
            chuckerConfigurationProvider: ChuckerConfigurationProvider,
        ): OkHttpClient = SSLOkHttpClientFactory.get(
            bypassSSLHelper,
            otelOkhttpFactory,
            loggingInterceptorContract,
            chuckerConfigurationProvider,
        )
    }
}
