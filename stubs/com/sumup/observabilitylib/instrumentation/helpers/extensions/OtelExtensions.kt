// Stand-in for the maker's observability library (com.sumup.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.sumup.observabilitylib.instrumentation.helpers.extensions

import com.sumup.observabilitylib.core.ExportContext
import com.sumup.observabilitylib.core.LogParameterValue
import io.opentelemetry.api.common.Attributes

/** The owner and domain of an export as attributes. */
fun ExportContext.toMap(): Map<String, Any> = mapOf(
    "domain" to domain,
    "owner.tribe" to owner.tribeName,
    "owner.squad" to owner.squadName,
)

/** Typed values keep their type; anything else becomes its string. */
fun Map<String, Any>.toOtelAttributes(): Attributes {
    val builder = Attributes.builder()
    forEach { (key, raw) ->
        when (val value = if (raw is LogParameterValue) raw.value else raw) {
            is Boolean -> builder.put(key, value)
            is Int -> builder.put(key, value.toLong())
            is Long -> builder.put(key, value)
            is Double -> builder.put(key, value)
            else -> builder.put(key, value.toString())
        }
    }
    return builder.build()
}
