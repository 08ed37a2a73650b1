// Stand-in for the maker's observability library (com.sumup.observabilitylib), which no registry serves:
// an analytics/monitoring service, so events, metrics, exceptions and spans are only written to the device log.
package com.sumup.observabilitylib.core.exporter

import com.sumup.observabilitylib.core.ExportContext
import com.sumup.observabilitylib.tracking.metric.LogMetric

interface MetricExporter {
    suspend fun export(logMetric: LogMetric, exportContext: ExportContext)
}
