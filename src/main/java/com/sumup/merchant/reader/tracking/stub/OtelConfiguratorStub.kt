/*
 * Supplies an OtelConfigurator whose getter always returns null, so callers asking for the
 * OpenTelemetry SDK get none and must handle having none.
 */
package com.sumup.merchant.reader.tracking.stub

import com.sumup.base.analytics.observability.exporters.otel.OtelConfigurator
import io.opentelemetry.sdk.OpenTelemetrySdk
import javax.inject.Inject

/** The SDK runs no OpenTelemetry: telemetry is off. */
internal class OtelConfiguratorStub @Inject constructor() : OtelConfigurator {
    override fun getOtelSDK(): OpenTelemetrySdk? = null
}
