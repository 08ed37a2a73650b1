// Stand-in for the maker's observability library (com.fenvevo.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.fenvevo.observabilitylib.core.exporter

import com.fenvevo.observabilitylib.core.ExportContext
import com.fenvevo.observabilitylib.tracking.metric.LogMetric

interface MetricExporter {
    suspend fun export(logMetric: LogMetric, exportContext: ExportContext)
}
