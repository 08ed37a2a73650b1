// Stand-in for the maker's observability library (com.sumup.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.sumup.observabilitylib.core.modifier

import com.sumup.observabilitylib.core.LogParameterValue

/** Adds its parameters to every record of its kind. */
interface Modifier {
    val parameters: Map<String, LogParameterValue>
}

interface EventModifier : Modifier

interface ExceptionModifier : Modifier

interface TraceModifier : Modifier

interface MetricModifier : Modifier
