/*
 * Declares the source of the OpenTelemetry SDK instance, which may be null.
 */
package com.sumup.base.analytics.observability.exporters.otel

import io.opentelemetry.sdk.OpenTelemetrySdk

/**
 * Builds the OpenTelemetry SDK; null when telemetry is off.
 */
interface OtelConfigurator {
    fun getOtelSDK(): OpenTelemetrySdk?
}
