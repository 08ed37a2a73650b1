/*
 * Declares the conversion of the current modifiers into one OpenTelemetry Attributes set.
 */
package com.sumup.base.analytics.observability.exporters.otel

import io.opentelemetry.api.common.Attributes

/**
 * The observability modifiers' parameters as the attributes of a network span.
 */
interface OtelNetworkAttributesMapper {
    fun fromModifiersToAttributes(): Attributes
}
