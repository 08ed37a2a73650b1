/*
 * Turns each LogMetric into a zero-length root span instead of a metric data point. The span's
 * attributes combine the export context map with the metric parameters, and the parameters win on
 * duplicate keys because of Map plus. The span is marked with is_span_from_metric = true, then
 * started and ended at once.
 */
package com.sumup.base.analytics.observability.exporters.otel

import com.sumup.observabilitylib.core.ExportContext
import com.sumup.observabilitylib.core.exporter.MetricExporter
import com.sumup.observabilitylib.instrumentation.helpers.extensions.toMap
import com.sumup.observabilitylib.instrumentation.helpers.extensions.toOtelAttributes
import com.sumup.observabilitylib.tracking.metric.LogMetric

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Tracer

private const val IS_SPAN_FROM_METRIC_ATTRIBUTE_KEY = "is_span_from_metric"

class OtelMetricToSpanExporter(
  private val tracer: Tracer,
) : MetricExporter {
  override suspend fun export(
    logMetric: LogMetric,
    exportContext: ExportContext,
  ) {
    val exportMap: Map<String, Any> = exportContext.toMap() + logMetric.parameters
    val otelAttributes: Attributes = exportMap.toOtelAttributes()

    tracer
      .spanBuilder(logMetric.name)
      .setNoParent()
      .setAllAttributes(otelAttributes)
      .setAttribute(IS_SPAN_FROM_METRIC_ATTRIBUTE_KEY, true)
      .startSpan()
      .end()
  }
}
