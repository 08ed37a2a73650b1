/*
 * Hilt module installed in the application-wide singleton component that binds the OpenTelemetry
 * configurator, OkHttp factory, network tracing span controller and network attributes mapper
 * interfaces to their implementations. The OpenTelemetrySdk itself is provided from
 * OtelAppConfigurator, the same type bound to OtelConfigurator, so the configuration and the SDK
 * come from one configurator class.
 */
package com.sumup.base.analytics.di

import com.sumup.base.analytics.observability.exporters.otel.OtelAppConfigurator
import com.sumup.base.analytics.observability.exporters.otel.OtelConfigurator
import com.sumup.base.analytics.observability.exporters.otel.OtelNetworkAttributesMapper
import com.sumup.base.analytics.observability.exporters.otel.OtelNetworkAttributesMapperImpl
import com.sumup.base.analytics.observability.exporters.otel.OtelOkhttpFactory
import com.sumup.base.analytics.observability.exporters.otel.OtelOkhttpFactoryImpl
import com.sumup.base.analytics.observability.exporters.otel.span.NetworkTracingSpanController
import com.sumup.base.analytics.observability.exporters.otel.span.NetworkTracingSpanControllerImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.opentelemetry.sdk.OpenTelemetrySdk

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HiltOpenTelemetryModule {

    @Binds
    fun bindOtelConfiguration(
        otelAppConfigurator: OtelAppConfigurator
    ): OtelConfigurator

    /**
     * Scoped as a singleton, so every injection site shares one factory instance; the other
     * bindings carry no scope here and follow whatever scope their implementation class declares.
     */
    @Binds
    @Singleton
    fun bindOtelOkHttp(
        otelOkhttpInterceptorFactory: OtelOkhttpFactoryImpl
    ): OtelOkhttpFactory

    @Binds
    fun bindNetworkTracingSpanController(
        networkTracingSpanController: NetworkTracingSpanControllerImpl
    ): NetworkTracingSpanController

    @Binds
    fun bindOtelNetworkAttributesMapper(
        otelNetworkAttributesMapper: OtelNetworkAttributesMapperImpl
    ): OtelNetworkAttributesMapper

    companion object {

        @Provides
        @Singleton
        fun provideTelemetrySDK(
            otelAppConfigurator: OtelAppConfigurator
        ): OpenTelemetrySdk {
            return otelAppConfigurator.getOtelSDK()
        }
    }
}
