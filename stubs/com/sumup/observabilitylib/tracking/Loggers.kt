// Stand-in for the maker's observability library (com.sumup.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.sumup.observabilitylib.tracking

import android.util.Log
import com.sumup.observabilitylib.core.LogOwner
import com.sumup.observabilitylib.tracking.event.LogEvent
import com.sumup.observabilitylib.tracking.event.LogLevel
import com.sumup.observabilitylib.tracking.exception.LogException
import com.sumup.observabilitylib.tracking.metric.LogMetric

class EventLogger(private val tag: String) {
    fun logEventSupport(event: LogEvent) {
        val text = "${event.name} ${event.parameters.mapValues { it.value.value }}"
        if (event.level == LogLevel.ERROR) Log.e(tag, text) else Log.i(tag, text)
    }
}

class MetricLogger(private val tag: String) {
    fun logMetricSupport(metric: LogMetric) {
        Log.i(tag, "metric ${metric.name} ${metric.parameters.mapValues { it.value.value }}")
    }
}

class ExceptionLogger(private val tag: String, private val owner: LogOwner) {
    fun logException(exception: LogException) = logExceptionSupport(exception)

    fun logExceptionSupport(exception: LogException) {
        Log.e(tag, "exception (owner ${owner.squadName})", exception.throwable)
    }
}
