// Stand-in for the maker's observability library (com.sumup.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.sumup.observabilitylib

import com.sumup.observabilitylib.core.LogOwner
import com.sumup.observabilitylib.tracking.EventLogger
import com.sumup.observabilitylib.tracking.ExceptionLogger
import com.sumup.observabilitylib.tracking.MetricLogger
import com.sumup.observabilitylib.tracking.trace.Tracer

object ObservabilityFactory {
    /** A provider for [domain], owned by [owner]; its records go to the device log under the domain's tag. */
    fun getProvider(domain: String, owner: LogOwner): ObservabilityProvider = object : ObservabilityProvider {
        private val tag = "o11y.$domain"
        override fun getEventLogger() = EventLogger(tag)
        override fun getMetricLogger() = MetricLogger(tag)
        override fun getExceptionLogger() = ExceptionLogger(tag, owner)
        override fun getTracer() = Tracer(tag)
    }
}
