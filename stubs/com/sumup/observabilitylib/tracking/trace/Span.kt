// Stand-in for the maker's observability library (com.sumup.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.sumup.observabilitylib.tracking.trace

import android.util.Log
import com.sumup.observabilitylib.core.LogParameterValue

class Span(private val tag: String, val name: String, val parentSpan: Span?) {
    var parameters: Map<String, LogParameterValue> = emptyMap()
    var startMillis: Long? = null
        private set
    var endMillis: Long? = null
        private set

    fun start() {
        startMillis = System.currentTimeMillis()
    }

    fun end() {
        endMillis = System.currentTimeMillis()
        val duration = startMillis?.let { endMillis!! - it }
        Log.i(tag, "span $name (parent ${parentSpan?.name}) ${duration}ms ${parameters.mapValues { it.value.value }}")
    }
}

class Tracer(private val tag: String) {
    fun createSpan(name: String, parentSpan: Span? = null): Span = Span(tag, name, parentSpan)
}
